/*
 * Binds SavedWork entries to image cards in a RecyclerView, showing each image, its formatted time
 * and its selection state. Clicks and long clicks go to a WorkClickListener with the row's current
 * position. The adapter only reads isSelected and never changes it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWorkedImagesBinding
import app.ui.TimeFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.model.SavedWork

class SavedWorkAdapter(
    private val works: ArrayList<SavedWork>,
    private val context: Context,
    private val listener: WorkClickListener
) : RecyclerView.Adapter<SavedWorkAdapter.WorkViewHolder>() {

    interface WorkClickListener {
        fun onWorkClicked(position: Int, work: SavedWork)
        fun onWorkLongClicked(position: Int, work: SavedWork)
    }

    inner class WorkViewHolder(val binding: ItemWorkedImagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        val item = works[position]
        holder.binding.selectedIcon.isSelected = true
        /**
         * A selected card swaps the two colors: it gets an accent card with primary date text,
         * where an unselected one has a primary card with accent date text.
         */
        if (item.isSelected) {
            holder.binding.selectedIcon.visibility = View.VISIBLE
            holder.binding.cardMyWork.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            holder.binding.selectedIcon.visibility = View.GONE
            holder.binding.cardMyWork.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
        /**
         * Both Glide caches are bypassed, so the image is read again from imagePath on every bind
         * and a file rewritten at the same path shows its new content; the primary color fills the
         * view until loading ends.
         */
        Glide.with(context).load(item.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).apply(RequestOptions.placeholderOf(R.color.colorPrimary))
            .into(holder.binding.image)
        holder.binding.dateText.text = TimeFormatter.format(item.time)
        /**
         * Uses adapterPosition at click time rather than the bound position, which can be stale
         * after the list changes.
         */
        holder.itemView.setOnClickListener { listener.onWorkClicked(holder.adapterPosition, item) }
        holder.itemView.setOnLongClickListener {
            listener.onWorkLongClicked(holder.adapterPosition, item)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemWorkedImagesBinding.inflate(inflater, parent, false)
        return WorkViewHolder(binding)
    }

    override fun getItemCount() = works.size
}
