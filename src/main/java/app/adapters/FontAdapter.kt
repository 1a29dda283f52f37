/*
 * Lists font choices as rows that each show the same style string drawn in one typeface loaded
 * from the app assets. Every entry of fontTypeArray is a file name under "fonts/regular", and the
 * row at the same index uses it. A tap records the selection, tells the FontClickListener the
 * index, and rebinds every row so that only the chosen row is drawn selected in white and the rest
 * in gray.
 */
package app.adapters

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFontsBinding
import app.listeners.FontClickListener
import com.weldavex.paper.note.R
import java.io.File

class FontAdapter(
    private val context: Context,
    private val assetManager: AssetManager,
    fontTypeArray: Array<String>,
    fontItemClick: FontClickListener
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    private val fontTypes = fontTypeArray
    private val fontItemClickListener = fontItemClick
    /**
     * Starts at 0, so the first font is highlighted before any tap; only a tap can change it.
     */
    private var selectedPosition = 0

    inner class FontViewHolder(val binding: ItemFontsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = ItemFontsBinding.inflate(LayoutInflater.from(context), parent, false)
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        // The asset path is built from the file name, e.g. "serif.ttf" becomes
        // "fonts/regular/serif.ttf", and a new Typeface is made on every bind.
        val typeface =
            Typeface.createFromAsset(assetManager, "fonts/regular" + File.separator + fontTypes[position])

        if (selectedPosition == position) {
            holder.binding.textView.isSelected = true
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.binding.textView.isSelected = false
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.gray))
        }
        // Every row shows the same text, so rows differ only in typeface.
        holder.binding.textView.setText(R.string.style)
        holder.binding.textView.typeface = typeface

        holder.binding.root.setOnClickListener {
            selectedPosition = position
            holder.binding.textView.isSelected = true
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            fontItemClickListener.onFontClick(position)
            // Rebinding all rows clears the highlight from the row selected before.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = fontTypes.size
}
