/*
 * Runs a text-entry screen where the user types text, styles it with a font, bold and italic
 * flags, a colour, a black drop shadow and an alignment, and sends all of it back to the caller as
 * result extras. onCreate calls initializeView, which wires the font list, the three shadow seek
 * bars and the toolbar clicks to the shared style fields and applies each change to the EditText
 * at once. The font panel and the shadow panel are never open together, and tool buttons mark the
 * active tool through isSelected. Saving checks for non-blank text, packs the fields into an
 * Intent, sets RESULT_OK and finishes.
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.adapters.FontAdapter
import app.binding.AddTextBinding
import listeners.ActivityConfig
import dialogs.ColorPickerDialog
import app.ui.AppUtil
import com.weldavex.paper.note.R
import java.io.File

class AddTextActivity : BaseActivity() {
    private lateinit var binding: AddTextBinding
    /**
     * The three shadow values are shared by every seek bar listener and by the colour picker.
     * setShadowLayer replaces the whole shadow each time, so each caller passes all three values.
     */
    var shadowBlur: Int = 0
    var shadowDx: Int = 0
    var shadowDy: Int = 0
    /**
     * Index into the font file listing. It is kept so that bold and italic toggles can reapply the
     * same font.
     */
    private var selectedPosition = 0
    private var isBold = false
    private var isItalic = false
    /**
     * Lets the "no blur" hint toast appear once per activity instance, across both offset bars.
     */
    private var showHint = true
    override val completionListener: ActivityConfig?
        get() = null

    /**
     * Starts as ALIGN_NORMAL to match ivLeftAlign, which initializeView marks as selected.
     */
    private var alignment = Layout.Alignment.ALIGN_NORMAL
    private var selectedColorHex = "#ffffff"
    private var colorType = -1
    private var selectedColor = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeView()
    }

    private fun initializeView() {

        // The field starts at -1 and is replaced here, so a result is never sent with that initial
        // value.
        selectedColor = ContextCompat.getColor(this, R.color.color_2)
        colorType = selectedColor
        binding.edtText.setTextColor(selectedColor)

        setupFontList()
        setupSeekBars()
        setupClickListeners()
        applyDefaultFont()

        // Only the selected state is set. The EditText keeps its layout gravity until an alignment
        // button is tapped.
        binding.ivLeftAlign.isSelected = true

        hideEditorPanels()
    }

    /**
     * Assumes the font listing has at least one entry, since index 0 of an empty listing would
     * throw. The path is built the same way as in applyFont, so the default matches position 0 of
     * the list.
     */
    private fun applyDefaultFont() {
        binding.edtText.setTypeface(
            Typeface.createFromAsset(assets, "fonts/regular${File.separator}${AppUtil.listFontFiles(assets)[0]}"),
            Typeface.NORMAL
        )
    }

    private fun setupFontList() {

        val assetManager = assets
        val fontFiles = AppUtil.listFontFiles(assetManager)

        // The adapter reports only an index, and applyFont turns it back into a file name by
        // listing the assets again.
        val adapter = FontAdapter(this, assetManager, fontFiles) { index ->
            applyFont(index, binding.edtText, assetManager)
        }

        binding.rvFontType.setHasFixedSize(false)
        binding.rvFontType.adapter = adapter
    }

    private fun setupSeekBars() {

        // Offset seek bars are centered at 128, so progress maps to -128..+128
        binding.sbShadowPositionX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                shadowDx = progress - 128

                // For example, progress 200 gives dx 72 and progress 0 gives -128. Blur and dy
                // keep their current values.
                binding.edtText.setShadowLayer(
                    shadowBlur.toFloat(),
                    shadowDx.toFloat(),
                    shadowDy.toFloat(),
                    Color.BLACK
                )

                seekBar.secondaryProgress = progress.coerceAtMost(126)

                // An Android shadow radius of 0 removes the shadow layer, so moving an offset
                // while blur is 0 shows nothing. The toast explains this.
                if (binding.sbShadow.progress == 0 && showHint) {
                    showLongToast(getString(R.string.shadow_effect_info_msg), true)
                    showHint = false
                }

                binding.tvPositionXValue.text = shadowDx.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.sbShadowPositionY.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                shadowDy = progress - 128

                binding.edtText.setShadowLayer(
                    shadowBlur.toFloat(),
                    shadowDx.toFloat(),
                    shadowDy.toFloat(),
                    Color.BLACK
                )

                seekBar.secondaryProgress = progress.coerceAtMost(126)

                binding.tvPositionYValue.text = shadowDy.toString()

                if (binding.sbShadow.progress == 0 && showHint) {
                    showLongToast(getString(R.string.shadow_effect_info_msg), true)
                    showHint = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.sbShadow.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // The blur is the raw progress, with no offset. This makes 0 the "no shadow" state
                // that both offset listeners check.
                shadowBlur = progress

                binding.edtText.setShadowLayer(
                    shadowBlur.toFloat(),
                    shadowDx.toFloat(),
                    shadowDy.toFloat(),
                    Color.BLACK
                )

                seekBar.secondaryProgress = progress.coerceAtMost(40)

                binding.tvBlurValue.text = shadowBlur.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setupClickListeners() {

        binding.iBtnCancelOptions.setOnClickListener { onCancelOptionsClick() }
        binding.iBtnKeyboard.setOnClickListener { onKeyboardClick() }
        binding.iBtnFont.setOnClickListener { toggleFontPanel() }

        binding.iBtnBold.setOnClickListener { toggleBold() }
        binding.iBtnItalic.setOnClickListener { toggleItalic() }

        binding.iBtnShadow.setOnClickListener { toggleShadowPanel() }
        binding.iBtnColor.setOnClickListener { onTextColorAction() }

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivSave.setOnClickListener { validateAndSave() }

        // Unlike the cancel button, done also hides the keyboard but keeps the current tool button
        // highlighted.
        binding.iBtnDoneOptions.setOnClickListener { hidePanels() }

        binding.ivLeftAlign.setOnClickListener {
            setAlignment(binding.ivLeftAlign, Layout.Alignment.ALIGN_NORMAL)
        }

        binding.ivCenterAlign.setOnClickListener {
            setAlignment(binding.ivCenterAlign, Layout.Alignment.ALIGN_CENTER)
        }

        binding.ivRightAlign.setOnClickListener {
            setAlignment(binding.ivRightAlign, Layout.Alignment.ALIGN_OPPOSITE)
        }
    }

    private fun onCancelOptionsClick() {
        hideKeyboard()
        hideEditorPanels()
        clearToolSelection()
    }

    private fun onKeyboardClick() {
        hideEditorPanels()
        clearToolSelection()
        // The button is marked after the toggle, so it stays highlighted even when the toggle
        // closes the keyboard.
        AppUtil.toggleKeyboard(this, binding.edtText)
        binding.iBtnKeyboard.isSelected = true
    }

    /**
     * Selecting the font tool always closes the shadow panel first, keeping the two panels
     * exclusive. The button stays selected even when this tap hides the list.
     */
    private fun toggleFontPanel() {
        hideKeyboard()
        clearToolSelection()
        binding.iBtnFont.isSelected = true
        binding.clShadow.visibility = View.GONE

        if (binding.rvFontType.visibility == View.VISIBLE) {
            binding.rvFontType.visibility = View.GONE
        } else {
            binding.rvFontType.visibility = View.VISIBLE
        }
    }

    /**
     * Bold and italic clear the tool highlight but don't close any open panel, so the style can be
     * tried against the visible font list.
     */
    private fun toggleBold() {
        clearToolSelection()
        isBold = !isBold
        binding.iBtnBold.isSelected = isBold
        applyFont(selectedPosition, binding.edtText, assets)
    }

    private fun toggleItalic() {
        clearToolSelection()
        isItalic = !isItalic
        binding.iBtnItalic.isSelected = isItalic
        applyFont(selectedPosition, binding.edtText, assets)
    }

    /**
     * Loads a new Typeface from assets on each call. setTypeface with a style turns on fake bold
     * or skew when the font file lacks that style, so any font can be shown bold, italic or both.
     */
    private fun applyFont(position: Int, editText: EditText, assets: AssetManager) {

        selectedPosition = position

        // The order matters: both flags must be tested before either one alone, or bold+italic
        // would fall into the bold branch.
        when {
            isBold && isItalic -> editText.setTypeface(
                Typeface.createFromAsset(assets, "fonts/regular${File.separator}${AppUtil.listFontFiles(assets)[position]}"),
                Typeface.BOLD_ITALIC
            )

            isBold -> editText.setTypeface(
                Typeface.createFromAsset(assets, "fonts/regular${File.separator}${AppUtil.listFontFiles(assets)[position]}"),
                Typeface.BOLD
            )

            isItalic -> editText.setTypeface(
                Typeface.createFromAsset(assets, "fonts/regular${File.separator}${AppUtil.listFontFiles(assets)[position]}"),
                Typeface.ITALIC
            )

            else -> editText.setTypeface(
                Typeface.createFromAsset(assets, "fonts/regular${File.separator}${AppUtil.listFontFiles(assets)[position]}"),
                Typeface.NORMAL
            )
        }
    }

    /**
     * Mirror of toggleFontPanel: it hides the font list and flips only the shadow panel.
     */
    private fun toggleShadowPanel() {

        hideKeyboard()
        clearToolSelection()

        binding.iBtnShadow.isSelected = true
        binding.rvFontType.visibility = View.GONE

        if (binding.clShadow.visibility == View.VISIBLE) {
            binding.clShadow.visibility = View.GONE
        } else {
            binding.clShadow.visibility = View.VISIBLE
        }
    }

    private fun onTextColorAction() {
        hideKeyboard()
        clearToolSelection()
        binding.iBtnColor.isSelected = true
        showColorPicker()
    }

    private fun showColorPicker() {

        // The drawable is fetched before the dialog opens and tinted inside the callback with
        // MULTIPLY.
        val drawable = ContextCompat.getDrawable(this, R.drawable.color_circle)

        binding.clShadow.visibility = View.GONE
        binding.rvFontType.visibility = View.GONE

        // Color.GRAY is passed as the dialog's starting colour, whatever the current text colour
        // is. The callback runs only when a colour is picked.
        ColorPickerDialog(this, Color.GRAY) { color ->

            selectedColor = color
            colorType = color

            binding.edtText.setTextColor(color)

            drawable?.setColorFilter(
                PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            )

            binding.edtText.setShadowLayer(
                shadowBlur.toFloat(),
                shadowDx.toFloat(),
                shadowDy.toFloat(),
                Color.BLACK
            )

            // Integer.toHexString keeps the alpha byte and adds no '#', so opaque red 0xFFFF0000
            // gives "ffff0000".
            selectedColorHex = Integer.toHexString(colorType)

        }.show()
    }

    /**
     * The three ifs deselect every button except the tapped one, so exactly one alignment button
     * ends up selected.
     */
    private fun setAlignment(selected: AppCompatImageView, align: Layout.Alignment) {

        if (binding.ivLeftAlign != selected) binding.ivLeftAlign.isSelected = false
        if (binding.ivCenterAlign != selected) binding.ivCenterAlign.isSelected = false
        if (binding.ivRightAlign != selected) binding.ivRightAlign.isSelected = false

        selected.isSelected = true
        alignment = align

        // Gravity START and END follow the layout direction, as ALIGN_NORMAL and ALIGN_OPPOSITE
        // do. Any other enum value leaves gravity unchanged.
        when (align) {
            Layout.Alignment.ALIGN_NORMAL -> binding.edtText.gravity = Gravity.START
            Layout.Alignment.ALIGN_CENTER -> binding.edtText.gravity = Gravity.CENTER
            Layout.Alignment.ALIGN_OPPOSITE -> binding.edtText.gravity = Gravity.END
            else -> {}
        }
    }

    /**
     * Bold and italic are absent here because their selected state shows a style flag, not the
     * active tool.
     */
    private fun clearToolSelection() {

        binding.iBtnKeyboard.isSelected = false
        binding.iBtnFont.isSelected = false
        binding.iBtnShadow.isSelected = false
        binding.iBtnColor.isSelected = false
    }

    private fun hideEditorPanels() {
        binding.clShadow.visibility = View.GONE
        binding.rvFontType.visibility = View.GONE
    }

    private fun hidePanels() {
        hideKeyboard()
        binding.rvFontType.visibility = View.GONE
        binding.clShadow.visibility = View.GONE
    }

    private fun hideKeyboard() {
        AppUtil.hideKeyboard(this, binding.edtText)
    }

    /**
     * isNullOrBlank rejects text made only of spaces or newlines, so the result is never empty
     * after returnResult trims it.
     */
    private fun validateAndSave() {

        hideKeyboard()
        clearToolSelection()

        val text = binding.edtText.text

        if (text.isNullOrBlank()) {
            showShortCenteredToast(getString(R.string.please_enter_some_text), true)
        } else {
            returnResult()
        }
    }

    private fun returnResult() {

        val resultIntent = Intent()
        val finalString = StringBuilder()

        // The predicate trims every char up to and including space, which covers control
        // characters. lines() splits on \n, \r\n and \r, and the loop rejoins with \n, so line
        // endings come out uniform.
        val lines = binding.edtText.text.toString().trim { it <= ' ' }.lines()
        for (line in lines) {
            finalString.append(line)
            finalString.append("\n")
        }

        // The final trim drops the trailing newline added by the loop. For example, "  hi\r\nthere
        // " becomes "hi\nthere", and blank lines in the middle are kept.
        resultIntent.putExtra("text", finalString.toString().trim())
        resultIntent.putExtra("selectedColor", selectedColor)
        resultIntent.putExtra("shadow", shadowBlur)
        resultIntent.putExtra("shadowX", shadowDx)
        resultIntent.putExtra("shadowY", shadowDy)
        resultIntent.putExtra("selectedPosition", selectedPosition)
        resultIntent.putExtra("isBold", isBold)
        resultIntent.putExtra("isItalic", isItalic)
        // alignment is sent as the int the text sticker takes (1 left, 2 centre, 3 right), which
        // the receiver reads back with getIntExtra.
        resultIntent.putExtra("alignment", when (alignment) { Layout.Alignment.ALIGN_CENTER -> 2; Layout.Alignment.ALIGN_OPPOSITE -> 3; else -> 1 })

        // finish follows setResult at once, so the caller gets RESULT_OK with these extras. The
        // back button leaves without any result set here.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * binding is only assigned in this getter, so it must be read before initializeView touches
     * binding. Each read inflates a new layout and replaces binding.
     */
    override val contentView: View get() {
        binding = AddTextBinding.inflate(layoutInflater)
        return binding.root
    }
}
