/*
 * Each draw rebuilds the circle from the current width and height, clips the canvas to it, lets
 * the normal image drawing run inside that clip, then restores the canvas so the clip reaches no
 * later drawing.
 */
package com.weldavex.paper.note.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * An ImageView whose content is clipped to the largest circle centred in the view.
 */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val circlePath = Path()

    override fun onDraw(canvas: Canvas) {
        circlePath.reset()
        // E.g. a 200 x 100 view gives centre (100, 50) and radius 50.
        circlePath.addCircle(width / 2f, height / 2f, min(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(circlePath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
