/*
 * Sets the canvas container and drawing view to the given aspect ratio right away, and queues
 * applyLoadedModel behind layout and draw listeners. Each listener removes itself when it fires,
 * so the model is applied once per call.
 */
package com.weldavex.paper.note.activities

import android.util.Size
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import com.weldavex.paper.note.datalayers.model.DbModel
import com.weldavex.paper.note.utils.view.DrawingView
import logging.Logger

internal fun SketchActivity.layoutSetupCoroutine(size: Size, model: DbModel) {
    // Apply the loaded model only after the view has been laid out and drawn once
    binding.drawingView.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so later layout passes don't register another draw listener and apply
            // the model again.
            binding.drawingView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            binding.drawingView.setDrawCompleteListener(object :
                DrawingView.DrawCompleteListener {
                override fun onDrawComplete() {
                    // Cleared before applying so the redraws the model causes don't re-enter this
                    // callback.
                    binding.drawingView.setDrawCompleteListener(null)
                    applyLoadedModel(model)
                }
            })
        }
    })

    var constraintSet = ConstraintSet()
    constraintSet.clone(binding.rootLayout)
    // A Size of 1080 by 1920 yields the ratio string "1080:1920".
    constraintSet.setDimensionRatio(
        binding.canvasContainer.id, "${size.width}:${size.height}"
    )
    constraintSet.applyTo(binding.rootLayout)

    // A fresh set cloned from canvasContainer, since a ConstraintSet only holds constraints for
    // the children of the layout it was cloned from.
    constraintSet = ConstraintSet()
    constraintSet.clone(binding.canvasContainer)
    constraintSet.setDimensionRatio(
        binding.drawingView.id, "${size.width}:${size.height}"
    )
    Logger.log("RATIO", "${size.width} : ${size.height}")
    constraintSet.applyTo(binding.canvasContainer)
}
