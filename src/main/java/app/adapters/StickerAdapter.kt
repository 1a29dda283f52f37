/*
 * Shows a grid of sticker choices in which each row loads a preview image with Glide and one
 * selected row shows a marker. The row count comes from the sticker list, and each preview is read
 * from the preview list at the same index, so the preview list must be at least as long. A tap
 * only calls onStickerSelected, which subclasses implement; the marker moves when
 * setSelectedPosition is called.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemStickerBinding
import com.bumptech.glide.Glide

abstract class StickerAdapter(lstSticker: ArrayList<Int>, lstStickerPreview: ArrayList<Int>, private val context: Context) :
    RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

    private val stickers: ArrayList<Int> = lstSticker
    private val stickerPreviews: ArrayList<Int> = lstStickerPreview
    /**
     * Defaults to 0, the slot that has no preview.
     */
    private var selectedPosition = 0

    inner class StickerViewHolder(val binding: ItemStickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val binding = ItemStickerBinding.inflate(LayoutInflater.from(context), parent, false)
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        if (selectedPosition == position) {
            holder.binding.selectedImage.visibility = View.VISIBLE
        } else {
            holder.binding.selectedImage.visibility = View.GONE
        }
        // The first slot shows no preview
        if (position != 0)
            Glide.with(context).load(stickerPreviews[position])
                .into(holder.binding.stickerImage)
        else {
            // Clearing the Glide request stops a recycled view's earlier load from filling slot 0
            // later.
            Glide.with(context).clear(holder.binding.stickerImage)
            holder.binding.stickerImage.setImageBitmap(null)
        }

        holder.binding.stickerImage.setOnClickListener {
            // The selection is not changed here; the subclass decides and calls
            // setSelectedPosition.
            onStickerSelected(position)
        }
    }

    override fun getItemCount(): Int = stickers.size

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row so the marker shows on only the new position.
        notifyDataSetChanged()
    }

    abstract fun onStickerSelected(position: Int)
}
