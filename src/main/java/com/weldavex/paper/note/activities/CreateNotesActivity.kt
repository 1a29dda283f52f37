/*
 * Lets the user create a new note or edit a stored one, with a title, body text and file
 * attachments, and saves it through the Room-style DAO. On create, the adapter is bound to the
 * shared attachments list first; then readIntentData loads an existing note on Dispatchers.IO and
 * fills the views on the main thread. Camera shots and picked files are copied into the
 * attachments folder and appended to that list. Removed entries move their paths into
 * filesToDelete. Saving runs insertNote or updateNote on IO, stamps each attachment row with the
 * note id, then finishes with RESULT_OK. hasChanges records edits so back navigation can offer to
 * save.
 */
package com.weldavex.paper.note.activities

import app.adapters.AttachmentAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.storage.database.DaoAccess
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase
import com.weldavex.paper.note.datalayers.storage.database.TblAttachments
import com.weldavex.paper.note.datalayers.storage.database.TblNotes
import app.binding.CreateNotesBinding
import listeners.ActivityConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.ui.AdHelper
import app.ui.AppConstants
import app.ui.AppUtil
import utils.DateUtil
import app.ui.DialogHelper
import utils.FileTypeUtil
import utils.PathUtil
import java.io.File
import java.io.FileOutputStream

class CreateNotesActivity : BaseActivity(), ActivityConfig {
    /**
     * Assigned in setupActivity before any query runs; every DAO call below is made from a
     * Dispatchers.IO coroutine.
     */
    private lateinit var dao: DaoAccess
    private lateinit var binding: CreateNotesBinding
    /**
     * Null while creating a new note; set by readIntentData when the noteId extra finds a row. It
     * decides update versus insert, whether delete is possible and which message the back dialog
     * shows.
     */
    private var note: TblNotes? = null
    /**
     * Set by text edits and by adding or removing attachments, and read only in onBackPressed;
     * nothing resets it to false.
     */
    private var hasChanges: Boolean = false
    /**
     * The same list instance is handed to AttachmentAdapter, so every change must be made on the
     * main thread and followed by the matching notify call. Entries get their notesId only when
     * insertAttachmentsForNote runs.
     */
    private val attachments = ArrayList<TblAttachments>()
    /**
     * Paths of attachments the user removed; the files stay on disk until updateNote has rewritten
     * the attachment rows, so backing out without saving keeps the files the stored note still
     * lists.
     */
    private val filesToDelete = ArrayList<String>()
    private var adapter: AttachmentAdapter? = null

    /**
     * Carries the target file from takePhoto to the TakePicture callback, because that contract
     * reports only a success flag; it is cleared after the file is added.
     */
    private var tempFile: File? = null

