/*
 * Shows the user's notes in a list, lets them open or create a note, and lets them select notes to
 * delete or share. Notes come from an observed database query into notesList, which onNotesLoaded
 * refills on each delivery. Selection mode is tracked only by selectedCount: the item callbacks,
 * select-all, clear and delete paths all update it together with the toolbars, the share icon and
 * the create button. Deleting removes each note's attachment files, then its attachment rows, then
 * the note, on the IO dispatcher. Sharing builds the intent on IO and launches it back on the main
 * thread.
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.adapters.NoteAdapter
import app.binding.NotesListBinding
import app.ui.AdHelper
import app.ui.DialogHelper
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.storage.database.DaoAccess
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase
import com.weldavex.paper.note.datalayers.storage.database.TblNotes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ActivityConfig
import java.io.File

class NotesListActivity : BaseActivity(), ActivityConfig {
    /**
     * Decides whether leaving this screen shows an interstitial. It is set to true before each
     * launch of the create screen and cleared when that screen returns RESULT_OK.
     */
    private var showAdOnBack = true
    /**
     * Number of notes whose isSelected is true, kept by hand; zero means the screen is not in
     * selection mode, and every path that clears or deletes selections resets it.
     */
    private var selectedCount = 0

    /**
     * Handed to the adapter and changed in place, always followed by an adapter notify or a
     * selection-mode reset.
     */
    private val notesList = ArrayList<TblNotes>()

    private lateinit var binding: NotesListBinding
    private lateinit var dao: DaoAccess

    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

        }

    /**
     * A RESULT_OK from the create screen clears showAdOnBack, so pressing back after saving a note
     * skips the interstitial.
     */
    private val createNoteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            run {
                if (result.resultCode == RESULT_OK) {
                    showAdOnBack = false
                }
            }
        }

    /**
     * This getter is the only place binding is assigned, so every other use of binding depends on
     * contentView having been read first.
     */
    override val contentView: View
        get() {
            binding = NotesListBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig
        get() = this

    /**
     * Loads the banner again each time the completion callback fires, on top of the load done in
     * initialize.
     */
    override fun onComplete() {
        AdHelper.loadBannerAd(this, binding.adsLayout.contentLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    private fun initialize() {
        val database = DrawingDatabase.getInstance(this)
        dao = database.daoAccess()

        AdHelper.initAds(this)
        AdHelper.loadBannerAd(this, binding.adsLayout.contentLayout)
        loadNotes()
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            backImage.setOnClickListener { onBackClick(it) }
            createNewButton.setOnClickListener { onCreateClick(it) }
            backSelectionImage.setOnClickListener { onCancelSelectionClick(it) }
            shareImage.setOnClickListener { onShareClick(it) }
            deleteImage.setOnClickListener { onDeleteClick(it) }
            selectAllCheckBox.setOnClickListener { onSelectAllClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCreateClick(view: View) {
        openCreateNote()
    }

    private fun onCancelSelectionClick(view: View) {
        clearSelection()
    }

    private fun onShareClick(view: View) {
        shareSelected()
    }

    private fun onDeleteClick(view: View) {
        onDeleteClickConfirm()
    }

    private fun onSelectAllClick(view: View) {
        toggleSelectAll()
    }

    /**
     * The adapter is attached before observing, so the first delivery of notes already has an
     * adapter to notify.
     */
    private fun loadNotes() {
        setupRecyclerView()

        DrawingDatabase.getInstance(this).daoAccess().fetchAllNotes().observe(this) { notes ->
            onNotesLoaded(notes)
        }
    }

    private fun setupRecyclerView() {
        binding.notesList.apply {
            setEmptyView(binding.emptyView.container)
            showEmptyTitle(getString(R.string.please_wait), false)
        }

        // Taps in selection mode toggle a note, plain taps open it for editing, and a long press
        // starts selection.
        val adapter = NoteAdapter(this, notesList, object : NoteAdapter.ItemListener {
            override fun onNoteClicked(note: TblNotes) {
                // Worked case: with 3 notes and 2 selected, tapping a selected note lowers the
                // count to 1 and shows the share icon; tapping it again lowers it to 0 and leaves
                // selection mode.
                if (selectedCount > 0) {
                    // Selection mode logic
                    note.isSelected = !note.isSelected
                    if (note.isSelected) {
                        selectedCount++
                        if (selectedCount == notesList.size) {
                            binding.selectAllCheckBox.isChecked = true
                        }
                    } else {
                        selectedCount--
                        binding.selectAllCheckBox.isChecked = false
                    }

                    // Share is offered only when exactly one note is selected, because
                    // shareSelected shares just the first selected note.
                    if (selectedCount == 0) {
                        exitSelectionMode()
                        (binding.notesList.adapter as NoteAdapter?)?.setSelectionMode(false)
                        binding.createNewLayout.visibility = View.VISIBLE
                    } else if (selectedCount == 1) {
                        binding.shareImage.visibility = View.VISIBLE
                    } else {
                        binding.shareImage.visibility = View.GONE
                    }
                } else {
                    // Open Create Notes Activity
                    showAdOnBack = true
                    createNoteLauncher.launch(
                        Intent(this@NotesListActivity, CreateNotesActivity::class.java)
                            .putExtra("noteId", note.id)
                    )
                }
            }

            // Only starts selection when none is active, so the count becomes 1; a long press
            // during selection just refreshes the toolbars.
            override fun onNoteLongClicked(note: TblNotes) {
                if (selectedCount <= 0) {
                    selectedCount++
                    note.isSelected = !note.isSelected
                    binding.shareImage.visibility = View.VISIBLE
                    binding.createNewLayout.visibility = View.GONE
                }
                updateSelectAllState()
            }

            override fun onDeleteClicked(position: Int) {
                showDeleteDialog(position)
            }

            override fun onShareClicked(note: TblNotes) {
                shareNote(note)
            }
        })

        binding.notesList.adapter = adapter
        // Hidden when the list is empty, since the empty view offers its own create action.
        binding.createNewLayout.visibility = if (notesList.isNotEmpty()) View.VISIBLE else View.GONE

        // Replaces the "please wait" title set above with the empty-list text and a create action
        // wired to onCreateNoteClick.
        binding.notesList.updateEmptyContent(
            getString(R.string.empty_notes_title),
            getString(R.string.empty_note_description),
            getString(R.string.create_note),
            0,
            false
        ) { onCreateNoteClick(it) }
    }

    private fun exitSelectionMode() {
        binding.apply {
            toolBarNormal.visibility = View.VISIBLE
            toolBarSelection.visibility = View.GONE
            selectAllCheckBox.isChecked = false
        }
    }

    /**
     * Switches to the selection toolbar; with a single note in the list, one selection already
     * checks select-all.
     */
    private fun updateSelectAllState() {
        binding.apply {
            toolBarNormal.visibility = View.GONE
            toolBarSelection.visibility = View.VISIBLE
            if (selectedCount == this@NotesListActivity.notesList.size) {
                selectAllCheckBox.isChecked = true
            }
        }
    }

    /**
     * Shows the Delete Confirmation Dialog for the selected notes.
     */
    private fun onDeleteClickConfirm() {
        DialogHelper.showDeleteNotesDialog(
            this,
            this::deleteSelectedNotes
        )
    }

    /**
     * Runs after the user confirms the dialog; the view argument is not used.
     */
    private fun deleteSelectedNotes(view: View) {
        val db = DrawingDatabase.getInstance(this)
        val dao = db.daoAccess()

        // Iterate over a copy, taken on the main thread, so the original list can be modified
        // afterwards
        val notesListCopy = ArrayList(notesList)
        // For each selected note, files go first, then attachment rows, then the note, so a note
        // is never removed while its attachment rows remain.
        lifecycleScope.launch(Dispatchers.IO) {
            for (note in notesListCopy) {
                if (note.isSelected) {
                    val attachments = dao.fetchAttachmentsForNotesId(note.id)
                    // Each file deletion is wrapped on its own, so one failing file does not stop
                    // the others or the row deletes.
                    attachments.forEach { attachment ->
                        try {
                            val file = File(attachment.filePath)
                            if (file.exists()) file.delete()
                        } catch (_: Exception) {
                        }
                    }
                    dao.deleteAttachmentsForNoteId(note.id)
                    dao.deleteNote(note)
                }
            }

            // State and views are touched only on the main thread, after all database work has
            // finished.
            withContext(Dispatchers.Main) {
                selectedCount = 0
                // Remove from UI List (the adapter's list: changed on the main thread, beside its notify)
                notesList.removeAll { it.isSelected }
                (binding.notesList.adapter as NoteAdapter?)?.setSelectionMode(false)
                binding.createNewLayout.visibility = View.VISIBLE
                exitSelectionMode()
            }
        }
    }

    /**
     * Clears the current selection state and resets the UI.
     */
    private fun clearSelection() {
        // Resets the count and every flag so that a later tap is not read as happening in
        // selection mode.
        selectedCount = 0
        for (note in notesList) {
            note.isSelected = false
        }
        exitSelectionMode()
        binding.selectAllCheckBox.isChecked = false
        (binding.notesList.adapter as NoteAdapter?)?.setSelectionMode(false)
    }

    /**
     * The checkbox has already toggled itself when this click arrives, so its current state is the
     * one the user asked for.
     */
    private fun toggleSelectAll() {
        val isCheckBoxSelected = binding.selectAllCheckBox.isChecked
        if (isCheckBoxSelected) {
            binding.selectAllCheckBox.isChecked = true
            selectAll()
        } else {
            binding.selectAllCheckBox.isChecked = false
            deselectAll()
        }
    }

    /**
     * Selects all notes in the list.
     */
    private fun selectAll() {
        // The flags are changed directly on the note objects, so the adapter must be told the
        // whole data set changed.
        for (note in notesList) {
            note.isSelected = true
        }
        selectedCount = notesList.size
        binding.notesList.adapter?.notifyDataSetChanged()
        // Share stays visible only when the list holds exactly one note.
        if (selectedCount == 1) {
            binding.shareImage.visibility = View.VISIBLE
        } else {
            binding.shareImage.visibility = View.GONE
        }
    }

    /**
     * Deselects all notes in the list.
     */
    private fun deselectAll() {
        // Clearing every selection also leaves selection mode and brings back the create button.
        binding.selectAllCheckBox.isChecked = false
        for (note in notesList) {
            note.isSelected = false
        }
        selectedCount = 0
        exitSelectionMode()
        (binding.notesList.adapter as NoteAdapter?)?.setSelectionMode(false)
        binding.createNewLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the delete confirmation dialog for the note at the given position.
     */
    private fun showDeleteDialog(position: Int) {
        // A position past the end of the list is ignored and no dialog is shown.
        if (notesList.size <= position) return
        // The note is taken when the dialog opens, so a list that changes before the confirm
        // does not move the delete to another note.
        val note = notesList[position]

        DialogHelper.showDeleteNotesDialog(
            this,
            { deleteSingleNote(note, it) },
        )
    }

    private fun deleteSingleNote(
        note: TblNotes, view: View
    ) {
        // notesList is not changed here; the list on screen changes only when the observed query
        // hands new notes to onNotesLoaded.
        lifecycleScope.launch(Dispatchers.IO) {
            val attachments = dao.fetchAttachmentsForNotesId(note.id)
            attachments.forEach { attachment ->
                try {
                    val file = File(attachment.filePath)
                    if (file.exists()) file.delete()
                } catch (_: Exception) {
                }
            }
            dao.deleteAttachmentsForNoteId(note.id)
            dao.deleteNote(note)
        }
    }

    /**
     * Shares the first selected note, if any.
     */
    private fun shareSelected() {
        // Does nothing when no note is selected.
        notesList.firstOrNull { it.isSelected }?.let { shareNote(it) }
    }

    /**
     * Handles the Back button press (system or toolbar).
     */
    override fun onBackPressed() {
        // While notes are selected, back only clears the selection and stays on this screen.
        if (selectedCount > 0) {
            clearSelection()
        } else {
            if (showAdOnBack) {
                AdHelper.showInterstitialAd(this)
            }
            super.onBackPressed()
        }
    }

    /**
     * Populates the RecyclerView adapter with the fetched notes data.
     */
    private fun onNotesLoaded(notes: List<TblNotes>?) {
        // The list is cleared before adding, so each delivery replaces the contents instead of
        // adding to them.
        notesList.clear()
        if (!notes.isNullOrEmpty()) {
            notesList.addAll(notes)
            binding.createNewLayout.visibility = View.VISIBLE
        } else {
            binding.createNewLayout.visibility = View.GONE
        }

        binding.notesList.adapter?.notifyDataSetChanged()

    }

    private fun onCreateNoteClick(view: View) {
        showAdOnBack = true
        createNoteLauncher.launch(
            Intent(this, CreateNotesActivity::class.java)
        )
    }

    /**
     * Helper method to launch the Create Notes screen.
     */
    private fun openCreateNote() {
        showAdOnBack = true
        createNoteLauncher.launch(
            Intent(this, CreateNotesActivity::class.java)
        )
    }

    /**
     * Starts a share intent for the specified note.
     * If the note includes file attachments, their URIs will be included in the share intent.
     *
     * @param note The [TblNotes] object containing the note data to be shared.
     */
    private fun shareNote(note: TblNotes) {
        // Attachments are read on IO, and the intent is launched back on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val attachments = dao.fetchAttachmentsForNotesId(note.id)
            val intent = Intent()

            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_note_msg))
            // With no attachments, a single-item text share is used; otherwise a multi-item share
            // with a wildcard type carries the files.
            if (attachments.isNullOrEmpty()) {
                intent.type = "text/plain"
                intent.action = Intent.ACTION_SEND
            } else {
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "*/*"
                val uris = ArrayList<Uri?>()
                for (attachment in attachments) {
                    val file = File(attachment.filePath)
                    // On API 24 and later, files are exposed through the FileProvider with the
                    // authority "<packageName>.provider"; older versions use plain file URIs.
                    uris.add(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            FileProvider.getUriForFile(
                                this@NotesListActivity,
                                "$packageName.provider",
                                file
                            )
                        else Uri.fromFile(file)
                    )
                }
                // Grants the receiving app read access to the content URIs in EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            }

            // Example: title "Groceries" and description "milk" give "Groceries\nmilk\n\n"
            // followed by the share message and the store link; a blank title adds no first line.
            var shareText = ""
            if (!note.title.isNullOrBlank()) {
                shareText += note.title + "\n"
            }

            shareText += "${note.description}\n\n${getString(R.string.share_app_messgae)}\nhttps://play.google.com/store/apps/details?id=${packageName}"

            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            // Activity results must be launched from the main thread, so this switches back before
            // starting the share.
            withContext(Dispatchers.Main) {
                shareLauncher.launch(intent)
            }
        }
    }
}
