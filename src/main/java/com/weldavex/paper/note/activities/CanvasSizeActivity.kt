/*
 * Lets the user pick a canvas width and height, either with one of four preset buttons or with a
 * custom dialog, and returns the pair as a "width:height" string. Every choice goes through
 * selectSize, which stores the size, clears all four preset highlights, marks the chosen button,
 * reshapes the preview through a ConstraintSet dimension ratio and refreshes the size label. At
 * startup the 4:5 preset is clicked in code, so the first state matches a user tap. Done returns
 * the current pair under "ratio".
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.CanvasSizeBinding
import app.ui.AdHelper
import app.ui.DialogHelper
import listeners.ActivityConfig

class CanvasSizeActivity : BaseActivity(), ActivityConfig {

    private lateinit var binding: CanvasSizeBinding
    /**
     * These defaults show in the label only until initialize clicks the 4:5 preset, which replaces
     * them with 800 x 1000.
     */
    private var canvasWidth = 1080
    private var canvasHeight = 1920

    override val contentView: View
        get() {
            // Each read of this property inflates a new binding and reassigns the field; every
            // other method uses binding, so this must be read before them.
            binding = CanvasSizeBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig get() = this

    override fun onComplete() {
        AdHelper.loadBanner(this@CanvasSizeActivity, binding.adsBinding.contentLayout)
    }

    private fun sendResultAndFinish() {
        // The raw numbers are sent unreduced, so 800 and 1000 give "800:1000".
        val intent = Intent().apply { putExtra("ratio", "$canvasWidth:$canvasHeight") }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showSizePicker() {
        DialogHelper.showCustomRatioDialog(this, canvasWidth, canvasHeight) { rWidth, rHeight ->
            selectSize(null, rWidth, rHeight)
        }
    }

    /**
     * A null button comes from the custom dialog and leaves all presets unselected.
     */
    private fun selectSize(button: AppCompatButton?, width: Int, height: Int) {
        canvasWidth = width
        canvasHeight = height

        binding.btnRatio45.isSelected = false
        binding.btnRatio169.isSelected = false
        binding.btnRatio11.isSelected = false
        binding.btnRatio916.isSelected = false

        button?.isSelected = true

        // Cloning first copies the current constraints of clMain, so reapplying changes only the
        // ratio of ivCanvas.
        ConstraintSet().apply {
            clone(binding.clMain)
            setDimensionRatio(binding.ivCanvas.id, "$canvasWidth:$canvasHeight")
            applyTo(binding.clMain)
        }
        updateSizeText()
    }

    private fun setupClickListeners() {
        binding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvFrameRatio.setOnClickListener { showSizePicker() }
            ivDone.setOnClickListener { sendResultAndFinish() }

            btnRatio45.setOnClickListener { selectSize(btnRatio45, 800, 1000) }
            btnRatio169.setOnClickListener { selectSize(btnRatio169, 1920, 1080) }
            btnRatio11.setOnClickListener { selectSize(btnRatio11, 800, 800) }
            btnRatio916.setOnClickListener { selectSize(btnRatio916, 1080, 1920) }
        }
    }

    private fun updateSizeText() {
        binding.tvFrameRatio.text = "$canvasWidth x $canvasHeight"
    }

    private fun initialize() {
        AdHelper.loadBanner(this@CanvasSizeActivity, binding.adsBinding.contentLayout)
        updateSizeText()
        setupClickListeners()
        // performClick runs the 4:5 listener, so the size, the highlight and the preview are all
        // set the same way a tap would set them.
        binding.btnRatio45.performClick() // Default selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }
}
