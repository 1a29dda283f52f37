/*
 * Runs the sketch editor screen: a drawing canvas with panels for brush, shape and eraser tools,
 * stickers, text, a background image, grids and a background color, plus undo, redo and saving.
 * The current tool lives in the shared StickerData fields (stroke type, stroke size, shape code),
 * which each selector writes before it pushes the value into the drawing view. The call order is
 * onCreate, then initialize, then a one-shot layout callback that reads the intent extras: "path"
 * loads a stored drawing from the database and rebuilds it, while "ratio" only sizes a new canvas.
 * To save, the code captures the drawing container as a bitmap, writes it to the save folder, then
 * inserts or updates a row holding the Gson JSON of the canvas model before it finishes or moves
 * to the saved-work screen. Permission results arrive through both onRequestPermissionsResult and
 * onActivityResult and are routed by request code: 400 for image picking and saveRequestCode for
 * saving.
 */
package com.weldavex.paper.note.activities

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.model.DbModel
import com.weldavex.paper.note.datalayers.storage.database.DaoAccess
import com.weldavex.paper.note.datalayers.storage.database.DrawingData
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase
import com.weldavex.paper.note.utils.view.DrawingView
import com.weldavex.paper.note.utils.view.cropview.BitmapUtils
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.interfaces.TouchListener
import com.xiaopo.flying.sticker.utils.StickerData
import app.adapters.ColorAdapter
import com.weldavex.paper.note.adapter.SketchAdapter
import app.adapters.StickerAdapter
import app.binding.SketchActivityBinding
import listeners.ActivityConfig
import dialogs.ColorPickerDialog
import logging.Logger
import app.ui.AdHelper
import app.ui.AppConstants
import app.ui.AppUtil
import app.ui.DialogHelper
import app.ui.PermissionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SketchActivity : BaseActivity(), ActivityConfig, TouchListener {

    /**
     * Last sticker added to the canvas, read back from the drawing view after each add. The delete
     * button passes it to deleteSticker, and showCanvasView clears it.
     */
    private var currentSticker: Sticker? = null
    /**
     * Canvas size that saved coordinates are measured against. The layout callback first sets it
     * to the screen size, then loadDataFromDb overwrites it with the stored model's size;
     * displayData divides by it and hands it to the saved-sticker calls.
     */
    private var canvasHeight: Float = 0.0f
    private var canvasWidth: Float = 0.0f
    /**
     * Assigned only inside the contentView getter, so any member that reads it before that getter
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SketchActivityBinding

    /**
     * Both flags are written only by updateUndoRedoState, from the drawing view's main and undo
     * list sizes. The undo and redo handlers check them before acting.
     */
    private var undoDisabled: Boolean = false
    private var redoDisabled: Boolean = false
    /**
     * Set together with undoDisabled, from whether the main list has entries.
     */
    private var mainListEmpty: Boolean = false

    /**
     * Starts at 0 until initialize sets it to black. Every setEraseMode call passes it, so leaving
     * erase mode restores this color.
     */
    private var brushColor: Int = 0
    /**
     * Request code for the storage permission needed before a save; both permission callbacks
     * compare against it.
     */
    private val saveRequestCode: Int = 10
    private var loadedDrawing: DrawingData? = null

    /**
     * Set before saveBitmapToFile starts, so repeated save taps cannot start a second save. It is
     * cleared only when writing the bitmap file fails.
     */
    private var isSaving: Boolean = false
    /**
     * Becomes true only when a "path" extra loads an existing drawing. It then decides the file
     * name, the deletion of the old file, update versus insert, and whether the screen finishes or
     * opens the saved-work screen.
     */
    private var isEditingExisting: Boolean = false

    /**
     * Database row fetched by loadDataFromDb on the IO dispatcher. saveDrawing updates this same
     * object in place when editing.
     */
    private var drawingData: DrawingData? = null
    /**
     * Image path from the "path" extra. It is both the database lookup key and the file that is
     * deleted before an edited drawing is written again.
     */
    private var filePath: String? = null

    /**
     * Index into gridList. It is stored in the canvas model on save and restored from it on load.
     */
    var selectedGridPosition: Int = 0
    private var daoAccess: DaoAccess? = null

    /**
     * Filled once from backgroundResIds in setupGridList. Its indexes match gridIconResIds and the
     * stored selectedGridPosition.
     */
    private val gridList: ArrayList<Int> = ArrayList()

    /**
     * Filled from stickerResIds; the sticker adapter's positions index into it.
     */
    private val stickerList: ArrayList<Int> = arrayListOf()
    /**
     * Both sheets start hidden in initialize and are opened at half height by the sticker and grid
     * toggles.
     */
    private var toolBottomSheet: BottomSheetBehavior<*>? = null
    private var gridBottomSheet: BottomSheetBehavior<*>? = null
    /**
     * Position in StickerData.colorListArray of the chosen background swatch, or -1 after a custom
     * picker color, so that no swatch is highlighted when the panel reopens.
     */
    private var bgColorIndex: Int = 0

    /**
     * Seek progress is zero-based while the grid scale starts at 1. Progress 0 gives scale 1, and
     * the initial progress 1 gives scale 2; the load path reverses this with gridScale - 1.
     */
    private val gridScaleListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            binding.drawingView.setScale(progress + 1)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    /**
     * The size is committed only when the finger lifts. It is written to StickerData.STROCK_SIZE
     * first, and updateStrokeSize then reads it, so values passed while dragging are never
     * applied.
     */
    private val strokeSizeSeekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(bar: SeekBar) {
            StickerData.STROCK_SIZE = binding.sbStrokeSize.progress
            binding.drawingView.updateStrokeSize()
        }

        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(bar: SeekBar) {
        }
    }

    /**
     * Unlike the stroke size, grid alpha is applied on every progress change, including changes
     * made from code.
     */
    private val alphaListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            binding.drawingView.setAlphaValue(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    /**
     * Twenty-one sticker drawables. addStickerAt passes both the drawable and its resource name to
     * the new sticker.
     */
    private val stickerResIds: Array<Int> = arrayOf(
        R.drawable.image_01,
        R.drawable.image_02,
        R.drawable.image_03,
        R.drawable.image_04,
        R.drawable.image_05,
        R.drawable.image_06,
        R.drawable.image_07,
        R.drawable.image_08,
        R.drawable.image_09,
        R.drawable.image_10,
        R.drawable.image_11,
        R.drawable.image_12,
        R.drawable.image_13,
        R.drawable.image_14,
        R.drawable.image_15,
        R.drawable.image_16,
        R.drawable.image_17,
        R.drawable.image_18,
        R.drawable.image_19,
        R.drawable.image_20,
        R.drawable.image_21
    )

    /**
     * The list index, not the number in the file name, is what selectedGridPosition stores.
     * Reordering these entries changes which background a saved drawing reopens with.
     */
    private val backgroundResIds: Array<Int> = arrayOf(
        R.drawable.background000,
        R.drawable.background007,
        R.drawable.background001,
        R.drawable.background002,
        R.drawable.background003,
        R.drawable.background004,
        R.drawable.background005
    )

    /**
     * Thumbnail for each grid entry, paired by index with backgroundResIds; both arrays hold seven
     * entries.
     */
    private val gridIconResIds: Array<Int> = arrayOf(
        R.drawable.ic_grid_icon07,
        R.drawable.ic_grid_icon07,
        R.drawable.ic_grid_icon01,
        R.drawable.ic_grid_icon02,
        R.drawable.ic_grid_icon03,
        R.drawable.ic_grid_icon04,
        R.drawable.ic_grid_icon05
    )

    /**
     * Scrolls the brush strip so the blur icon is in view, shows only the blur group with its
     * single stroke marked, and makes blur the active stroke type.
     */
    private fun selectBlurBrush(view: View) {
        binding.scrollBrushes.smoothScrollTo(binding.ivBlur.width * 3, 0)
        // A second tap on an already open brush group switches to the
        // selected tool view.
        if (binding.gpBlurBrush.visibility == View.VISIBLE) applyToolSelection(R.drawable.ic_blur, R.drawable.ic_blur_point)
        showPanel(view, binding.gpBlurBrush)
        binding.ivBlurStroke.isSelected = true
        binding.cfBlurBrush.updateRadius(binding.ivBlurStroke, getSelectedFlowRadius())
        StickerData.STROCK_TYPE = StickerData.Stroke_Blur_Stroke_1
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Keeps whichever square variant was last marked and falls back to the pencil when neither is
     * marked, so reopening the group does not reset the user's choice.
     */
    private fun selectSquareBrush(view: View) {
        binding.scrollBrushes.smoothScrollTo(binding.ivBrush.width, 0)
        // A second tap on the open group collapses the strip into the selected-tool view, showing
        // the square brush icons.
        if (binding.gpSquareBrush.visibility == View.VISIBLE) applyToolSelection(R.drawable.ic_brush_square, R.drawable.ic_brush_square_point)
        showPanel(view, binding.gpSquareBrush)
        if (binding.ivPencilSquare.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Pencil_Square_Stroke_1
            binding.flowSquare.updateRadius(binding.ivPencilSquare, getSelectedFlowRadius())
        } else if (binding.ivBrushSquare.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Brush_Square_Stroke_2
            binding.flowSquare.updateRadius(binding.ivBrushSquare, getSelectedFlowRadius())
        } else {
            binding.ivPencilSquare.isSelected = true
            StickerData.STROCK_TYPE = StickerData.Stroke_Pencil_Square_Stroke_1
            binding.flowSquare.updateRadius(binding.ivPencilSquare, getSelectedFlowRadius())
        }
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Works as a toggle: when the draw tool is already selected, a tap closes every panel.
     * Otherwise it marks the brush icon and the draw tool and shows the brush strip with its color
     * picker and stroke size bar.
     */
    private fun toggleBrushPanel() {
        if (binding.ivDraw.isSelected) {
            hideAllPanels(null)
            return
        }
        hideAllPanels(binding.ivBrush)
        binding.ivDraw.isSelected = true
        binding.ivColorPicker.visibility = View.VISIBLE
        binding.sbStrokeSize.visibility = View.VISIBLE
        binding.selectedToolLayout.visibility = View.GONE
        binding.scrollBrushes.visibility = View.VISIBLE
        binding.layoutStickers.root.visibility = View.GONE
        binding.eraserLayout.visibility = View.GONE
    }

    /**
     * The confirm callback empties the canvas and then returns every tool to its starting state.
     * Erase mode is switched on and then off, leaving it off. The stroke size goes back to the
     * seek bar value and the shape code to the pen code 11. Clicking the round brush icon
     * reselects the default brush.
     */
    private fun showClearDialog() {
        DialogHelper.showClearAllDialog(this) { view ->
            binding.drawingView.clearAll()
            binding.drawingView.setEraseMode(true, brushColor)
            StickerData.STROCK_SIZE = 3
            // Runs right after clearAll, so both undo and redo grey out on the empty lists.
            updateUndoRedoState()
            StickerData.SHAPE_TYPE_REQ_CODE = 11
            binding.drawingView.setEraseMode(false, brushColor)
            StickerData.STROCK_SIZE = binding.sbStrokeSize.progress
            binding.selectedToolLayout.visibility = View.GONE
            binding.eraserLayout.visibility = View.GONE
            binding.scrollBrushes.visibility = View.VISIBLE
            binding.scrollBrushes.scrollTo(0, 0)
            binding.ivPenSpray.performClick()
        }
    }

    /**
     * The dialog opens on gray, and the chosen color goes to onColorPicked.
     */
    private fun showColorPicker() {
        ColorPickerDialog(this, Color.GRAY) { newColor -> onColorPicked(newColor) }
            .show()
    }

    /**
     * Whether the background button is selected decides the target: the color panel marks it, so a
     * pick made from that panel paints the background, and any other pick sets the brush color.
     */
    private fun onColorPicked(color: Int) {
        if (binding.ivBgColor.isSelected) {
            binding.drawingView.setBgColor(color)
            bgColorIndex = -1
            binding.drawingView.invalidate()
        } else {
            brushColor = color
            // Passing false leaves eraser mode and hands the new color to the view in the same
            // call.
            binding.drawingView.setEraseMode(false, brushColor)
            tintIcons()
        }
    }

    /**
     * The emboss group has one stroke, so it is marked directly instead of checking siblings.
     */
    private fun selectEmbossBrush(view: View) {
        if (binding.gpEmbossBrush.visibility == View.VISIBLE) applyToolSelection(R.drawable.ic_emboss, R.drawable.ic_emboss_point)
        showPanel(view, binding.gpEmbossBrush)
        binding.ivEmbossStroke.isSelected = true
        binding.cfEmbossBrush.updateRadius(binding.ivEmbossStroke, getSelectedFlowRadius())
        StickerData.STROCK_TYPE = StickerData.Stroke_Emboss_Stroke_1
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Unlike the brushes, the eraser goes straight to the selected-tool view on the first tap,
     * with no colored point icon.
     */
    private fun selectEraser(view: View) {
        binding.scrollBrushes.smoothScrollTo(binding.ivEraser.width * 5, 0)
        showPanel(view, binding.gpErase)
        applyToolSelection(R.drawable.ic_eraser, -1)
        // Must come after applyToolSelection, which hides the eraser layout.
        binding.eraserLayout.visibility = View.VISIBLE
        StickerData.STROCK_TYPE = StickerData.Stroke_Eraser
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Acts as a toggle. On open it highlights the stored grid position in the adapter, leaves
     * erase mode, and raises the grid sheet to half height.
     */
    private fun toggleGridPanel() {
        if (binding.gridLayout.visibility == View.VISIBLE) {
            hideAllPanels(null); return
        }
        hideAllPanels(binding.ivGrid); binding.ivGrid.isSelected = true
        (binding.rvGrid.adapter as StickerAdapter?)?.setSelectedPosition(selectedGridPosition)
        clearEraseMode()
        binding.gridLayout.visibility = View.VISIBLE
        binding.gridSheet.visibility = View.VISIBLE
        gridBottomSheet?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Calls setEraseMode only when the view is erasing, and restores the current brush color when
     * it does.
     */
    private fun clearEraseMode() {
        if (binding.drawingView.erase) {
            binding.drawingView.setEraseMode(false, brushColor)
        }
    }

    /**
     * Keeps the last marked neon variant (plain, fade or glow) and falls back to plain neon when
     * none is marked.
     */
    private fun selectNeonBrush(view: View) {
        binding.scrollBrushes.smoothScrollTo(binding.ivNeon.width * 3, 0)
        if (binding.gpNeonBrush.visibility == View.VISIBLE) applyToolSelection(R.drawable.ic_neon, R.drawable.ic_neon_point)
        showPanel(view, binding.gpNeonBrush)
        if (binding.ivNeonStroke.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Neon_Stroke_1
            binding.flowNeon.updateRadius(binding.ivNeonStroke, getSelectedFlowRadius())
        } else if (binding.ivFadeNeonStroke.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Fade_Neon_Stroke_2
            binding.flowNeon.updateRadius(binding.ivFadeNeonStroke, getSelectedFlowRadius())
        } else if (binding.ivGlowNeonStroke.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Glow_Neon_Stroke_3
            binding.flowNeon.updateRadius(binding.ivGlowNeonStroke, getSelectedFlowRadius())
        } else {
            binding.ivNeonStroke.isSelected = true
            StickerData.STROCK_TYPE = StickerData.Stroke_Neon_Stroke_1
            binding.flowNeon.updateRadius(binding.ivNeonStroke, getSelectedFlowRadius())
        }
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Maps the current StickerData.STROCK_TYPE to its variant icon and brush group and marks both.
     * initialize sets the round spray type just before calling this, so the screen opens on the
     * round group with spray marked. An unlisted type leaves the panels as they are but is still
     * pushed to the view.
     */
    private fun restoreBrushSelection() {
        binding.ivDraw.isSelected = true
        val strokeType: Int = StickerData.STROCK_TYPE
        when {
            strokeType == StickerData.Stroke_Marker_Round_Stroke_1 -> {
                binding.ivMarkerRound.isSelected = true; showPanel(binding.ivPenSpray, binding.gpRoundBrush)
            }

            strokeType == StickerData.Stroke_Spray_Round_Stroke_2 -> {
                binding.ivSprayRound.isSelected = true; showPanel(binding.ivPenSpray, binding.gpRoundBrush)
            }

            strokeType == StickerData.Stroke_Pencil_Square_Stroke_1 -> {
                binding.ivPencilSquare.isSelected = true; showPanel(binding.ivBrush, binding.gpSquareBrush)
            }

            strokeType == StickerData.Stroke_Brush_Square_Stroke_2 -> {
                binding.ivBrushSquare.isSelected = true; showPanel(binding.ivBrush, binding.gpSquareBrush)
            }

            strokeType == StickerData.Stroke_Emboss_Stroke_1 -> {
                binding.ivEmbossStroke.isSelected = true; showPanel(binding.ivEmboss, binding.gpEmbossBrush)
            }

            strokeType == StickerData.Stroke_Neon_Stroke_1 -> {
                binding.ivNeonStroke.isSelected = true; showPanel(binding.ivNeon, binding.gpNeonBrush)
            }

            strokeType == StickerData.Stroke_Fade_Neon_Stroke_2 -> {
                binding.ivFadeNeonStroke.isSelected = true; showPanel(binding.ivNeon, binding.gpNeonBrush)
            }

            strokeType == StickerData.Stroke_Glow_Neon_Stroke_3 -> {
                binding.ivGlowNeonStroke.isSelected = true; showPanel(binding.ivNeon, binding.gpNeonBrush)
            }

            strokeType == StickerData.Stroke_Blur_Stroke_1 -> {
                binding.ivBlurStroke.isSelected = true; showPanel(binding.ivBlur, binding.gpBlurBrush)
            }

            strokeType == StickerData.Stroke_Eraser -> {
                showPanel(binding.ivEraser, binding.gpErase)
            }

            else -> {}
        }
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Scrolls the brush strip back to its start, where the round brush icon is. It keeps the
     * marked round variant and falls back to the marker.
     */
    private fun selectRoundBrush(view: View) {
        binding.scrollBrushes.smoothScrollTo(0, 0)
        if (binding.gpRoundBrush.visibility == View.VISIBLE) applyToolSelection(R.drawable.ic_brush_round, R.drawable.ic_brush_round_point)
        showPanel(view, binding.gpRoundBrush)
        if (binding.ivMarkerRound.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Marker_Round_Stroke_1
            binding.flowRound.updateRadius(binding.ivMarkerRound, getSelectedFlowRadius())
        } else if (binding.ivSprayRound.isSelected) {
            StickerData.STROCK_TYPE = StickerData.Stroke_Spray_Round_Stroke_2
            binding.flowRound.updateRadius(binding.ivSprayRound, getSelectedFlowRadius())
        } else {
            binding.ivMarkerRound.isSelected = true
            StickerData.STROCK_TYPE = StickerData.Stroke_Marker_Round_Stroke_1
            binding.flowRound.updateRadius(binding.ivMarkerRound, getSelectedFlowRadius())
        }
        binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
    }

    /**
     * Deselects every tool button and hides every panel, then marks the given button. Passing null
     * leaves nothing selected, which is how the toggles close their panel.
     */
    private fun hideAllPanels(view: ImageView? = null) {
        hideAllTools()
        view?.isSelected = true
        binding.ivColorPicker.visibility = View.INVISIBLE
        binding.layoutStickers.root.visibility = View.GONE
        binding.gridLayout.visibility = View.GONE
        binding.scrollBrushes.visibility = View.GONE
        binding.colorLayout.visibility = View.GONE
        binding.sbStrokeSize.visibility = View.INVISIBLE
        binding.eraserLayout.visibility = View.GONE
    }

    /**
     * A new ColorAdapter is built on each open, and bgColorIndex is then highlighted in it, which
     * is -1 after a custom color.
     */
    private fun toggleColorPanel() {
        if (binding.colorLayout.visibility == View.VISIBLE) {
            hideAllPanels(null); return
        }
        hideAllPanels(binding.ivBgColor); binding.ivBgColor.isSelected = true
        binding.colorLayout.visibility = View.VISIBLE
        binding.ivColorPicker.visibility = View.VISIBLE
        clearEraseMode(); setupColorList()
        (binding.rvColors.adapter as ColorAdapter).setSelectedPosition(bgColorIndex)
    }

    /**
     * redoDisabled is set by updateUndoRedoState; redo runs only while the redo list has entries.
     */
    private fun redoStroke() {
        if (!redoDisabled) {
            binding.drawingView.redo(); updateUndoRedoState()
        }
    }

    /**
     * Clears the selected state of the six main toolbar buttons only; the brush variants and shape
     * buttons keep theirs.
     */
    private fun deselectAllTools() {
        binding.ivDraw.isSelected = false
        binding.ivSticker.isSelected = false
        binding.ivText.isSelected = false
        binding.ivBgImage.isSelected = false
        binding.ivGrid.isSelected = false
        binding.ivBgColor.isSelected = false
    }

    /**
     * Leaves erase mode first, then needs at least one item on the canvas before saving. Without
     * the storage permission it asks for it and stops here.
     */
    private fun onSaveClick() {
        if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
            binding.drawingView.setEraseMode(false, brushColor)
            if (binding.drawingView.mainListSize > 0) {
                if (!isSaving) {
                    isSaving = true; saveBitmapToFile()
                }
            } else {
                showShortToast(getString(R.string.draw_something_before_you_save), true)
            }
        } else {
            // The result is routed by saveRequestCode in onRequestPermissionsResult and
            // onActivityResult to handleSavePermissionResult.
            PermissionUtil.requestPermissions(this, getStoragePermissions(), saveRequestCode)
        }
    }

    /**
     * The stroke listener is attached before the progress is set, which is harmless because it
     * acts only when a drag ends. Alpha and scale get their progress first and are then applied
     * explicitly: alpha starts at 128, and scale progress 1 gives scale 2.
     */
    private fun initSeekBars() {
        binding.sbStrokeSize.setOnSeekBarChangeListener(strokeSizeSeekListener)
        binding.sbStrokeSize.progress = StickerData.STROCK_SIZE
        binding.sbAlpha.progress = 128
        binding.drawingView.setAlphaValue(binding.sbAlpha.progress)
        binding.sbAlpha.setOnSeekBarChangeListener(alphaListener)
        binding.sbScale.progress = 1
        binding.drawingView.setScale(binding.sbScale.progress + 1)
        binding.sbScale.setOnSeekBarChangeListener(gridScaleListener)
    }

    /**
     * A tap on the collapsed selected-tool icon brings back the full brush strip.
     */
    private fun hideBottomPanels() {
        binding.selectedToolLayout.visibility = View.GONE
        binding.scrollBrushes.visibility = View.VISIBLE
        binding.eraserLayout.visibility = View.GONE
    }

    /**
     * Sets only the shape code; the stroke type is left as it was. Codes 11, 22, 33 and 44 match
     * the pen, rectangle, circle and line buttons.
     */
    private fun selectShapePanel(view: View) {
        // Scrolls the brush strip so the shapes icon is in view. Unlike the pen-type variants, no
        // shape is ever left unmarked: the pen is the fallback.
        binding.scrollBrushes.smoothScrollTo(binding.ivShapes.width * 4, 0)
        if (binding.gpShape.visibility == View.VISIBLE) applyToolSelection(R.drawable.ic_shapes, -1)
        showPanel(view, binding.gpShape)
        when {
            binding.ivShapePen.isSelected -> {
                StickerData.SHAPE_TYPE_REQ_CODE = 11
                binding.flowShapes.updateRadius(binding.ivShapePen, getSelectedFlowRadius())
            }

            binding.ivShapeLine.isSelected -> {
                StickerData.SHAPE_TYPE_REQ_CODE = 44
                binding.flowShapes.updateRadius(binding.ivShapeLine, getSelectedFlowRadius())
            }

            binding.ivShapeCircle.isSelected -> {
                StickerData.SHAPE_TYPE_REQ_CODE = 33
                binding.flowShapes.updateRadius(binding.ivShapeCircle, getSelectedFlowRadius())
            }

            binding.ivShapeRect.isSelected -> {
                StickerData.SHAPE_TYPE_REQ_CODE = 22
                binding.flowShapes.updateRadius(binding.ivShapeRect, getSelectedFlowRadius())
            }

            else -> {
                binding.ivShapePen.isSelected = true
                StickerData.SHAPE_TYPE_REQ_CODE = 11
                binding.flowShapes.updateRadius(binding.ivShapePen, getSelectedFlowRadius())
            }
        }
    }

    /**
     * Clears any current selection and leaves sketch mode before the drawable sticker is added.
     * The sticker then becomes the current one, so the delete button can target it.
     */
    private fun addStickerAt(position: Int) {
        binding.drawingView.clearSelection()
        val drawable: Drawable? = ContextCompat.getDrawable(this, stickerList[position])
        binding.drawingView.setIsSketchMode(false)
        val resourceName: String = resources.getResourceName(stickerList[position])
        binding.drawingView.addStickerToCanvas(DrawableSticker(drawable, resourceName))
        currentSticker = binding.drawingView.currentSticker
    }

    /**
     * Toggle for the sticker sheet. On open it marks the tapped button, leaves erase mode and
     * raises the sheet to half height.
     */
    private fun toggleStickerPanel(view: AppCompatImageView) {
        if (binding.layoutStickers.root.visibility == View.VISIBLE) {
            hideAllPanels(null)
            return
        }
        hideAllPanels(view)
        clearEraseMode()
        binding.layoutStickers.root.visibility = View.VISIBLE
        toolBottomSheet?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * The listener removes itself first, so it runs on the first layout pass only. It then sets
     * the canvas size to the screen size, which lets applyIntentExtras meet its canvasWidth > 0
     * check.
     */
    private fun setupLayoutListener() {
        binding.drawingView.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.drawingView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    canvasWidth = AppConstants.screenWidth.toFloat()
                    canvasHeight = AppConstants.screenHeight.toFloat()
                    applyIntentExtras()
                }
            })
    }

    /**
     * The text result comes back through onTextLauncher to onTextResult.
     */
    private fun openTextEditor(view: AppCompatImageView) {
        hideAllPanels(view); view.isSelected = true
        onTextLauncher.launch(Intent(this, AddTextActivity::class.java))
    }

    /**
     * After this, checkStoragePermission either opens the picker or asks for permission.
     */
    private fun selectImageTool(view: AppCompatImageView) {
        hideAllPanels(view)
        clearEraseMode()
        checkStoragePermission()
    }

    /**
     * Shows only the given group, then lifts the tapped icon by giving it a zero bottom margin
     * while every other tool icon gets the lowered margin.
     */
    private fun showPanel(view: View, group: Group) {
        if (group != binding.gpRoundBrush) binding.gpRoundBrush.visibility = View.GONE
        if (group != binding.gpSquareBrush) binding.gpSquareBrush.visibility = View.GONE
        if (group != binding.gpEmbossBrush) binding.gpEmbossBrush.visibility = View.GONE
        if (group != binding.gpNeonBrush) binding.gpNeonBrush.visibility = View.GONE
        if (group != binding.gpBlurBrush) binding.gpBlurBrush.visibility = View.GONE
        if (group != binding.gpErase) binding.gpErase.visibility = View.GONE
        if (group != binding.gpShape) binding.gpShape.visibility = View.GONE
        group.visibility = View.VISIBLE
        // Unselected tool icons sit 25dp lower than the selected one
        val loweredMargin: Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -25.0f, resources.getDisplayMetrics()).toInt()
        // For example, at a display density of 2.0 the margin computed above is -50 pixels.
        if (view != binding.ivPenSpray) {
            (binding.ivPenSpray.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivPenSpray.requestLayout()
        }
        if (view != binding.ivBrush) {
            (binding.ivBrush.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivBrush.requestLayout()
        }
        if (view != binding.ivEmboss) {
            (binding.ivEmboss.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivEmboss.requestLayout()
        }
        if (view != binding.ivNeon) {
            (binding.ivNeon.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivNeon.requestLayout()
        }
        if (view != binding.ivBlur) {
            (binding.ivBlur.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivBlur.requestLayout()
        }
        if (view != binding.ivEraser) {
            (binding.ivEraser.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivEraser.requestLayout()
        }
        if (view != binding.ivShapes) {
            (binding.ivShapes.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = loweredMargin
            binding.ivShapes.requestLayout()
        }
        (view.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin = 0
        view.requestLayout()
    }

    /**
     * Undo handler. undoDisabled is true only when no strokes remain, so this does nothing on an empty
     * canvas; after the last stroke is undone, stroke size, shape type and erase mode go back to
     * defaults.
     */
    private fun undoStroke() {
        if (!undoDisabled) {
            binding.drawingView.undo(); updateUndoRedoState()
            if (binding.drawingView.mainListSize == 0) {
                StickerData.STROCK_SIZE = binding.sbStrokeSize.progress
                StickerData.SHAPE_TYPE_REQ_CODE = 11
                binding.drawingView.setEraseMode(false, brushColor)
                binding.ivDraw.isSelected = true
            }
        }
    }

    /**
     * Tints every colored point icon, including the one in the selected-tool view, with the brush
     * color.
     */
    private fun tintIcons() {
        binding.ivPenSprayPoint.setColorFilter(brushColor)
        binding.ivBrushPoint.setColorFilter(brushColor)
        binding.ivEmbossPoint.setColorFilter(brushColor)
        binding.ivNeonPoint.setColorFilter(brushColor)
        binding.ivBlurPoint.setColorFilter(brushColor)
        binding.ivSelectedToolPoint.setColorFilter(brushColor)
    }

    /**
     * Opens the gallery picker with ACTION_PICK. If launching throws, it falls back to the
     * document picker for openable images. Both results go to onImagePicked.
     */
    private fun openImagePicker() {
        try {
            val intent: Intent = Intent(
                "android.intent.action.PICK",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.setType("image/*")
            pickImageLauncher.launch(intent)
        } catch (exc: Exception) {
            exc.printStackTrace()
            val intent = Intent("android.intent.action.OPEN_DOCUMENT")
            intent.addCategory("android.intent.category.OPENABLE")
            intent.setType("image/*")
            pickImageLauncher.launch(intent)
        }
    }

    /**
     * Returns to canvas mode: the app bar and save button show again, the delete button hides, and
     * no sticker is current. onBackPressed tells the two modes apart by the save button's
     * visibility.
     */
    private fun showCanvasView() {
        binding.appBar.visibility = View.VISIBLE
        binding.ivSave.visibility = View.VISIBLE
        binding.ivDeleteSticker.visibility = View.GONE
        currentSticker = null
    }

    /**
     * Captures the whole drawing container, background included. New drawings are named "Image_"
     * plus the day, month, year, hour, minute and second joined by underscores, so two saves in
     * the same second produce the same name.
     */
    private fun saveBitmapToFile() {
        val bitmap: Bitmap? = AppUtil.createViewBitmap(binding.drawingContainer)
        val calendar: Calendar = Calendar.getInstance()
        @SuppressLint("SimpleDateFormat") val simpleDateFormat =
            SimpleDateFormat("dd_MM_yyyy_HH_mm_ss")
        val name: String
        // When editing, the stored name is reused and the old image file is deleted. A media scan
        // broadcast is then sent for that path so media listings reflect the deletion.
        if (isEditingExisting) {
            val existing = drawingData
            if (existing != null) {
                name = existing.name
            } else {
                name = "Image_" + simpleDateFormat.format(calendar.time)
            }
            val path = filePath
            if (path != null) {
                val file = File(path)
                file.delete()
                sendBroadcast(
                    Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.fromFile(file)
                    )
                )
            }
        } else {
            name = "Image_" + simpleDateFormat.format(calendar.time)
        }
        val file = AppUtil.saveBitmap(
            bitmap,
            name,
            AppConstants.getSaveFolder(),
            this
        )
        // If writing the bitmap fails nothing is stored and isSaving is cleared, so a later save
        // tap tries again.
        if (file == null) isSaving = false
        file?.let {
            saveDrawing(
                name,
                calendar.time,
                file.absolutePath
            )
        }
    }

    /**
     * Returns RESULT_OK to the caller; this is the exit path after an edit is saved.
     */
    private fun finishSketch() {
        AdHelper.showInterstitial(this)
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * The clear-task and new-task flags make the saved-work screen the only activity left in the
     * task.
     */
    private fun openSavedWorkScreen() {
        val intent = Intent(this, SavedWorkActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("FROM_UPDATE", "FROM_UPDATE")
        navigateToScreen(intent)
        AdHelper.showInterstitial(this)
    }

    /**
     * Each brush variant goes through selectStrokeType with a lambda that unmarks its siblings.
     * The lambda also gives the chosen variant the selected flow radius and the others the
     * unselected one.
     */
    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener({ v -> onBackPressed() })
        binding.drawingView.setTouchListener(this)
        binding.ivUndo.setOnClickListener({ v -> undoStroke() })
        binding.ivRedo.setOnClickListener({ v -> redoStroke() })
        binding.ivColorPicker.setOnClickListener({ v -> showColorPicker() })
        binding.ivDraw.setOnClickListener({ v -> toggleBrushPanel() })
        binding.ivSticker.setOnClickListener({ v -> toggleStickerPanel(v as AppCompatImageView) })
        binding.ivText.setOnClickListener({ v -> openTextEditor(v as AppCompatImageView) })
        binding.ivBgImage.setOnClickListener({ v -> selectImageTool(v as AppCompatImageView) })
        binding.ivGrid.setOnClickListener({ v -> toggleGridPanel() })
        binding.ivBgColor.setOnClickListener({ v -> toggleColorPanel() })
        binding.ivSelectedBrush.setOnClickListener({ v -> hideBottomPanels() })
        binding.ivPenSpray.setOnClickListener({ v -> selectRoundBrush(v) })
        binding.ivBrush.setOnClickListener({ v -> selectSquareBrush(v) })
        binding.ivEmboss.setOnClickListener({ v -> selectEmbossBrush(v) })
        binding.ivNeon.setOnClickListener({ v -> selectNeonBrush(v) })
        binding.ivBlur.setOnClickListener({ v -> selectBlurBrush(v) })
        binding.ivShapes.setOnClickListener({ v -> selectShapePanel(v) })
        binding.ivEraser.setOnClickListener({ v -> selectEraser(v) })
        binding.ivClearAll.setOnClickListener({ v -> showClearDialog() })
        binding.tvClearAll.setOnClickListener({ v -> showClearDialog() })
        binding.ivSave.setOnClickListener({ v -> onSaveClick() })
        // Deletes the current sticker; the delete callback in setupStickerListener then refreshes
        // undo, redo and the canvas mode.
        binding.ivDeleteSticker.setOnClickListener({ v ->
            binding.drawingView.deleteSticker(currentSticker)
            hideAllPanels(null)
        })
        binding.ivMarkerRound.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Marker_Round_Stroke_1,
                R.drawable.ic_brush_round,
                R.drawable.ic_brush_round_point
            ) {
                binding.ivSprayRound.isSelected = false
                binding.flowRound.updateRadius(binding.ivMarkerRound, getSelectedFlowRadius())
                binding.flowRound.updateRadius(
                    binding.ivSprayRound,
                    getUnselectedFlowRadius()
                )
            }
        })
        binding.ivSprayRound.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Spray_Round_Stroke_2,
                R.drawable.ic_brush_round,
                R.drawable.ic_brush_round_point
            ) {
                binding.ivMarkerRound.isSelected = false
                binding.flowRound.updateRadius(
                    binding.ivMarkerRound,
                    getUnselectedFlowRadius()
                )
                binding.flowRound.updateRadius(binding.ivSprayRound, getSelectedFlowRadius())
            }
        })
        binding.ivPencilSquare.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Pencil_Square_Stroke_1,
                R.drawable.ic_brush_square,
                R.drawable.ic_brush_square_point
            ) {
                binding.ivBrushSquare.isSelected = false
                binding.flowSquare.updateRadius(binding.ivPencilSquare, getSelectedFlowRadius())
                binding.flowSquare.updateRadius(
                    binding.ivBrushSquare,
                    getUnselectedFlowRadius()
                )
            }
        })
        binding.ivBrushSquare.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Brush_Square_Stroke_2,
                R.drawable.ic_brush_square,
                R.drawable.ic_brush_square_point
            ) {
                binding.ivPencilSquare.isSelected = false
                binding.flowSquare.updateRadius(binding.ivPencilSquare, getUnselectedFlowRadius())
                binding.flowSquare.updateRadius(binding.ivBrushSquare, getSelectedFlowRadius())
            }
        })
        binding.ivEmbossStroke.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Emboss_Stroke_1,
                R.drawable.ic_emboss,
                R.drawable.ic_emboss_point
            ) {
                binding.cfEmbossBrush.updateRadius(binding.ivEmbossStroke, getSelectedFlowRadius())
            }
        })
        binding.ivNeonStroke.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Neon_Stroke_1,
                R.drawable.ic_neon,
                R.drawable.ic_neon_point
            ) {
                binding.ivFadeNeonStroke.isSelected = false
                binding.ivGlowNeonStroke.isSelected = false
                binding.flowNeon.updateRadius(binding.ivNeonStroke, getSelectedFlowRadius())
                binding.flowNeon.updateRadius(binding.ivFadeNeonStroke, getUnselectedFlowRadius())
                binding.flowNeon.updateRadius(binding.ivGlowNeonStroke, getUnselectedFlowRadius())
            }
        })
        binding.ivFadeNeonStroke.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Fade_Neon_Stroke_2,
                R.drawable.ic_neon,
                R.drawable.ic_neon_point
            ) {
                binding.ivNeonStroke.isSelected = false
                binding.ivGlowNeonStroke.isSelected = false
                binding.flowNeon.updateRadius(
                    binding.ivNeonStroke,
                    getUnselectedFlowRadius()
                )
                binding.flowNeon.updateRadius(binding.ivFadeNeonStroke, getSelectedFlowRadius())
                binding.flowNeon.updateRadius(
                    binding.ivGlowNeonStroke,
                    getUnselectedFlowRadius()
                )
            }
        })
        binding.ivGlowNeonStroke.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Glow_Neon_Stroke_3,
                R.drawable.ic_neon,
                R.drawable.ic_neon_point
            ) {
                binding.ivNeonStroke.isSelected = false
                binding.ivFadeNeonStroke.isSelected = false
                binding.flowNeon.updateRadius(
                    binding.ivNeonStroke,
                    getUnselectedFlowRadius()
                )
                binding.flowNeon.updateRadius(
                    binding.ivFadeNeonStroke,
                    getUnselectedFlowRadius()
                )
                binding.flowNeon.updateRadius(binding.ivGlowNeonStroke, getSelectedFlowRadius())
            }
        })
        binding.ivBlurStroke.setOnClickListener({ v ->
            selectStrokeType(
                v,
                StickerData.Stroke_Blur_Stroke_1,
                R.drawable.ic_blur,
                R.drawable.ic_blur_point
            ) {
                binding.cfBlurBrush.updateRadius(binding.ivBlurStroke, getSelectedFlowRadius())
            }
        })
        // For each shape button, a tap on the shape that is already active collapses the strip
        // into the selected-tool view. Any other tap only switches the shape code. The stroke type
        // is never changed here.
        binding.ivShapePen.setOnClickListener({ v ->
            if (StickerData.SHAPE_TYPE_REQ_CODE == 11) {
                applyToolSelection(
                    R.drawable.ic_shapes,
                    -1
                )
            } else {
                StickerData.SHAPE_TYPE_REQ_CODE = 11
            }
            v.isSelected = true
            binding.ivShapeLine.isSelected = false
            binding.ivShapeCircle.isSelected = false
            binding.ivShapeRect.isSelected = false
            binding.flowShapes.updateRadius(v, getSelectedFlowRadius())
            binding.flowShapes.updateRadius(
                binding.ivShapeLine,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(
                binding.ivShapeCircle,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(
                binding.ivShapeRect,
                getUnselectedFlowRadius()
            )
        })
        binding.ivShapeLine.setOnClickListener({ v ->
            if (StickerData.SHAPE_TYPE_REQ_CODE == 44) {
                applyToolSelection(
                    R.drawable.ic_shapes,
                    -1
                )
            } else {
                StickerData.SHAPE_TYPE_REQ_CODE = 44
            }
            v.isSelected = true
            binding.ivShapePen.isSelected = false
            binding.ivShapeCircle.isSelected = false
            binding.ivShapeRect.isSelected = false
            binding.flowShapes.updateRadius(
                binding.ivShapePen,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(v, getSelectedFlowRadius())
            binding.flowShapes.updateRadius(
                binding.ivShapeCircle,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(
                binding.ivShapeRect,
                getUnselectedFlowRadius()
            )
            // The line, circle and rectangle handlers also switch erase mode off with the current
            // brush color.
            binding.drawingView.setEraseMode(false, brushColor)
        })
        binding.ivShapeCircle.setOnClickListener({ v ->
            if (StickerData.SHAPE_TYPE_REQ_CODE == 33) {
                applyToolSelection(
                    R.drawable.ic_shapes,
                    -1
                )
            } else {
                StickerData.SHAPE_TYPE_REQ_CODE = 33
            }
            v.isSelected = true
            binding.ivShapePen.isSelected = false
            binding.ivShapeLine.isSelected = false
            binding.ivShapeRect.isSelected = false
            binding.flowShapes.updateRadius(
                binding.ivShapePen,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(
                binding.ivShapeLine,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(v, getSelectedFlowRadius())
            binding.flowShapes.updateRadius(
                binding.ivShapeRect,
                getUnselectedFlowRadius()
            )
            binding.drawingView.setEraseMode(false, brushColor)
        })
        binding.ivShapeRect.setOnClickListener({ v ->
            if (StickerData.SHAPE_TYPE_REQ_CODE == 22) {
                applyToolSelection(
                    R.drawable.ic_shapes,
                    -1
                )
            } else {
                StickerData.SHAPE_TYPE_REQ_CODE = 22
            }
            v.isSelected = true
            binding.ivShapePen.isSelected = false
            binding.ivShapeLine.isSelected = false
            binding.ivShapeCircle.isSelected = false
            binding.flowShapes.updateRadius(
                binding.ivShapePen,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(
                binding.ivShapeLine,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(
                binding.ivShapeCircle,
                getUnselectedFlowRadius()
            )
            binding.flowShapes.updateRadius(v, getSelectedFlowRadius())
            binding.drawingView.setEraseMode(false, brushColor)
        })
    }

    /**
     * The order matters. The database access object exists before any load starts. The stroke type
     * is set before restoreBrushSelection reads it. gridList is filled before the layout callback
     * can restore a saved grid index. The final call greys out undo and redo for the empty canvas.
     */
    private fun initialize() {
        AdHelper.loadBanner(this)
        daoAccess = DrawingDatabase.getInstance(this).daoAccess()
        brushColor = ContextCompat.getColor(this, R.color.black)
        binding.rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setupClickListeners()
        StickerData.STROCK_TYPE = StickerData.Stroke_Spray_Round_Stroke_2
        StickerData.SHAPE_TYPE_REQ_CODE = 11
        restoreBrushSelection()
        initSeekBars()
        setupGridList()
        setupStickerList()
        setupLayoutListener()
        toolBottomSheet = BottomSheetBehavior.from(binding.layoutStickers.sketchLayout)
        toolBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        gridBottomSheet = BottomSheetBehavior.from(binding.gridSheet)
        gridBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        tintIcons()
        setupStickerListener()
        updateUndoRedoState()
    }

    /**
     * The canvas model is read on the main thread, serialised to JSON on the IO dispatcher, and
     * written by updating the fetched row in place when editing or by inserting a new row
     * otherwise. Back on the main thread it dismisses the progress dialog and finishes when
     * editing, or opens the saved-work screen for a new drawing.
     */
    private fun saveDrawing(name: String, date: Date, path: String) {
        val allData: DbModel = binding.drawingView.allData
        allData.setSelectedGridPosition(selectedGridPosition)
        DialogHelper.showProgressDialog(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val json = Gson().toJson(allData)
            val existing = drawingData
            if (isEditingExisting && existing != null) {
                existing.name = name
                existing.createdDate = date.time
                existing.path = path
                existing.data = json
                daoAccess?.updateData(existing)
            } else {
                val saved = DrawingData()
                saved.name = name
                saved.createdDate = date.time
                saved.path = path
                saved.data = json
                loadedDrawing = saved
                daoAccess?.insertData(saved)
            }
            withContext(Dispatchers.Main) {
                DialogHelper.dismissProgressDialog()
                if (isEditingExisting) {
                    finishSketch()
                } else {
                    openSavedWorkScreen()
                }
            }
        }
    }

    /**
     * Builds a text sticker from the editor's extras: the font is picked by index from the asset
     * font list, bold and italic are flags, the color defaults to icon_color, and the shadow uses
     * black. A cancelled result or empty text only refreshes undo and redo through onTouchUp. A
     * missing data intent on an OK result does nothing beyond hiding the panels.
     */
    private fun onTextResult(activity: BaseActivity, result: ActivityResult) {
        hideAllPanels(null)
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            intent?.let {
                val enteredText: String? = intent.getStringExtra("text")
                if (!TextUtils.isEmpty(enteredText)) {
                    val fontName: String = AppUtil.listFontFiles(assets)[intent.getIntExtra("selectedPosition", 0)]
                    val textSticker: TextSticker = TextSticker(applicationContext).setText(enteredText)
                        .setTypefaceWithOptions(
                            fontName,
                            intent.getBooleanExtra("isBold", false),
                            intent.getBooleanExtra("isItalic", false)
                        )
                        .setTextColor(
                            (
                                intent.getIntExtra(
                                    "selectedColor",
                                    ContextCompat.getColor(activity, R.color.icon_color)
                                )
                            )
                        )
                        .setTextShadow(
                            intent.getIntExtra("shadow", 0),
                            intent.getIntExtra("shadowX", 0),
                            intent.getIntExtra("shadowY", 0), Color.BLACK
                        )
                        .setTextAlign(intent.getIntExtra("alignment", 0))
                        .setTextSize(
                            activity,
                            resources.getDimension(R.dimen.xxxLargeSize)
                        )
                        .setCustomSticker(true)
                        .resizeText(false)
                    // The sticker is added outside sketch mode and made current. Sticker controls
                    // then replace the app bar so the sticker can be deleted.
                    binding.drawingView.setIsSketchMode(false)
                    binding.drawingView.addStickerToCanvas(textSticker)
                    currentSticker = binding.drawingView.currentSticker
                    showStickerControls()
                } else {
                    onTouchUp()
                }
            }
        } else {
            onTouchUp()
        }
    }

    /**
     * Resolves the picked image to a file path through the "_data" column and sends it to the crop
     * screen with the canvas ratio. For a 1080 by 1350 pixel view, the ratio extra is "1080:1350",
     * so the crop matches the canvas shape.
     */
    private fun onImagePicked(result: ActivityResult) {
        hideAllPanels(null)
        if (result.resultCode == RESULT_OK) {
            val uri: Uri? = result.data?.data
            if (uri != null) {
                val cursor: Cursor? = contentResolver.query(uri, arrayOf("_data"), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        val imagePath = cursor.getString(0)
                        val cropIntent = Intent(this, CropActivity::class.java)
                        cropIntent.putExtra("imagePath", imagePath)
                        cropIntent.putExtra(
                            "ratio",
                            "${binding.drawingView.width}:${binding.drawingView.height}"
                        )
                        Logger.log(
                            "SketchActivity",
                            "RATIO ${binding.drawingView.width}:${binding.drawingView.height}"
                        )
                        cropLauncher.launch(cropIntent)
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
                // Closed after the read, whether or not a row was found.
                cursor?.close()
            }
        }
    }

    /**
     * Only an OK result carrying an "imagePath" extra changes the background image.
     */
    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val imagePath = intent.getStringExtra("imagePath")
                if (imagePath != null) {
                    binding.drawingView.setBgImagePath(imagePath)
                }
            }
        }
    }

    /**
     * An empty permission list means nothing is needed, so the picker opens at once.
     */
    private fun checkStoragePermission() {
        // The code 400 sent with this request is what the permission callbacks route to
        // requestPermissionAndPick.
        if (getStoragePermissions().isNotEmpty()) {
            if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
                openImagePicker()
            } else {
                PermissionUtil.dismissPermissionDialog()
                PermissionUtil.requestPermissions(this, getStoragePermissions(), 400)
            }
        } else {
            openImagePicker()
        }
    }

    /**
     * Rebuilds saved content off the main thread, posting strokes and stickers back to the UI
     * thread; the final grid, undo state and progress dismissal run on Main only after every item
     * has been queued.
     */
    private fun displayData(dbModel: DbModel?) {
        if (dbModel != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Turned off before the saved items are re-added.
                binding.drawingView.setBringToFrontCurrentSticker(false)
                dbModel.lstAllData.forEach { model ->
                    if (!TextUtils.isEmpty(model.imagePath)) {
                        model.setBitmap(BitmapUtils.decodeFile(model.imagePath))
                    }
                    val drawPathModel = model.myPath
                    if (drawPathModel != null) {
                        val lstPoints = drawPathModel.lstPoints
                        if (lstPoints != null) {
                            // Rescale saved points from the saved canvas size to the current one
                            lstPoints.forEach { xYPoint ->
                                val x = xYPoint.x
                                val y = xYPoint.y
                                // For example, if the saved canvas was 1080 wide and the view is
                                // now 540 wide, scaleX is 0.5 and a saved x of 200 becomes 100.
                                val scaleX = binding.drawingView.width / canvasWidth
                                val scaleY = binding.drawingView.height / canvasHeight
                                xYPoint.x = x * scaleX
                                xYPoint.y = y * scaleY
                            }
                        }
                    }
                    val stickerModel = model.themeStickerModel
                    if (stickerModel != null) {
                        // The sticker type is matched without regard to case: "t" rebuilds a text
                        // sticker and "s" a drawable sticker looked up by asset name. Items with a
                        // sticker model of any other type are not added, and items without one are
                        // drawn as paths.
                        if (stickerModel.type.equals("t", true)) {
                            val textSticker: TextSticker =
                                AppUtil.createTextSticker(this@SketchActivity, stickerModel)
                            textSticker.setStickerId(stickerModel.stickerId)
                            textSticker.isCustomSticker = true
                            runOnUiThread {
                                binding.drawingView.addSavedTextSticker(
                                    textSticker,
                                    stickerModel.x,
                                    stickerModel.y,
                                    canvasWidth,
                                    canvasHeight,
                                    stickerModel.rotation,
                                    textSticker.height,
                                    0.0
                                )
                                // Copies the placed sticker's matrix back into the model's stored
                                // matrix values.
                                textSticker.matrix.getValues(stickerModel.matrixValues)
                                binding.drawingView.refreshStickers(false)
                            }
                        } else {
                            runOnUiThread {
                                if (stickerModel.type.equals("s", true)) {
                                    var drawable: Drawable? = null
                                    if (!TextUtils.isEmpty(stickerModel.assetPath)) {
                                        drawable = AppUtil.getDrawableByName(this@SketchActivity, stickerModel.assetPath)
                                    }
                                    // If no drawable is found for the asset path, the sticker is
                                    // skipped, but the sticker layer is still refreshed.
                                    if (drawable != null) {
                                        val drawableSticker =
                                            AppUtil.createDrawableSticker(drawable, stickerModel)
                                        drawableSticker.setStickerId(stickerModel.stickerId)
                                        binding.drawingView.addSavedSticker(
                                            drawableSticker,
                                            stickerModel.x,
                                            stickerModel.y,
                                            canvasWidth,
                                            canvasHeight,
                                            stickerModel.rotation,
                                            stickerModel.height,
                                            0.0
                                        )
                                        drawableSticker.matrix.getValues(stickerModel.matrixValues)
                                        stickerModel.setSticker(drawableSticker)
                                    }
                                    binding.drawingView.refreshStickers(false)
                                }
                            }
                        }
                    } else {
                        runOnUiThread { binding.drawingView.addDrawModel(model) }
                    }
                }

                // Bitmaps are decoded for undo-list entries as well; these entries are not added
                // to the view.
                dbModel.lstUndoData.forEach { model ->
                    if (!TextUtils.isEmpty(model.imagePath)) {
                        model.setBitmap(BitmapUtils.decodeFile(model.imagePath))
                    }
                }

                withContext(Dispatchers.Main) {
                    // The stored grid index selects from gridList, and the scale bar gets
                    // gridScale - 1. For example, gridScale 3 puts the bar at progress 2 and sets
                    // scale 3 on the view.
                    selectedGridPosition = dbModel.selectedGridPosition
                    binding.drawingView.setGrid(gridList[selectedGridPosition])
                    binding.drawingView.setBgColor(dbModel.colorBackground)
                    dbModel.bgImagePath?.let { binding.drawingView.setBgImagePath(it) }
                    binding.sbAlpha.progress = dbModel.gridStrength
                    binding.sbScale.progress = dbModel.gridScale - 1
                    binding.drawingView.setScale(dbModel.gridScale)
                    binding.drawingView.invalidate()
                    updateUndoRedoState()
                    DialogHelper.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * The "path" extra takes precedence, and "ratio" is read only when there is no path. The
     * stored drawing is loaded and editing mode is set only once the canvas width is positive.
     */
    private fun applyIntentExtras() {
        if (intent.hasExtra("path")) {
            filePath = intent.getStringExtra("path")
            if (canvasWidth > 0.0f) {
                loadDataFromDb(filePath)
                isEditingExisting = true
            }
        } else if (intent.hasExtra("ratio")) {
            applyRatio(intent.getStringExtra("ratio"))
        }
    }

    /**
     * Gives the drawing view and its container (which the save captures) the drawing's ratio, for
     * a new canvas and for an edited drawing alike.
     */
    private fun applyRatio(ratio: String?) {
        // Two constraint sets are needed: one gives the drawing view the ratio inside its
        // container, and the other gives the container the same ratio inside the main layout.
        val viewConstraints: ConstraintSet = ConstraintSet()
        viewConstraints.clone(binding.drawingContainer)
        viewConstraints.setDimensionRatio(binding.drawingView.getId(), ratio)
        viewConstraints.applyTo(binding.drawingContainer)

        val containerConstraints: ConstraintSet = ConstraintSet()
        containerConstraints.clone(binding.clMain)
        containerConstraints.setDimensionRatio(binding.drawingContainer.getId(), ratio)
        containerConstraints.applyTo(binding.clMain)
    }

    /**
     * Looks up the drawing by file path; when the stored model has no width the image file's size
     * is used, then the screen size. The drawing view and its container take that ratio before displayData
     * runs on a later frame, so the view's new size is what the points are scaled to.
     */
    private fun loadDataFromDb(path: String?) {
        DialogHelper.showProgressDialog(this)
        lifecycleScope.launch(Dispatchers.IO) {
            drawingData = daoAccess?.fetchOneDatabyPath(path)
            val data = drawingData?.data
            // When the row is missing or holds no data, the canvas stays blank and only the
            // progress dialog is dismissed.
            if (!TextUtils.isEmpty(data)) {
                val dbModel = Gson().fromJson(data, DbModel::class.java)
                val size: Size = if (dbModel.width > 0) {
                    Size(dbModel.width, dbModel.height)
                } else {
                    drawingData?.path?.let { AppUtil.getImageSize(it) }
                        ?: Size(AppConstants.screenWidth, AppConstants.screenHeight)
                }
                canvasWidth = size.width.toFloat()
                canvasHeight = size.height.toFloat()
                Logger.log("Image Size", "${dbModel.width} x ${dbModel.height}")
                withContext(Dispatchers.Main) {
                    applyRatio("${size.width}:${size.height}")
                    // Posting lets the new ratio constraints take effect in layout before
                    // displayData reads the view's width and height.
                    binding.drawingView.post { displayData(dbModel) }
                }
            } else {
                withContext(Dispatchers.Main) {
                    DialogHelper.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Runs after a permission result with code 400. With the permission it opens the picker;
     * without it, it shows an explanation dialog that carries the same request code, so a later
     * grant comes back here.
     */
    private fun requestPermissionAndPick(requestCode: Int) {
        if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
            openImagePicker()
        } else {
            DialogHelper.showPermissionDialog(
                this,
                requestCode,
                getString(R.string.permission_title),
                getString(R.string.storage_permission_msg),
                getStoragePermissions()
            )
        }
    }

    /**
     * Repeats the checks of onSaveClick once permission exists: erase mode off, a non-empty
     * canvas, and the isSaving guard. Without the permission it shows the save explanation dialog
     * carrying the same request code.
     */
    private fun handleSavePermissionResult(requestCode: Int) {
        if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
            binding.drawingView.setEraseMode(false, brushColor)
            if (binding.drawingView.mainListSize > 0) {
                if (!isSaving) {
                    isSaving = true
                    saveBitmapToFile()
                }
            } else {
                showShortToast(getString(R.string.draw_something_before_you_save), true)
            }
        } else {
            DialogHelper.showPermissionDialog(
                this,
                requestCode,
                getString(R.string.permission_title),
                getString(R.string.save_permission_msg),
                getStoragePermissions()
            )
        }
    }

    /**
     * Sticker mode: the app bar and save button hide so only the delete button stays.
     * onBackPressed treats a hidden save button as this mode.
     */
    private fun showStickerControls() {
        binding.appBar.visibility = View.INVISIBLE
        binding.ivSave.visibility = View.INVISIBLE
        binding.ivDeleteSticker.visibility = View.VISIBLE
    }

    /**
     * Each tapped swatch position goes to setBackgroundColorAt, which indexes the same shared
     * color array given to the adapter.
     */
    private fun setupColorList() {
        val colorAdapter = ColorAdapter(this) { position: Int -> setBackgroundColorAt(position) }
        binding.rvColors.setHasFixedSize(false)
        colorAdapter.setColors(StickerData.colorListArray)
        binding.rvColors.setAdapter(colorAdapter)
    }

    /**
     * Adds to gridList rather than replacing it, so calling this more than once would repeat
     * entries. Grid 0 is applied at setup until a load or a tap picks another.
     */
    private fun setupGridList() {
        gridList.addAll(listOf(*backgroundResIds))
        val iconList = ArrayList<Int>()
        iconList.addAll(listOf(*gridIconResIds))
        // A tap stores the position and applies that grid background to the canvas.
        val gridAdapter = object : StickerAdapter(gridList, iconList, this) {
            override fun onStickerSelected(position: Int) {
                selectedGridPosition = position
                binding.drawingView.setGrid(gridList[position])
            }
        }
        binding.rvGrid.itemAnimator = DefaultItemAnimator()
        binding.rvGrid.adapter = gridAdapter
        binding.gridSheet.visibility = View.GONE
        binding.sbScale.progress = 1
        binding.drawingView.setGrid(gridList[0])
    }

    private fun setupStickerList() {
        stickerList.addAll(stickerResIds)
        val stickerAdapter = object : SketchAdapter(stickerList, this) {
            override fun onItemSelected(position: Int) {
                // Clicking the sticker button while its sheet is open takes the toggle's close
                // path, which hides the sheet before the sticker is added.
                binding.ivSticker.performClick()
                showStickerControls()
                addStickerAt(position)
            }
        }
        binding.layoutStickers.sketchList.itemAnimator = DefaultItemAnimator()
        binding.layoutStickers.sketchList.adapter = stickerAdapter
        binding.layoutStickers.sketchList.visibility = View.VISIBLE
    }

    private fun setupStickerListener() {
        // Only deletion and release are handled. Deletion refreshes undo and redo and returns to
        // canvas mode with every panel closed, and release returns to canvas mode.
        binding.drawingView.setOnStickerOperationListener(object : DrawingView.StickerOperationListener {
            public override fun onStickerAdded(sticker: Sticker) {}
            public override fun onStickerClicked(sticker: Sticker) {}
            public override fun onStickerTouchedOutside() {}
            public override fun onStickerDeleted(sticker: Sticker) {
                updateUndoRedoState()
                showCanvasView()
                hideAllPanels(null)
            }
            public override fun onStickerDragFinished(sticker: Sticker) {}
            public override fun onStickerReleased(sticker: Sticker) {
                showCanvasView()
            }
            public override fun onStickerZoomFinished(sticker: Sticker) {}
            public override fun onStickerFlipped(sticker: Sticker) {}
            public override fun onStickerDoubleTapped(sticker: Sticker) {}
        })
    }

    /**
     * The sibling-unmarking lambda runs first, then the tapped variant is marked. Tapping the
     * variant that is already the stroke type collapses into the selected-tool view with the given
     * icons; otherwise the new type is stored and pushed to the view.
     */
    private fun selectStrokeType(
        view: View,
        type: Int,
        icon: Int,
        point: Int,
        onSelect: () -> Unit
    ) {
        onSelect()
        view.isSelected = true
        if (StickerData.STROCK_TYPE == type) {
            applyToolSelection(icon, point)
        } else {
            StickerData.STROCK_TYPE = type
            binding.drawingView.setStrokeType(StickerData.STROCK_TYPE)
        }
    }

    /**
     * Besides deselecting the toolbar, it hides the collapsed tool view and the selected-grid row,
     * which hideAllPanels itself does not touch.
     */
    private fun hideAllTools() {
        deselectAllTools()
        binding.selectedToolLayout.visibility = View.GONE
        binding.layoutStickers.root.visibility = View.GONE
        binding.colorLayout.visibility = View.GONE
        binding.gridLayout.visibility = View.GONE
        binding.llSelectedGrid.visibility = View.GONE
    }

    /**
     * Enables or disables each button from its list size. Full alpha 255 marks an enabled button
     * and 128, about half, a disabled one.
     */
    private fun updateUndoRedoState() {
        if (binding.drawingView.mainListSize > 0) {
            mainListEmpty = false
            undoDisabled = false
            binding.ivUndo.imageAlpha = 255
        } else {
            mainListEmpty = true
            undoDisabled = true
            binding.ivUndo.imageAlpha = 128
        }
        if (binding.drawingView.undoListSize > 0) {
            redoDisabled = false
            binding.ivRedo.imageAlpha = 255
        } else {
            redoDisabled = true
            binding.ivRedo.imageAlpha = 128
        }
    }

    /**
     * Swaps the brush strip for the collapsed selected-tool view. A point resource of -1 hides the
     * colored point, 0 keeps its previous image, and any other value replaces it.
     */
    private fun applyToolSelection(iconRes: Int, pointRes: Int) {
        binding.scrollBrushes.visibility = View.GONE
        binding.selectedToolLayout.visibility = View.VISIBLE
        binding.eraserLayout.visibility = View.GONE
        if (pointRes == -1) {
            binding.ivSelectedToolPoint.visibility = View.INVISIBLE
        } else {
            binding.ivSelectedToolPoint.visibility = View.VISIBLE
            if (pointRes != 0) binding.ivSelectedToolPoint.setImageResource(pointRes)
        }
        binding.ivSelectedBrush.setImageResource(iconRes)
    }

    /**
     * Flow radius for the marked variant icon, slightly larger than the unselected value below.
     */
    private fun getSelectedFlowRadius(): Int {
        return 49
    }

    private fun getUnselectedFlowRadius(): Int {
        return 45
    }

    /**
     * Chosen from the back dialog, it runs the normal save path, which itself leaves the screen
     * when the save completes.
     */
    private fun onBackConfirm(view: View) {
        onSaveClick()
    }

    /**
     * Applies the color at this swatch position and records the position so the panel can
     * highlight it when reopened.
     */
    private fun setBackgroundColorAt(position: Int) {
        binding.drawingView.setBgColor(ContextCompat.getColor(this, StickerData.colorListArray[position]))
        bgColorIndex = position
    }

    /**
     * Request codes are routed the same way as in onRequestPermissionsResult, so both callbacks
     * reach the same handlers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        BaseActivity.adCheckPending = false
        if (requestCode == 400) {
            requestPermissionAndPick(requestCode)
        } else if (requestCode == saveRequestCode) {
            handleSavePermissionResult(requestCode)
        }
    }

    /**
     * In sticker mode, back releases the sticker and returns to the canvas. Otherwise a non-empty
     * canvas asks whether to save or discard, while an empty one shows the interstitial and
     * closes.
     */
    override fun onBackPressed() {
        if (binding.ivSave.visibility != View.VISIBLE) {
            binding.drawingView.releaseSticker()
            showCanvasView()
        } else {
            if (binding.drawingView.mainListSize > 0) {
                DialogHelper.showSaveDeleteDialog(this,
                    { view ->
                        onBackConfirm(view)
                    },
                    { _ ->
                        AdHelper.showInterstitial(this)
                        super.onBackPressed()
                    }
                )
            } else {
                AdHelper.showInterstitial(this)
                super.onBackPressed()
            }
        }
    }


    /**
     * Called by the drawing view after a touch ends, so undo and redo track each finished stroke.
     */
    override fun onTouchUp() {
        updateUndoRedoState()
    }

    override fun onTouchDown() {
    }

    override fun onComplete() {
        AdHelper.loadBanner(this)
    }

    /**
     * Reading this getter is what assigns binding.
     */
    override val contentView: View get() {
        // Inflate using the view binding
        binding = SketchActivityBinding.inflate(layoutInflater)
        // Return the root view
        return binding.root
    }
    /**
     * This activity is its own completion listener; onComplete loads the banner again.
     */
    override val completionListener: ActivityConfig get() = this
    /**
     * Code 400 goes back to the image-pick check and saveRequestCode to the save check.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 400) {
            requestPermissionAndPick(requestCode)
        } else if (requestCode == saveRequestCode) {
            handleSavePermissionResult(requestCode)
        }
    }
    /**
     * initialize reads binding, so it runs only after super.onCreate.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
       initialize()
    }
    /**
     * Launchers are registered as property initializers while the activity is constructed, which
     * meets the rule that registration happens before the activity is started.
     */
    private val onTextLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onTextResult(this, result)
    }
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onImagePicked(result)
    }

    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCropResult(result)
    }

}
