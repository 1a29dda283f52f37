/*
 * Restores a saved DbModel into SketchActivity. It puts the drawing view in sketch mode, loads the
 * model's data and selects the grid by the saved index. It then restores grid strength and scale
 * on both the view and the two seek bars. Last, it refreshes the tools, dismisses the progress
 * dialog and brings the current sticker to the front.
 */
package com.weldavex.paper.note.activities

import app.ui.DialogHelper
import com.weldavex.paper.note.datalayers.model.DbModel

internal fun SketchActivity.displayDataCoroutine(model: DbModel) {
    selectedGrid = model.selectedGridPosition

    binding.drawingView.setIsSketchMode(true)
    binding.drawingView.setData(model)
    binding.drawingView.setGrid(lstGrid[selectedGrid])

    // Index 0 sets no sticker icon, so the image keeps whatever it showed before.
    if (selectedGrid != 0) {
        binding.stickerImage.setImageResource(gridIcons[selectedGrid])
    }

    binding.drawingView.setAlphaValue(model.gridStrength)
    binding.drawingView.setScale(model.gridScale)

    // Detach the listeners while restoring the saved progress so they don't fire
    binding.scaleSeekBar.setOnSeekBarChangeListener(null)
    binding.strengthSeekBar.setOnSeekBarChangeListener(null)
    binding.strengthSeekBar.progress = model.gridStrength
    binding.scaleSeekBar.progress = model.gridScale
    binding.strengthSeekBar.setOnSeekBarChangeListener(alphaListener)
    binding.scaleSeekBar.setOnSeekBarChangeListener(gridScaleListener)

    refreshToolState()

    DialogHelper.dismissProgressDialog()

    binding.drawingView.setBringToFrontCurrentSticker(true)
}