    /**
     * Only a successful capture adds the file; a cancelled or failed capture adds nothing to the
     * list.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && tempFile != null) {
            hasChanges = true
            attachments.add(TblAttachments(tempFile!!.absolutePath))
            adapter?.notifyItemInserted(attachments.size - 1)
            scheduleScrollToEnd()
            binding.gpAttachments.visibility = View.VISIBLE
            tempFile = null
        }
    }

    /**
     * GetContent yields null when the user cancels. The bytes are always copied out of the Uri
     * into the attachments folder, and the resolved path serves only to name the copy.
     */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            var sourcePath: String? = null
            try {
                // Drops one trailing dot, for example "/x/report." becomes "/x/report"; if
                // resolving throws, sourcePath stays null and copyUriToFile names the file from
                // the Uri instead.
                sourcePath = PathUtil.getPathFromUri(this, it).removeSuffix(".")
            } catch (e: Exception) {
                // Do nothing
            }
            tempFile = copyUriToFile(uri, AppConstants.attachmentsDirPath, sourcePath)
            if (tempFile != null) {
                hasChanges = true
                attachments.add(TblAttachments(tempFile!!.absolutePath))
                adapter?.notifyItemInserted(attachments.size - 1)
                scheduleScrollToEnd()
                binding.gpAttachments.visibility = View.VISIBLE
                tempFile = null
            }
        }
    }
    
    /**
     * The result is ignored; the launcher exists so shareNote has something to launch the chooser
     * through.
     */
    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}
    
    /**
     * Reading this property inflates a fresh layout and reassigns binding, so every binding access
     * in this class depends on it having been read first.
     */
    override val contentView: View get() {
        binding = CreateNotesBinding.inflate(layoutInflater)
        return binding.root
    }

    override val completionListener: ActivityConfig get() {
        return this
    }

    override fun onComplete() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity()
    }
    
    /**
     * Order matters: dao must exist before readIntentData queries it, and the adapter must be
     * attached before fetchAttachmentsForEdit notifies it; watchers are added inside
     * readIntentData, after any stored text is in place.
     */
    private fun setupActivity() {
        dao = DrawingDatabase.getInstance(this).daoAccess()
        AdHelper.loadAds(this)
        setupAttachmentAdapter()
        setCurrentDate()
        readIntentData()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivShare.setOnClickListener { shareNote() }
        binding.ivSave.setOnClickListener { validateAndSave() }
        binding.iBtnAddAttachment.setOnClickListener { expandAttachmentPanel() }
        binding.iBtnCloseAttachment.setOnClickListener { collapseAttachmentPanel() }
        binding.iBtnAddAnyFile.setOnClickListener { pickAnyFile() }
        binding.iBtnCamera.setOnClickListener { takePhoto() }
        binding.iBtnGallery.setOnClickListener { pickImage() }
        binding.ivDelete.setOnClickListener { confirmDelete() }
    }

    private fun setCurrentDate() {
        // Shows the current time for a new note; readIntentData overwrites it with the stored
        // creation date when editing.
        binding.tvDate.text = DateUtil.getFormattedDate(System.currentTimeMillis())
    }

    /**
     * Runs only after stored text has been loaded, so the programmatic setText calls do not count
     * as edits. Any later edit, even one that restores the original text, leaves hasChanges true.
     */
    private fun addTextWatchers() {
        binding.edtTitle.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    hasChanges = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }
        )
        binding.edtContent.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    hasChanges = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }
        )
    }

    /**
     * Does nothing when note is null, which also hides the delete button. After the dialog
     * confirms, the row is deleted on IO and the activity finishes on the main thread.
     */
    private fun confirmDelete() {
        note?.let { tblNote ->
            DialogHelper.showDeleteNotesDialog(this) {
                lifecycleScope.launch(Dispatchers.IO) {
                    dao.deleteNote(tblNote)

                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Both timestamps are whole seconds taken from milliseconds, for example 5250 ms gives 5, and
     * they are narrowed to Int to match the entity fields.
     */
    private fun insertNote() {
        lifecycleScope.launch(Dispatchers.IO) {
            val title = binding.edtTitle.text.toString().trim()
            val details = binding.edtContent.text.toString().trim()
            val tblNote = TblNotes(
                title,
                details,
                (System.currentTimeMillis() / 1000).toInt(),
                (System.currentTimeMillis() / 1000).toInt(),
            )
            // The DAO returns the new row id as a Long; it is narrowed to Int to link the
            // attachment rows to this note.
            val id = dao.insertNote(tblNote)

            // Must follow insertNote, since the attachment rows need the generated id.
            insertAttachmentsForNote(id.toInt())

            withContext(Dispatchers.Main) {
                AdHelper.showInterstitialAd(this@CreateNotesActivity)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Edits the loaded note object in place. The attachment rows are then replaced wholesale:
     * every row for the note id is deleted and the current list is inserted again, so additions
     * and removals need no diffing. Files queued in filesToDelete are removed from disk only after
     * that.
     */
    private fun updateNote() {
        lifecycleScope.launch(Dispatchers.IO) {
            note?.let {
                it.title = binding.edtTitle.text.toString().trim()
                it.description = binding.edtContent.text.toString().trim()
                it.updatedDate = (System.currentTimeMillis() / 1000).toInt()
                dao.updateNote(it)

                dao.deleteAttachmentsForNoteId(it.id)
                insertAttachmentsForNote(it.id)
                deleteUnsavedFiles()

                withContext(Dispatchers.Main) {
                    AdHelper.showInterstitialAd(this@CreateNotesActivity)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Body text is required and the title is optional; whitespace-only text counts as empty.
     * Because the back dialog also calls this, a failed check keeps the user on the screen with
     * focus in the body.
     */
    private fun validateAndSave() {
        if (binding.edtContent.text.isNullOrBlank()) {
            showLongToast(getString(R.string.please_enter_some_text), true)
            binding.edtContent.requestFocus()
            return
        }

        if (note != null) {
            updateNote()
        } else {
            insertNote()
        }
    }

    /**
     * Sharing needs body text or at least one attachment; a title alone is rejected.
     */
    private fun shareNote() {
        if (binding.edtContent.text.isNullOrBlank() && attachments.isEmpty()) {
            showShortCenteredToast(getString(R.string.please_enter_some_text), true)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val shareIntent = Intent()
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_note_msg))

            if (attachments.isEmpty()) {
                shareIntent.type = "text/plain"
                shareIntent.action = Intent.ACTION_SEND
            } else {
                shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                shareIntent.type = "*/*"

                val attachmentUris: ArrayList<Uri> = ArrayList()
                for (attachment in attachments) {
                    val attachmentFile = File(attachment.filePath)
                    attachmentUris.add(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            FileProvider.getUriForFile(this@CreateNotesActivity, packageName + ".provider", attachmentFile)
                        else
                            Uri.fromFile(attachmentFile)
                    )
                }
                // Lets the receiving app read the content Uris in EXTRA_STREAM.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris)
            }

            // A line for the title and a line for the body are each added only when non-blank,
            // followed by two newlines and the app's share message with a store link for this
            // package. For title "A" and body "B", the text begins "A\nB\n\n\n".
            val noteBody = StringBuilder(if (binding.edtTitle.text.isNullOrBlank()) "" else "${binding.edtTitle.text}\n")
                .append(if (binding.edtContent.text.isNullOrBlank()) "" else "${binding.edtContent.text}\n")
                .append("\n\n")
                .append(getString(R.string.share_app_messgae))
                .append("\n")
                .append("https://play.google.com/store/apps/details?id=")
                .append(packageName)


            shareIntent.putExtra(Intent.EXTRA_TEXT, noteBody.toString())


            // The launcher is started back on the main thread; the intent itself was built on IO.
            withContext(Dispatchers.Main) {
                shareLauncher.launch(shareIntent)
            }
        }
    }

    /**
     * Picks a handler by file type in a fixed order: image, audio, video, APK, zip, document, then
     * a generic viewer. The first check that matches wins, and an empty path does nothing.
     */
    private fun openFile(filePath: String) {
        if (TextUtils.isEmpty(filePath))
            return
        val isImage = FileTypeUtil.isImageFile(filePath)
        if (isImage) {
            openImageFile(filePath)
            return
        }
        val isAudio = FileTypeUtil.isAudioFile(filePath)
        if (isAudio) {
            openAudioFile(filePath)
            return
        }
        val isVideo = FileTypeUtil.isVideoFile(filePath)
        if (isVideo) {
            openVideoFile(filePath)
            return
        }
        val isApk = FileTypeUtil.isApkFile(filePath)
        if (isApk) {
            val apkFile = File(filePath)
            // On N and later, a null content Uri, meaning the provider could not map the path,
            // shows the toast instead of starting anything; earlier versions pass a file Uri with
            // FLAG_ACTIVITY_NEW_TASK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = toContentUri(filePath)
                if (contentUri != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(contentUri, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } else {
                    showLongToast(getString(R.string.could_not_open_file), true)
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            return
        }
        // Zip is matched on the ".zip" suffix, ignoring case.
        val isZip = filePath.endsWith(".zip", true)
        if (isZip) {
            openZipFile(filePath)
            return
        }
        val isDoc = FileTypeUtil.isDocumentFile(filePath)
        if (isDoc) {
            if (!tryOpenFile(filePath)) {
                showCenteredToastSilently(getString(R.string.could_not_open_file))
            }
            return
        }
        // The MIME type comes from the text that getFileExtension returns; an unknown extension
        // gives a null type. Any exception thrown here, including when no app can handle the
        // intent, ends in the toast.
        try {
            val extension = getFileExtension(filePath)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setDataAndType(toContentUri(filePath), mime)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "choseFile"))
        } catch (e: Exception) {
            // Show toast that the file could not be opened
            showCenteredToastSilently(getString(R.string.could_not_open_file))
        }
    }

    private fun pickAnyFile() {
        pickFileLauncher.launch("*/*")
    }

    private fun pickImage() {
        pickFileLauncher.launch("image/*")
    }

    private fun takePhoto() {
        tempFile = createImageFile()
        takePhotoLauncher.launch(AppUtil.getFileUri(this, tempFile!!))
    }

    private fun expandAttachmentPanel() {
        binding.slAddAttachment.visibility = View.GONE
        binding.slAddAttachmentExpanded.visibility = View.VISIBLE
    }
    
    private fun collapseAttachmentPanel() {
        binding.slAddAttachment.visibility = View.VISIBLE
        binding.slAddAttachmentExpanded.visibility = View.GONE
    }

    private fun tryOpenFile(filePath: String) : Boolean {
        try {
            val myIntent = Intent(Intent.ACTION_VIEW)
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val pathUri = toContentUri(filePath)
            if (filePath.endsWith(".pdf", true)) {
                myIntent.setDataAndType(pathUri, "application/pdf")
                startActivity(Intent.createChooser(myIntent, "Open With"))
            } else {
                myIntent.setDataAndType(toContentUri(filePath), "text/*")
                startActivity(Intent.createChooser(myIntent, "Open With"))
            }
            return true
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            return false
        }
    }

    /**
     * The inner catch covers starting the chooser and the outer one covers building the Uri; both
     * show the same toast.
     */
    private fun openZipFile(filePath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(toContentUri(filePath), "application/zip")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivity(Intent.createChooser(intent, "Open with"))
            } catch (e: Exception) {
                showShortCenteredToast(getString(R.string.could_not_open_file), true)
            }
        } catch (e: Exception) {
            showShortCenteredToast(getString(R.string.could_not_open_file), true)
        }
    }

    private fun openAudioFile(filePath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val audioFile = File(filePath)
            // If the file is missing, nothing is started and no toast is shown.
            if (audioFile.exists()) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.setDataAndType(toContentUri(filePath), "audio/*")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, "Open With"))
            }
        } catch (e: Exception) {
            showShortCenteredToast(getString(R.string.could_not_open_file), true)
        }
    }

    private fun openImageFile(filePath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(toContentUri(filePath), "image/*")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, "Open with"))
        } catch (e: Exception) {
            showShortCenteredToast(getString(R.string.could_not_open_file), true)
        }
    }

    /**
     * Unlike the other openers, this one starts the viewer directly rather than through a chooser.
     */
    private fun openVideoFile(filePath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(toContentUri(filePath), "video/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            showShortCenteredToast(getString(R.string.could_not_open_file), true)
        }
    }

    private fun toContentUri(path: String?): Uri? {
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = if (!path!!.startsWith("content://")) {
                getFileUri(this, path)
            } else Uri.parse(path)
        } else {
            uri = if (!path!!.startsWith("file://")) Uri.fromFile(File(path)) else Uri.parse(path)
        }
        return uri
    }

    /**
     * Get a content Uri for a file through the app's file provider.
     *
     * @param context The context used to resolve the provider
     * @param path    The complete Path of the file
     * @return Returns the Uri of the file, or null if it could not be created.
     */
    private fun getFileUri(context: Context?, path: String?): Uri? {
        var uri: Uri? = null
        if (path != null) {
            // FileProvider throws IllegalArgumentException for paths outside its configured roots;
            // that and any other failure leave uri null, which callers treat as unopenable.
            try {
                uri = FileProvider.getUriForFile(context!!, "com.weldavex.paper.note.provider", File(path))
            } catch (e: Exception) {
                // Do Nothing!
            }
        }

        return uri
    }

    /**
     * This function copies the contents of a Uri into a file in the given folder,
     * giving the file a name that is not taken yet.
     *
     * @param uri The file's Uri
     * @param destinationPath The folder where the file has to be copied. It is created if it doesn't exist.
     * @param sourcePath The resolved path of the picked file, if known
     * @return the copied file,
     * null if there was an exception while copying the file
     */
    private fun copyUriToFile(uri: Uri, destinationPath: String, sourcePath: String?): File? {

        // Only a name taken from the Uri gets fileExt filled in; a name taken from sourcePath
        // leaves it null, and the collision loop then reuses the name's own extension.
        var fileExt: String? = null
        var fileName: String? = null
        if (sourcePath != null) {
            try {
                fileName = lastPathSegment(sourcePath)
            } catch (e: Exception) {
                // Falls back to the name from the Uri below
            }
        }
        // The display name path is also taken when sourcePath had no usable last segment, such as
        // a path ending in "/".
        if (fileName == null) {
            // The path gave no name, so the name and extension are taken from the Uri
            try {
                fileExt = guessFileExtension(uri)

                // A display name such as "a/b.pdf" is cut to "b.pdf" and kept as it is; fileExt
                // is only used to name a copy when that name is taken.
                fileName = getDisplayName(uri)?.let { lastPathSegment(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        var destinationFile: File? = null

        try {
            run {
                val destinationDir = File(destinationPath)
                if (!destinationDir.exists()) {
                    destinationDir.mkdirs()
                }
            }

            // A null stream returns null before any destination file is created.
            val inputStream = contentResolver.openInputStream(uri) ?: return null

            if (fileName != null) {
                destinationFile = File(destinationPath, fileName)

                // Here make sure that the file name is unique
                var count = 1
                // Appends a counter until the name is free. For example, "photo.jpg" with fileExt
                // null tries "photo(1).jpg", then "photo(2).jpg". For "notes", which has no
                // extension, the name "notes(1)." loses its trailing dot and becomes "notes(1)".
                while (destinationFile!!.exists()) {
                    destinationFile = if (fileExt != null) {
                        val newFileName = "${
                            stripExtension(fileName)}($count).$fileExt"
                        File(destinationPath, newFileName.removeSuffix("."))
                    } else {
                        val newFileName = "${
                            stripExtension(fileName)
                        }($count).${
                            getFileExtension(fileName) ?: ""
                        }"
                        File(destinationPath, newFileName.removeSuffix("."))
                    }
                    count++
                }
            } else {
                // Used when neither source gave a name, giving "File_" plus the current millis and
                // the guessed extension, or no dot at all when there is no extension.
                val newFileName = "File_${System
                    .currentTimeMillis()}.${fileExt ?: ""}"
                destinationFile = File(destinationPath, newFileName.removeSuffix("."))
            }

            inputStream.use {
                FileOutputStream(destinationFile).use { output ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // Copies in 1024-byte chunks until read returns -1. Both streams are closed on
                    // every path.
                    do {
                        len = inputStream.read(buf)
                        if (len != -1) {
                            output.write(buf, 0, len)
                        } else {
                            break
                        }

                    } while (true)

                    output.flush()
                }
            }
            Logger.d("CreateNotesActivity", destinationFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return destinationFile
    }

    /**
     * Extension of the file.
     *
     * @param filePath The complete name of the file
     * @return The extension of the file, an empty string if it has none, null on error
     */
    private fun getFileExtension(filePath: String): String? {
        // Takes everything after the first dot, for example "report.pdf" gives "pdf"; a name with
        // no dot gives an empty string.
        return try {
            val dot = filePath.indexOf(".")
            if (dot != -1)
                filePath.substring(filePath.indexOf(".") + 1)
            else
                ""
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get the display name of the file from the Uri
     *
     * @param uri The uri of the file
     * @return The actual name of the file
     */
    private fun getDisplayName(uri: Uri): String? {
        // A null cursor gives null, and an empty cursor gives "". copyUriToFile passes the result
        // through lastPathSegment, which turns "" into null, so a nameless file falls through to
        // the timestamp name.
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return null
        val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        var name = ""

        if (cursor.count > 0) {
            cursor.moveToFirst()
            name = cursor.getString(columnIndex)
        }

        cursor.close()
        return name
    }

    /**
     * Splits on both '/' and '\'; for example "dir\x.png" gives "x.png". Empty, "." and ".." are
     * rejected because, used as a file name, they would point at the folder itself or its parent.
     */
    private fun lastPathSegment(name: String): String? {
        val segment = name.substringAfterLast('/').substringAfterLast('\\')
        return if (segment.isEmpty() || segment == "." || segment == "..") null else segment
    }

    /**
     * pos > 0 also keeps a name that starts with a dot, such as ".nomedia", whole.
     */
    private fun stripExtension(fileName: String): String {
        // Get position of last '.'.
        val pos = fileName.lastIndexOf(".")

        // If there wasn't any '.' position, return the name as it is.
        return if (pos > 0) fileName.substring(0, pos) else fileName

    }

    /**
     * Determines the file extension from the Uri, falling back to the extension of its mime type.
     *
     * @return The file extension, or null if it could not be determined.
     */
    private fun guessFileExtension(uri: Uri): String? {
        // For example, a content Uri ending in a numeric id has no extension in its text, so a
        // resolver type of image/png yields "png"; any exception gives null.
        return try {
            // The extension in the Uri text is tried first, and the mime type only when that is
            // null or empty.
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.ifEmpty { null } ?: MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(contentResolver.getType(uri))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * An id with no matching row is handled like a new note: delete is hidden and note stays null,
     * so saving inserts. In both branches the watchers are added only after the fields are filled.
     */
    private fun readIntentData() {
        if (intent.hasExtra("noteId")) {
            val id = intent.getIntExtra("noteId", -1)
            lifecycleScope.launch(Dispatchers.IO) {
                note = dao.getNoteById(id)

                withContext(Dispatchers.Main) {
                    note?.let {
                        binding.ivDelete.visibility = View.VISIBLE
                        it.title?.let {
                            binding.edtTitle.setText(it)
                            // Puts the cursor at the end of the loaded title.
                            binding.edtTitle.setSelection(it.length)
                        }
                        it.description?.let {
                            binding.edtContent.setText(it)
                        }
                        // The stored value is in seconds and is widened to Long before multiplying
                        // by 1000, since an Int product would overflow for any value above
                        // 2147483.
                        binding.tvDate.text = DateUtil.getFormattedDate(it.createdDate.toLong() * 1000)
                        fetchAttachmentsForEdit(it)
                    } ?: run { binding.ivDelete.visibility = View.GONE }

                    addTextWatchers()
                }
            }
        } else {
            binding.ivDelete.visibility = View.GONE

            addTextWatchers()
        }
    }

    private fun fetchAttachmentsForEdit(tblNote: TblNotes) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Added on the main thread to the shared list that the adapter is bound to, so
            // notifyDataSetChanged shows the new rows.
            val stored = dao.fetchAttachmentsForNotesId(tblNote.id)
            withContext(Dispatchers.Main) {
                attachments.addAll(stored)
                adapter?.notifyDataSetChanged()
                // The attachment group is shown only when the list has entries; an empty result
                // keeps it hidden.
                binding.gpAttachments.visibility = if (attachments.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Both callbacks index the shared attachments list by adapter position, so list and adapter
     * must stay in step.
     */
    private fun setupAttachmentAdapter() {
        adapter = AttachmentAdapter(
            this, attachments, object : AttachmentAdapter.AttachmentClickListener {
                override fun onItemClick(position: Int) {
                    val attachment = attachments[position]
                    openFile(attachment.filePath)
                }

                override fun onRemoveClick(position: Int) {
                    DialogHelper.showRemoveAttachmentDialog(this@CreateNotesActivity) {
                        hasChanges = true
                        // The removed file stays on disk and is queued in filesToDelete; it is
                        // deleted only if an update is saved.
                        val removed = attachments.removeAt(position)
                        filesToDelete.add(removed.filePath)
                        adapter?.notifyItemRemoved(position)
                        binding.gpAttachments.visibility = if (attachments.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        )
        binding.rvAttachments.adapter = adapter
    }

    /**
     * Called only from updateNote, after the attachment rows are rewritten. File.delete reports
     * failure by returning false; that result is ignored.
     */
    private fun deleteUnsavedFiles() {
        filesToDelete.forEach {
            val fileToDelete = File(it)
            if (fileToDelete.exists()) {
                try {
                    fileToDelete.delete()
                } catch (e: Exception) {
                    // Do nothing here
                }
            }
        }
    }

    /**
     * The name is a fixed prefix plus the current millis plus "_". When createNewFile returns
     * false because that name exists, createTempFile adds random digits to get a new empty file.
     * TakePicture needs an existing target to write into.
     */
    private fun createImageFile(): File {
        // Create an image file name

        var imageFileName = "IMG_Pen_Paper_Note_" + System.currentTimeMillis() + "_"
        val storageDir = File(AppConstants.attachmentsDirPath)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        // The below code forces the image to be saved with a .jpg extension.
        val image = File(storageDir, "$imageFileName.jpg")
        val createSuccess : Boolean = image.createNewFile()
        return if (createSuccess) {
            image
        } else {
            File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
            )
        }
    }

    /**
     * Posting waits until the new row has been laid out, so the scroll reaches the real bottom.
     */
    private fun scheduleScrollToEnd() {
        binding.nsvNotes.post(
            Runnable {
                binding.nsvNotes.fullScroll(View.FOCUS_DOWN)
            }
        )
    }

    /**
     * With unsaved changes, the dialog offers to save, via validateAndSave, which finishes on
     * success, or to leave without saving through the normal back handling. The message differs
     * for new and existing notes.
     */
    override fun onBackPressed() {
        if (!hasChanges) {
            super.onBackPressed()
        } else {
            val message = if (note == null) R.string.save_note_msg else R.string.save_note_changes_msg
            DialogHelper.showSaveDeleteDialogWithMessage(this, getString(message), { validateAndSave() }, {
                super.onBackPressed()
            })
        }
    }

    /**
     * Runs on the IO coroutine of insertNote or updateNote, and sets notesId on the same objects
     * the adapter holds.
     */
    private fun insertAttachmentsForNote(id: Int) {
        for (tblAttachments in attachments) {
            tblAttachments.notesId = id
            dao.insertAttachment(tblAttachments)
        }
    }

    /**
     * After any activity result, whatever the request or result code, the shared
     * BaseActivity.adCheckPending flag is reset to false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        BaseActivity.adCheckPending = false
    }
}
