package com.weldavex.paper.note.utils.view

import android.graphics.PointF
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * One-finger drag of the zoomable image views (TouchImageView, ImageCropView): each move's offset
 * goes to [onDrag] while no pinch is in progress, and pinches go to [scaleDetector].
 */
internal class DragTracker(
    private val scaleDetector: ScaleGestureDetector,
    private val onDrag: (dx: Float, dy: Float) -> Unit
) {
    private val lastTouch = PointF()

    fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouch.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    onDrag(event.x - lastTouch.x, event.y - lastTouch.y)
                }
                lastTouch.set(event.x, event.y)
            }
            // The finger that stays down goes on dragging from where it is.
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(remaining), event.getY(remaining))
            }
        }
        return true
    }
}
