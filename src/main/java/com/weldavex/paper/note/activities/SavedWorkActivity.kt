/*
 * Lists the saved drawings whose image files still exist on disk, lets the user select them to
 * share or delete, and starts the flow for making a new sketch. fetchSavedWorkData reads the
 * stored paths from the DAO on an IO coroutine, builds SavedWork items and swaps them into
 * savedWorks on the main thread; the adapter holds that same list. Selection state is spread over
 * selectionMode, selectedCount, selectedWorks and each item's isSelected flag, which the toggle,
 * select-all, exit and reset methods keep in step. binding is assigned only in the contentView
 * getter, so that getter must run before initialize touches any view.
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.model.SavedWork
import com.weldavex.paper.note.datalayers.storage.database.DaoAccess
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase
import app.adapters.SavedWorkAdapter
import app.binding.ActivityMyWorkBinding
import app.ui.AdHelper
import app.ui.AppUtil
import app.ui.DialogHelper
import listeners.ActivityConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Serves as its own completion listener and as the click listener for the toolbar views.
 */
class SavedWorkActivity : BaseActivity(), ActivityConfig, View.OnClickListener {
    private lateinit var binding: ActivityMyWorkBinding
    /**
     * Created in setupRecyclerView and null before then, so every call on it goes through a safe
     * call.
     */
    var adapter: SavedWorkAdapter? = null
        private set
    /**
     * Kept equal to the number of selected items. A toggle moves it by one, and selectAllWorks
     * adds one per item, so callers must zero it first.
     */
    private var selectedCount: Int = 0
    /**
     * Set by a long click. While it is true, a plain click toggles selection instead of opening
     * the preview.
     */
    private var selectionMode: Boolean = false
    private var daoAccess: DaoAccess? = null
    /**
     * Cleared when a sketch is started from the canvas-size result and set again only by
     * openImagePreview; onBackPressed reads it to decide on the interstitial.
     */
    private var showAdOnExit = true

