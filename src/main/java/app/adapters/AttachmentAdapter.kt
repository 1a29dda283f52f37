/*
 * Shows a note's attachments as rows: image files get a Glide preview with their name, and every
 * other file gets its name plus an icon picked from the file extension. The adapter reads from the
 * list it is given and does not copy it, so the owner must change that list and then notify the
 * adapter. Taps on a row and on its close control are passed to an AttachmentClickListener as
 * adapter positions, leaving opening and removing files to the owner.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAttachmentsBinding
import app.ui.FileUtils
import com.bumptech.glide.Glide
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.storage.database.TblAttachments
import java.io.File

class AttachmentAdapter(
    private val context: Context,
    lstAttachments: ArrayList<TblAttachments>,
    private val itemClickListener: AttachmentClickListener
) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    /**
     * This is the caller's own list, not a copy, so removals made by the owner show here after a
     * notify call.
     */
    private val attachments: ArrayList<TblAttachments> = lstAttachments

    /**
     * Holds the binding so each bind can switch between the image layout and the file layout.
     */
    inner class AttachmentViewHolder(val binding: ItemAttachmentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding =
            ItemAttachmentsBinding.inflate(LayoutInflater.from(context), parent, false)
        return AttachmentViewHolder(binding)
    }

    /**
     * Each bind sets both layouts' visibility, which clears whatever a recycled row showed before.
     */
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = attachments[position]

        // Images get a preview; every other file gets an icon chosen by its extension
        if (FileUtils.isImageFile(attachment.filePath)) {
            holder.binding.imageLayout.visibility = View.VISIBLE
            holder.binding.normalLayout.visibility = View.GONE

            // Glide loads the preview from the stored path asynchronously and ties the request to
            // the target view, so a recycled row gets the new image.
            Glide.with(context).load(attachment.filePath)
                .into(holder.binding.attachmentImage)
            // Only the last path segment is shown, e.g. "/files/a/photo.jpg" shows "photo.jpg".
            holder.binding.imageNameText.text = File(attachment.filePath).name

            holder.binding.closeImage.setOnClickListener {
                // adapterPosition is read when the click happens, so it stays correct after
                // earlier rows are removed; during a pending removal it can be
                // RecyclerView.NO_POSITION (-1).
                itemClickListener.onRemoveClick(holder.adapterPosition)
            }

        } else {
            holder.binding.imageLayout.visibility = View.GONE
            holder.binding.normalLayout.visibility = View.VISIBLE

            holder.binding.fileNameText.text = File(attachment.filePath).name

            // Local helper that keeps each branch below to a single drawable ID.
            fun setImage(drawableRes: Int) =
                holder.binding.fileExtensionImage.setImageResource(drawableRes)

            // endsWith is case-sensitive and checks the whole suffix, so "a.docx" skips ".doc" and
            // matches ".docx", while "A.PDF" matches nothing and gets the common icon.
            when {
                attachment.filePath.endsWith(".mp3") -> setImage(R.drawable.ic_file_mp3)
                attachment.filePath.endsWith(".mp4") -> setImage(R.drawable.ic_file_mp4)
                attachment.filePath.endsWith(".pdf") -> setImage(R.drawable.ic_file_pdf)
                attachment.filePath.endsWith(".apk") -> setImage(R.drawable.ic_file_apk)
                attachment.filePath.endsWith(".mov") -> setImage(R.drawable.ic_file_mov)
                attachment.filePath.endsWith(".ppt") -> setImage(R.drawable.ic_file_ppt)
                attachment.filePath.endsWith(".doc") -> setImage(R.drawable.ic_file_doc)
                attachment.filePath.endsWith(".docx") -> setImage(R.drawable.ic_file_docx)
                attachment.filePath.endsWith(".rar") -> setImage(R.drawable.ic_file_rar)
                attachment.filePath.endsWith(".xls") -> setImage(R.drawable.ic_file_xls)
                attachment.filePath.endsWith(".xlsx") -> setImage(R.drawable.ic_file_xlsx)
                attachment.filePath.endsWith(".zip") -> setImage(R.drawable.ic_file_zip)
                attachment.filePath.endsWith(".pptx") -> setImage(R.drawable.ic_file_pptx)
                attachment.filePath.endsWith(".wav") -> setImage(R.drawable.ic_file_wav)
                attachment.filePath.endsWith(".3gp") -> setImage(R.drawable.ic_file_3gp)
                attachment.filePath.endsWith(".3gpp") -> setImage(R.drawable.ic_file_3gpp)
                attachment.filePath.endsWith(".aac") -> setImage(R.drawable.ic_file_aac)
                attachment.filePath.endsWith(".avi") -> setImage(R.drawable.ic_file_avi)
                attachment.filePath.endsWith(".csv") -> setImage(R.drawable.ic_file_csv)
                attachment.filePath.endsWith(".flac") -> setImage(R.drawable.ic_file_flac)
                attachment.filePath.endsWith(".m4a") -> setImage(R.drawable.ic_file_m4a)
                attachment.filePath.endsWith(".m4v") -> setImage(R.drawable.ic_file_m4v)
                attachment.filePath.endsWith(".mid") -> setImage(R.drawable.ic_file_mid)
                attachment.filePath.endsWith(".mkv") -> setImage(R.drawable.ic_file_mkv)
                attachment.filePath.endsWith(".ogg") -> setImage(R.drawable.ic_file_ogg)
                attachment.filePath.endsWith(".opus") -> setImage(R.drawable.ic_file_opus)
                attachment.filePath.endsWith(".webm") -> setImage(R.drawable.ic_file_webm)
                attachment.filePath.endsWith(".wma") -> setImage(R.drawable.ic_file_wma)
                else -> setImage(R.drawable.ic_file_common)
            }


            holder.binding.closeButton.setOnClickListener {
                itemClickListener.onRemoveClick(holder.adapterPosition)
            }
        }

        holder.itemView.setOnClickListener {
            // Like the remove buttons, the position is read at click time, so shifted rows open
            // their own file.
            itemClickListener.onItemClick(holder.adapterPosition)
        }
    }


    /**
     * One row per attachment in the shared list.
     */
    override fun getItemCount(): Int = attachments.size

    /**
     * The owner implements both callbacks; each receives a position in the shared list, not the
     * attachment itself.
     */
    interface AttachmentClickListener {
        fun onItemClick(position: Int)
        fun onRemoveClick(position: Int)
    }
}
