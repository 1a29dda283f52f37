/*
 * Shows a list of saved works in a ViewPager, starting at a given index, with back, delete, share
 * and edit actions. The list and currentPosition are shared state: page changes update the
 * position, and delete, share and edit act on the item at that position. Back returns imageList
 * under the same key it arrived with. On resume, if the file of the page on screen no longer
 * exists, that page is removed, and the screen closes once the list is empty.
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.ActivityImagePreviewBinding
import app.ui.AdHelper
import app.ui.AppUtil
import app.ui.DialogHelper
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.model.SavedWork
import java.io.File
import app.adapters.ImagePagerAdapter
import listeners.ActivityConfig

class ImagePreviewActivity : BaseActivity(), ActivityConfig, View.OnClickListener {

    private lateinit var binding: ActivityImagePreviewBinding
    /**
     * This is the index into imageList of the page on screen; onPageSelected keeps it in step with
     * the pager.
     */
    private var currentPosition = 0
    private var imageAdapter: ImagePagerAdapter? = null
    private var currentFile: File? = null
    private var imageList: ArrayList<SavedWork>? = ArrayList<SavedWork>()

    override val contentView: View
        get() {
            binding = ActivityImagePreviewBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig get() = this

    override fun onComplete() {
        AdHelper.loadBanner(this@ImagePreviewActivity, binding.adsLayout.contentLayout)
    }

    override fun onBackPressed() {
        val intent = Intent().apply { putExtra(getString(R.string.prefres_image_list), imageList) }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun confirmDelete() {
        // Deletion runs only after the dialog is confirmed, and it uses currentPosition as it
        // stands at that moment.
        DialogHelper.showDeleteDrawingDialog(this) { deleteImage(currentPosition) }
    }

    private fun deleteImage(position: Int) {
        imageList?.let {
            // currentFile is set whether or not the file exists; the file is deleted only if it is
            // still on disk.
            currentFile = File(it[position].imagePath)
            currentFile?.let { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
            // The scanner broadcast lets the media index drop the removed file.
            sendBroadcast(
                Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(currentFile))
            )
            imageAdapter?.apply {
                removeItem(position)
                notifyDataSetChanged()
            }
            // This sets OK with no data; if a back press follows, it replaces this with a result
            // that carries the list.
            setResult(RESULT_OK)

            // If the last item is deleted, exit the activity
            if (it.isEmpty()) {
                onBackPressed()
            }
        }
    }

    private fun editImage() {
        imageList?.let {
            // This guard keeps an index beyond the list from starting the editor.
            if (it.size > currentPosition) {
                val drawingPath = it[currentPosition].imagePath
                val intent = Intent(this, SketchActivity::class.java).apply {
                    putExtra("path", drawingPath)
                }
                navigateToScreen(intent)
            }
        }
    }

    private fun readIntentExtras() {
        intent?.let {
            if (it.hasExtra(getString(R.string.shared_click_image_position))) {
                // If the extra is present but unreadable as an int, 0 is used.
                currentPosition =
                    it.getIntExtra(getString(R.string.shared_click_image_position), 0)
            }
            if (it.hasExtra(getString(R.string.prefres_image_list))) {
                // The received list replaces the empty default; if the key is absent, the list
                // stays empty.
                imageList =
                    it.getSerializableExtra(getString(R.string.prefres_image_list)) as ArrayList<SavedWork>?
            }
        }
        // The pager is built after the extras are read, so the adapter gets the received list and
        // the starting index.
        setupPager()
    }

    private fun setupPager() {
        imageAdapter = ImagePagerAdapter(this@ImagePreviewActivity, imageList)
        binding.viewPager.apply {
            adapter = imageAdapter
            // The start page is set before the listener is attached, so onPageSelected does not
            // fire for it; currentPosition already holds this index.
            currentItem = currentPosition
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    setCurrentPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            ivBack.setOnClickListener(this@ImagePreviewActivity)
            ivDelete.setOnClickListener(this@ImagePreviewActivity)
            ivShare.setOnClickListener(this@ImagePreviewActivity)
            ivEdit.setOnClickListener(this@ImagePreviewActivity)
        }
    }

    private fun shareImage() {
        imageList!!.let {
            val drawingPath = it[currentPosition].imagePath
            AppUtil.shareImage(this, File(drawingPath).absolutePath)
        }
    }

    fun setCurrentPosition(currentIndex: Int) {
        currentPosition = currentIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdHelper.loadBanner(this@ImagePreviewActivity, binding.adsLayout.contentLayout)
        readIntentExtras()
        setupClickListeners()
    }

    override fun onResume() {
        imageList?.let {
            if (it.isNotEmpty()) {
                // This reads the pager's currentItem rather than currentPosition, though
                // onPageSelected keeps the two equal.
                val drawingPath = it[binding.viewPager.currentItem].imagePath
                if (!File(drawingPath).exists()) {
                    imageAdapter?.apply {
                        removeItem(binding.viewPager.currentItem)
                        notifyDataSetChanged()
                    }
                    if (imageList?.isEmpty() == true) {
                        onBackPressed()
                    }
                }
            }
        }
        super.onResume()
    }

    override fun onClick(view: View) {
        // Only the four views registered in setupClickListeners reach this method; any other id is
        // ignored.
        when (view.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivDelete -> confirmDelete()
            R.id.ivEdit -> editImage()
            R.id.ivShare -> shareImage()
        }
    }
}