    /**
     * Shared by the preview and the new-sketch launches, so a RESULT_OK from either one reloads
     * the list.
     */
    private val sketchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSketchResult(it)
    }

    private val canvasSizeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onCanvasSizeResult(it)
    }


    /**
     * The adapter is given this exact instance, so it is only mutated in place and never
     * reassigned, and each change is followed by a notify.
     */
    private val savedWorks: ArrayList<SavedWork> = arrayListOf()
    /**
     * Holds references to items of savedWorks, in the order they were selected.
     */
    private val selectedWorks: ArrayList<SavedWork> = arrayListOf()

    /**
     * Each read inflates a new layout and replaces binding.
     */
    override val contentView: View get() {
        binding = ActivityMyWorkBinding.inflate(layoutInflater)
        return binding.root
    }

    override val completionListener: ActivityConfig get() = this

    /**
     * Makes the same two ad calls as initialize: a banner into the rlAds container and an
     * interstitial preload.
     */
    override fun onComplete() {
        AdHelper.loadBannerAd(this, binding.rlAds.contentLayout)
        AdHelper.loadInterstitialAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cbSelectionAll -> onSelectAllToggled()
            R.id.ivBack -> onBackPressed()
            R.id.ivDelete -> showDeleteConfirmation()
            R.id.ivShare -> shareSelectedImages()
        }
    }

    /**
     * With a selection, back only clears it. Otherwise an activity opened with FROM_UPDATE goes to
     * MainActivity, while one opened with FROM_MAIN finishes without an interstitial.
     */
    override fun onBackPressed() {
        when {
            selectedWorks.isNotEmpty() -> resetSelectionState()
            else -> {
                hideProgress()
                when {
                    intent != null && intent.hasExtra("FROM_UPDATE") -> {
                        navigateToScreen(Intent(this, MainActivity::class.java))
                    }

                    showAdOnExit -> if (!intent.hasExtra("FROM_MAIN")) {
                        AdHelper.showInterstitialAd(this)
                    }
                }
                finish()
            }
        }
    }

    private fun initialize() {
        daoAccess = DrawingDatabase.getInstance(this).daoAccess()
        AdHelper.loadBannerAd(this, binding.rlAds.contentLayout)
        AdHelper.loadInterstitialAd(this)
        setupRecyclerView()
        fetchSavedWorkData()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            ivBack.setOnClickListener(this@SavedWorkActivity)
            ivDelete.setOnClickListener(this@SavedWorkActivity)
            cbSelectionAll.setOnClickListener(this@SavedWorkActivity)
            ivShare.setOnClickListener(this@SavedWorkActivity)
            iBtnCreateNew.setOnClickListener { launchCanvasSizePicker() }
        }
    }

    /**
     * The click has already flipped isChecked, so "checked" means the user asked to select all.
     * The count is zeroed because selectAllWorks counts up from it, and set to the list size in
     * the else branch before exitSelectionMode resets it to 0.
     */
    private fun onSelectAllToggled() {
        when {
            binding.cbSelectionAll.isChecked -> {
                binding.cbSelectionAll.isChecked = true
                selectedCount = 0
                selectAllWorks()
            }

            else -> {
                binding.cbSelectionAll.isChecked = false
                selectedCount = savedWorks.size
                exitSelectionMode()
            }
        }
    }

    /**
     * Sends the clicked position and the whole list, so the preview can page through every work.
     */
    private fun openImagePreview(position: Int) {
        showAdOnExit = true

        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra(getString(R.string.shared_click_image_position), position)
        intent.putExtra(getString(R.string.prefres_image_list), savedWorks)

        sketchLauncher.launch(intent)
    }

    private fun setupRecyclerView() {
        binding.rvWorkedImages.apply {
            // Shows a waiting message until fetchSavedWorkData replaces the empty-view text.
            setEmptyView(binding.llEmptyViewMain.container)
            showEmptyTitle(getString(R.string.please_wait), "", 0, true)
        }

        adapter = SavedWorkAdapter(
            savedWorks,
            this@SavedWorkActivity,
            object : SavedWorkAdapter.WorkClickListener {
                override fun onWorkClicked(position: Int, model: SavedWork) {
                    when {
                        selectionMode -> toggleWorkSelection(model)
                        else -> openImagePreview(position)
                    }
                    // Redraws only the clicked row so its selection mark follows isSelected.
                    adapter?.notifyItemChanged(position)
                }

                // On an item that is already selected, the long click unselects it instead.
                override fun onWorkLongClicked(position: Int, model: SavedWork) {
                    selectionMode = true
                    toggleWorkSelection(model)
                    adapter?.notifyItemChanged(position)
                }
            }
        )

        binding.rvWorkedImages.setAdapter(adapter)
    }

    private fun fetchSavedWorkData() {
        // The list is rebuilt on the IO thread into works, which replaces the adapter's list in
        // the main-thread block below, beside its notify.
        lifecycleScope.launch(Dispatchers.IO) {
            val works = arrayListOf<SavedWork>()

            try {
                // A path whose file is missing or is not a regular file is skipped. An exception
                // on one path is logged and the loop moves on, so three stored paths with one file
                // deleted from disk give two items.
                daoAccess?.fetchAllDrawingData()?.map { it.path }?.forEach { path ->
                    try {
                        File(path).takeIf { it.exists() && it.isFile }?.let {
                            works.add(0, SavedWork(it.path, it.length(), it.lastModified()))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // UI updates go back to the main thread
            withContext(Dispatchers.Main) {
                savedWorks.clear()
                savedWorks.addAll(works)
                binding.rvWorkedImages.apply {
                    // Swaps the waiting text for the empty message, with a button that opens the
                    // canvas-size picker.
                    updateEmptyContent(
                        getString(R.string.did_not_create_any_image_yet),
                        getString(R.string.empty_sketch_description),
                        getString(R.string.create_sketch),
                        0,
                        false
                    ) { launchCanvasSizePicker() }
                }

                when {
                    // INVISIBLE keeps the share icon's space in the toolbar. The create-new button
                    // is hidden because the empty view offers its own.
                    savedWorks.isEmpty() -> {
                        binding.ivShare.visibility = View.INVISIBLE
                        binding.slCreateNew.visibility = View.GONE
                    }
                    else -> {
                        // add(0) reversed the DAO order, but this sort sets the final order for
                        // any non-empty list.
                        savedWorks.sortWith(SavedWork.sortByTime)
                        binding.slCreateNew.visibility = View.VISIBLE
                    }
                }

                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Deselecting drops the work from selectedWorks and unchecks select-all, and leaves selection
     * mode when the count reaches 0. Either way the toolbar icons then follow the count.
     */
    private fun toggleWorkSelection(work: SavedWork) {
        when {
            work.isSelected -> {
                selectedCount--
                work.isSelected = false

                when {
                    selectedWorks.isNotEmpty() -> {
                        binding.cbSelectionAll.isChecked = false
                        selectedWorks.remove(work)
                    }
                    else -> Unit
                }

                when {
                    selectedCount == 0 -> {
                        binding.cbSelectionAll.visibility = View.GONE
                        binding.cbSelectionAll.isChecked = false
                        selectionMode = false
                    }
                }
            }
            else -> {
                selectedCount++
                selectedWorks.add(work)
                work.isSelected = true
            }
        }

        when {
            selectedCount > 0 -> {
                binding.ivDelete.visibility = View.VISIBLE
                binding.cbSelectionAll.visibility = View.VISIBLE
                binding.ivShare.visibility = View.VISIBLE
                binding.slCreateNew.visibility = View.GONE
            }
            else -> {
                binding.ivDelete.visibility = View.GONE
                binding.cbSelectionAll.visibility = View.GONE
                binding.ivShare.visibility = View.GONE
                binding.slCreateNew.visibility = View.VISIBLE
            }
        }

        // For example, with three works, selecting the third makes the count 3, which equals the
        // size, so select-all becomes checked.
        if (selectedCount == savedWorks.size) {
            binding.cbSelectionAll.isChecked = true
        }
    }

    private fun selectAllWorks() {
        when {
            // Clearing first keeps an item from being added twice when some were already selected.
            selectedWorks.isNotEmpty() -> selectedWorks.clear()
            else -> Unit
        }

        savedWorks.forEach {
            it.isSelected = true
            selectedWorks.add(it)
            selectedCount++
        }

        adapter?.notifyDataSetChanged()
    }

    private fun exitSelectionMode() {
        binding.cbSelectionAll.isChecked = false
        binding.cbSelectionAll.visibility = View.GONE
        binding.ivDelete.visibility = View.GONE
        binding.ivShare.visibility = View.GONE
        binding.slCreateNew.visibility = View.VISIBLE

        // Clears the flag on every listed item, not only the selected ones, then removes each from
        // selectedWorks.
        savedWorks.forEach {
            it.isSelected = false
            selectedWorks.remove(it)
        }

        adapter?.notifyDataSetChanged()
        selectedCount = 0
        selectionMode = false
    }

    private fun shareSelectedImages() {
        when {
            selectedWorks.isNotEmpty() -> {
                // Collects the image paths in selection order for the share sheet.
                val imagePaths = ArrayList<String>().apply {
                    selectedWorks.forEach { add(it.imagePath) }
                }
                AppUtil.shareImages(this, imagePaths)
            }
            else -> showShortToast(getString(R.string.please_select_image_first), true)
        }
    }

    private fun showDeleteConfirmation() {
        // With an empty selection nothing happens, with no toast, unlike share.
        if (selectedWorks.isNotEmpty()) {
            DialogHelper.showDeleteDrawingDialog(this) {
                deleteMultipleImages(ArrayList(selectedWorks))
            }
        }
    }

    /**
     * The parameter shadows the field; the call passes a copy of the selection, taken on the main
     * thread, so taps during the delete do not change it. It is read again after the loop for the
     * toast text; the field is only cleared by resetSelectionState on the main thread.
     */
    private fun deleteMultipleImages(selectedWorks: ArrayList<SavedWork>) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Each file is deleted on disk and its database row removed. A media-scanner broadcast
            // then lets the gallery drop the deleted file.
            selectedWorks.forEach { work: SavedWork ->
                val file = File(work.imagePath)
                file.delete()

                daoAccess?.deleteSketchForImagePath(work.imagePath)

                withContext(Dispatchers.Main) {
                    sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                    )
                }
            }

            withContext(Dispatchers.Main) {
                // The adapter's list is changed on the main thread, beside its notify.
                savedWorks.removeAll(selectedWorks)
                adapter?.notifyDataSetChanged()
            }

            withContext(Dispatchers.Main) {
                when {
                    // Uses the singular message for exactly one item and the plural one otherwise.
                    selectedWorks.size == 1 -> showShortToast(getString(R.string.msg_image_deleted), true)
                    else -> showShortToast(getString(R.string.msg_selected_images_are_deleted), true)
                }

                // Clears the activity's own selection; the loop above used only the copy.
                resetSelectionState()
            }
        }
    }

    private fun hideProgress() {
        binding.cvProgress.visibility = View.GONE
    }

    /**
     * Leaves selection mode only if something is selected. If the list is now empty, it hides
     * share and create-new the same way the fetch does.
     */
    private fun resetSelectionState() {
        selectedCount = 0

        when {
            selectedWorks.isNotEmpty() -> {
                exitSelectionMode()

                when {
                    selectedWorks.isNotEmpty() -> selectedWorks.clear()
                    else -> Unit
                }
            }
            else -> Unit
        }

        when {
            savedWorks.isEmpty() -> {
                binding.ivShare.visibility = View.INVISIBLE
                binding.slCreateNew.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun launchCanvasSizePicker() {
        canvasSizeLauncher.launch(Intent(this, CanvasSizeActivity::class.java))
    }

    private fun onCanvasSizeResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The value is null if the picker returned no ratio extra, and it is passed on
            // unchanged.
            val ratio = result.data?.getStringExtra("ratio")

            // An interstitial is not shown on exit again until a preview is opened.
            showAdOnExit = false

            sketchLauncher.launch(
                Intent(this, SketchActivity::class.java)
                    .putExtra("ratio", ratio)
            )
        }
    }

    private fun onSketchResult(result: ActivityResult) {
        // Only RESULT_OK reloads from the database; a cancelled sketch leaves the list as it was.
        if (result.resultCode == RESULT_OK) fetchSavedWorkData()
    }
}
