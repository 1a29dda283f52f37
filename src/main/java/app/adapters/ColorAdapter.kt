/*
 * Shows a palette of colour circles, each a circle drawable tinted with one colour resource, and
 * marks a single selected entry with a check image. setColors supplies the palette and must run
 * before the list is counted or bound, because the array is lateinit and reading it earlier
 * throws. A tap records the new selection, tells the ColorClickListener the index, and redraws
 * every row so only one check stays visible; setSelectedPosition lets the owner set the selection
 * from outside.
 */
package app.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemColorListBinding
import app.listeners.ColorClickListener
import com.weldavex.paper.note.R

class ColorAdapter(private val context: Context, colorItemClick: ColorClickListener) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    private val colorClickListener = colorItemClick
    /**
     * Holds colour resource IDs, not ARGB values; each is resolved through ContextCompat.getColor
     * when bound.
     */
    private lateinit var colorListArray: IntArray
    /**
     * -1 matches no row, so nothing is checked until a tap or setSelectedPosition.
     */
    private var selectedPosition = -1

    inner class ColorViewHolder(val binding: ItemColorListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding =
            ItemColorListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // A drawable is fetched on every bind and then given this row's filter.
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.drawable_color_circle)

        if (selectedPosition == position) {
            holder.binding.selectedImage.visibility = View.VISIBLE
        } else {
            holder.binding.selectedImage.visibility = View.GONE
        }

        // The circle is tinted from the palette given to setColors
        colorDrawable?.colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, colorListArray[position]), PorterDuff.Mode.MULTIPLY)
        holder.binding.colorImage.setImageDrawable(colorDrawable)

        // The click uses the position captured at bind time, and notifyDataSetChanged rebinds all
        // rows so the earlier check is hidden.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            holder.binding.selectedImage.visibility = View.VISIBLE
            colorClickListener.onColorClick(position)
            notifyDataSetChanged()
        }
    }
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setColors(colorListArray :IntArray) {
        this.colorListArray = colorListArray
        notifyDataSetChanged()
    }

    /**
     * Reads the lateinit array, so setColors has to come first.
     */
    override fun getItemCount(): Int = colorListArray.size
}
