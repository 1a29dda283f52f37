package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemPreviewImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weldavex.paper.note.datalayers.model.SavedWork

/**
 * One zoomable page per saved work. removeItem changes the caller's own list; every page is
 * rebuilt on the next notifyDataSetChanged.
 */
class ImagePagerAdapter(
    private val context: Context,
    private val images: ArrayList<SavedWork>?
) : PagerAdapter() {

    override fun getCount(): Int = images?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPreviewImageBinding.inflate(LayoutInflater.from(context), container, true)
        // The file may have been redrawn under the same path, so no cached copy is used.
        Glide.with(context).load(images!![position].imagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.image)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun removeItem(position: Int) {
        images?.removeAt(position)
    }
}
