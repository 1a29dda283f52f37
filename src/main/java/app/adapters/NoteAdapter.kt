/*
 * Binds a list of TblNotes to note rows in a RecyclerView and passes share, delete, click and
 * long-click events to an ItemListener. One selectionMode flag decides for every row whether the
 * selection image or the normal button group is shown. A long click or a call to setSelectionMode
 * changes that flag, and both rebind every row so the whole list switches at once. Each note's own
 * isSelected field holds its selection; the adapter reads it but never changes it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotesBinding
import app.ui.TimeFormatter
import com.weldavex.paper.note.datalayers.storage.database.TblNotes

class NoteAdapter(private val context: Context, private val notes: ArrayList<TblNotes>, private val listener: ItemListener) :
    RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    /**
     * Shared by all rows; a long click sets it to true, and setSelectionMode can set either value.
     */
    private var selectionMode = false

    class NoteViewHolder(val binding: ItemNotesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = notes[position]
        holder.binding.mainLayout.isSelected = item.isSelected
        if (selectionMode) {
            holder.binding.selectedImage.visibility = View.VISIBLE
            holder.binding.normalButtonGroup.visibility = View.GONE
            holder.binding.selectedImage.isSelected = item.isSelected
            holder.binding.titleView.isSelected = item.isSelected
        } else {
            holder.binding.selectedImage.visibility = View.GONE
            holder.binding.normalButtonGroup.visibility = View.VISIBLE
        }
        holder.binding.titleText.isSelected = true
        if (item.title.isNullOrBlank()) {
            // An untitled note shows its description instead, cut to 15 characters: a 20-character
            // description shows characters 0 to 14.
            val title =
                if (item.description.length > 15) item.description.substring(0, 15) else item.description
            holder.binding.titleText.text = title
        } else {
            holder.binding.titleText.text = item.title
        }
        if (item.description.isNullOrBlank()) {
            holder.binding.noteText.visibility = View.GONE
        } else {
            holder.binding.noteText.visibility = View.VISIBLE
            holder.binding.noteText.text = item.description
        }
        holder.binding.shareImage.setOnClickListener { listener.onShareClicked(item) }
        /**
         * Reads the holder's position at click time, so the index stays right after rows above it
         * are added or removed.
         */
        holder.binding.deleteImage.setOnClickListener { listener.onDeleteClicked(holder.adapterPosition) }
        holder.itemView.setOnClickListener {
            listener.onNoteClicked(item)
            // Rebinds only this row, so it shows whatever the listener changed, such as the note's
            // isSelected.
            notifyItemChanged(holder.adapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            selectionMode = true
            listener.onNoteLongClicked(item)
            // Every visible row must rebind because the mode change alters all of them, not just
            // the pressed one.
            notifyDataSetChanged()
            true
        }
        /**
         * createdDate is multiplied by 1000 before formatting, so a stored 5 reaches TimeFormatter
         * as 5000.
         */
        holder.binding.dateText.text = TimeFormatter.format(item.createdDate.toLong() * 1000)
    }

    override fun getItemCount() = notes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemNotesBinding.inflate(inflater, parent, false)
        return NoteViewHolder(binding)
    }

    fun setSelectionMode(isSelectionMode: Boolean) {
        selectionMode = isSelectionMode
        notifyDataSetChanged()
    }

    interface ItemListener {
        fun onShareClicked(item: TblNotes)
        fun onNoteClicked(item: TblNotes)
        fun onDeleteClicked(index: Int)
        fun onNoteLongClicked(item: TblNotes)
    }

}
