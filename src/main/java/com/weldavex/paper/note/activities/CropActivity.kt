/*
 * Crops the image named by the "imagePath" extra to the aspect given in the "ratio" extra, saves
 * the crop as a JPEG and returns its path under "imagePath". Startup reads the extras and finishes
 * early if the path is missing or blank or the ratio is absent; otherwise it loads the image into
 * the crop view and wires Done, Rotate and Back. Rotate swaps the view's bitmap for a copy turned
 * 90 degrees. Done asks the crop view for a bitmap using the parsed ratio numbers, writes it to
 * the hidden directory and finishes with the resulting path.
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import app.binding.ActivityCropBinding
import app.ui.AppConstants
import com.weldavex.paper.note.utils.view.cropview.BitmapUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import listeners.ActivityConfig
import logging.Logger

class CropActivity : BaseActivity() {

    private lateinit var binding: ActivityCropBinding
    private lateinit var imagePath: String
    /**
     * Both stay 0 until the ratio extra is parsed; "800:1000" gives 800 and 1000.
     */
    private var ratioWidth = 0
    private var ratioHeight = 0

    override val contentView: View
        get() {
            binding = ActivityCropBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig? get() = null

    private fun readIntentExtras() {
        // finish() does not stop this method, so the early returns here, together with the
        // isFinishing check in initialize, keep later steps from reading an unset imagePath.
        if (!intent.hasExtra("imagePath")) finish() else {
            imagePath = intent.getStringExtra("imagePath") ?: run {
                finish()
                return
            }
            if (imagePath.isBlank()) {
                finish()
                return
            }
            val ratioString = intent.getStringExtra("ratio")
            // Only a null ratio extra reaches the elvis branch and finishes the screen.
            ratioString?.split(":")?.let { ratios ->
                ratioWidth = ratios[0].toInt()
                ratioHeight = ratios[1].toInt()
                Logger.log("CropActivity", "ratioWidth $ratioWidth ratioHeight $ratioHeight")
                binding.cropView.setAspectRatio(ratioWidth, ratioHeight)
            } ?: finish()
        }
    }

    private fun cropAndReturn() {
        val cropped = binding.cropView.getCroppedBitmap(ratioWidth, ratioHeight)
        val path = saveBitmapToFile(cropped)
        // The pixels are already written to disk by this point, so the bitmap can be recycled; if
        // the write failed, path is null and the result carries a null extra.
        cropped.recycle()

        val intent = Intent().apply { putExtra("imagePath", path) }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun rotateBitmap(source: Bitmap?): Bitmap? {
        source?.let {
            // Turning around the centre by 90 degrees swaps the sides, so a 400x300 bitmap comes
            // back as 300x400.
            val matrix = Matrix().apply { setRotate(90f, it.width / 2f, it.height / 2f) }
            try {
                val rotatedBitmap =
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                // The source is recycled only when a separate bitmap came back, so the bitmap that
                // is returned is never a recycled one.
                if (source != rotatedBitmap) {
                    source.recycle() // Recycle old bitmap if new one is created
                    return rotatedBitmap
                }
            } catch (e: OutOfMemoryError) {
                // keep the unrotated bitmap when memory runs out
            }
        }
        return source
    }

    private fun setupListeners() {
        binding.apply {
            ivDone.setOnClickListener { cropAndReturn() }
            ivRotate.setOnClickListener {
                val rotatedBitmap = rotateBitmap(binding.cropView.viewBitmap)
                binding.cropView.setImageBitmap(rotatedBitmap)
            }
            ivBack.setOnClickListener { onBackPressed() }
        }
    }

    private fun loadImage() {
        // The decoded bitmap serves only as a check that the file loads; the crop view is then
        // given the path and not this bitmap.
        val bitmap = BitmapUtils.loadResizedBitmap(this, imagePath)
        bitmap?.let {
            binding.cropView.setImageFilePath(imagePath)
        }
    }

    private fun initialize() {
        readIntentExtras()
        // Any finish() call in readIntentExtras makes this true, which stops loading and listener
        // setup.
        if (isFinishing) return
        loadImage()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    fun saveBitmapToFile(capturedBitmap: Bitmap): String? {
        val directory = File(AppConstants.hiddenDirPath)
        if (!directory.exists()) directory.mkdirs()

        // The millisecond timestamp gives each crop its own file name.
        val myFile = File(directory, "cropImg${System.currentTimeMillis()}.jpg")

        try {
            FileOutputStream(myFile).use { out ->
                capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                out.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // A failed write returns null, so the caller gets no path for a missing file.
        return myFile.path
    }
}
