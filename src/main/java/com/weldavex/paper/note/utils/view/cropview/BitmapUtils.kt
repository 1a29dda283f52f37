package com.weldavex.paper.note.utils.view.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {

    /**
     * Decodes the image file at the largest power-of-two reduction that still covers the screen's
     * longer side; null when the file cannot be decoded.
     */
    fun loadResizedBitmap(context: Context, path: String): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        val metrics = context.resources.displayMetrics
        val screenSide = maxOf(metrics.widthPixels, metrics.heightPixels)
        var sampleSize = 1
        while (maxOf(options.outWidth, options.outHeight) / (sampleSize * 2) >= screenSide) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Decodes the image file at full size; null when it cannot be decoded.
     */
    fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
