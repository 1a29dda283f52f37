/*
 * Drives the saved-works list, the image preview pager, the notes list and the note editor through
 * their real activities under Robolectric. Tests seed files on disk and rows through the DAO, then
 * check what each screen shows, which intents it starts and what remains stored afterwards. Rows
 * of a RecyclerView are read with row(), which forces a layout pass first, and dialogs are
 * answered with confirmLatestDialog(). Started activities are consumed with nextStarted(), or with
 * started() when the start follows background work, and chooser intents are unwrapped by chosen().
 * Database access goes through CoreTest's dao() and offMain(), and asynchronous loads are awaited
 * with HomeTest.waitUntil.
 */
package com.weldavex.paper.note;

import static android.os.Looper.getMainLooper;
import static com.weldavex.paper.note.CoreTest.dao;
import static com.weldavex.paper.note.CoreTest.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldavex.paper.note.activities.CanvasSizeActivity;
import com.weldavex.paper.note.activities.CreateNotesActivity;
import com.weldavex.paper.note.activities.ImagePreviewActivity;
import com.weldavex.paper.note.activities.NotesListActivity;
import com.weldavex.paper.note.activities.SavedWorkActivity;
import com.weldavex.paper.note.activities.SketchActivity;
import com.weldavex.paper.note.datalayers.model.SavedWork;
import com.weldavex.paper.note.datalayers.storage.database.DrawingData;
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase;
import com.weldavex.paper.note.datalayers.storage.database.TblAttachments;
import com.weldavex.paper.note.datalayers.storage.database.TblNotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.AppConstants;
import app.ui.TimeFormatter;

/** Saved works, their preview, the notes list and the note editor, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class WorksAndNotesTest {
    /**
     * One hour in milliseconds, used to space the seeded files' modification times.
     */
    private static final long HOUR = 3_600_000L;
    private final Application app = RuntimeEnvironment.getApplication();

    // ---- helpers -------------------------------------------------------------------------------

    /** Lays the list out and returns the row view at that adapter position. */
    static View row(RecyclerView list, int position) {
        // Lays out at exactly 1080 × 6000, tall enough for every row these tests create;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder,
        // and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Creates the directory if needed and writes "data of <name>", so copies can be checked by
     * content; the modification time set here is what list order and date labels are checked
     * against.
     */
    static File file(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), ("data of " + name).getBytes());
        f.setLastModified(modified);
        return f;
    }

    /**
     * Registers an existing file as a saved drawing, with name and absolute path taken from the
     * file and an empty JSON object as its data.
     */
    static void insertDrawing(File f) throws Exception {
        DrawingData d = new DrawingData();
        d.setName(f.getName());
        d.setPath(f.getAbsolutePath());
        d.setData("{}");
        offMain(() -> { dao().insertData(d); return null; });
    }

    /**
     * Returns the highest id in TblNotes, which these tests take as the note just saved;
     * try-with-resources closes the cursor.
     */
    static int lastNoteId() throws Exception {
        return offMain(() -> {
            try (Cursor c = DrawingDatabase.getInstance(RuntimeEnvironment.getApplication())
                    .query("SELECT MAX(id) FROM TblNotes", null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    /**
     * Fails unless the newest dialog is still showing, clicks the button with that id inside it,
     * then drains the looper so the button's posted work has run.
     */
    static void confirmLatestDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Removes and returns the next recorded activity start, failing when there is none; each call
     * consumes one start.
     */
    static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The next activity started from background work. */
    static Intent started(Activity activity) throws InterruptedException {
        // peekNextStartedActivity leaves the intent in place, so nextStarted can still consume it
        // once it appears.
        HomeTest.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity);
    }

    /**
     * Share and open actions may wrap their intent in ACTION_CHOOSER; this returns the wrapped
     * EXTRA_INTENT in that case and the intent itself otherwise.
     */
    static Intent chosen(Intent intent) {
        return Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    // ---- 1. saved works ------------------------------------------------------------------------

    @Test
    public void savedWorksListNewestFirstSelectsSharesDeletesAndCreates() throws Exception {
        File dir = new File(AppConstants.getSaveFolder());
        long now = System.currentTimeMillis();
        // Modification times are 2 h, 1 h and 3 h ago and the rows are inserted in that unsorted
        // order, so the newest-first order checked below must come from the times.
        File middle = file(dir, "middle.png", now - 2 * HOUR);
        File newest = file(dir, "newest.png", now - HOUR);
        File oldest = file(dir, "oldest.png", now - 3 * HOUR);
        for (File f : new File[]{middle, newest, oldest}) insertDrawing(f);

        SavedWorkActivity activity = Robolectric.buildActivity(SavedWorkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvWorkedImages);
        // The list loads asynchronously, so the test waits for all three rows before reading them.
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        File[] order = {newest, middle, oldest};
        for (int i = 0; i < 3; i++) {
            // Each row's date label is the formatted modification time of the file expected at
            // that position.
            assertEquals(TimeFormatter.INSTANCE.format(order[i].lastModified()), text(row(list, i), R.id.tvDate));
        }

        // A tap opens the preview at that drawing, with the list in the same order.
        row(list, 1).performClick();
        // The preview receives the tapped position, 1, and the full list in display order, so
        // index 1 of the sent list is the middle file.
        Intent preview = nextStarted(activity);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(activity.getString(R.string.shared_click_image_position), -1));
        List<SavedWork> sent = (List<SavedWork>) preview.getSerializableExtra(activity.getString(R.string.prefres_image_list));
        assertEquals(middle.getAbsolutePath(), sent.get(1).getImagePath());

        // Long-press selects, a tap toggles, Back leaves selection first.
        row(list, 0).performLongClick();
        // Row 0 was long-pressed into selection mode; taps on row 1 now toggle its mark on and
        // then off, while the delete icon stays shown.
        row(list, 1).performClick();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ivSelected).getVisibility());
        row(list, 1).performClick();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivDelete).getVisibility());
        // Back with selection active leaves selection instead of finishing: marks clear and the
        // create-new control returns.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slCreateNew).getVisibility());

        // Sharing with nothing selected shows its message.
        activity.findViewById(R.id.ivShare).performClick();
        assertEquals(activity.getString(R.string.please_select_image_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Select all, share them, then delete them after confirmation.
        row(list, 2).performLongClick();
        // The long-press on row 2 re-enters selection; the select-all box then marks all three
        // rows.
        CheckBox all = activity.findViewById(R.id.cbSelectionAll);
        all.performClick();
        for (int i = 0; i < 3; i++) assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.ivSelected).getVisibility());
        activity.findViewById(R.id.ivShare).performClick();
        // Several selected images go out as one ACTION_SEND_MULTIPLE with one stream per selected
        // file, here 3.
        Intent share = chosen(nextStarted(activity));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(3, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        activity.findViewById(R.id.ivDelete).performClick();
        // Delete asks first: the files stay until the dialog's delete button is pressed, after
        // which files, list rows and database entries are all gone.
        assertTrue(newest.exists());
        confirmLatestDialog(R.id.tvDelete);
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        for (File f : order) assertFalse(f.exists());
        assertTrue(offMain(() -> dao().fetchAllDrawingData()).isEmpty());

        // Empty state: its Create button opens the canvas size; a new sketch reloads the list on return.
        View empty = activity.findViewById(R.id.llEmptyViewMain);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // With no works left, the empty view's button is labelled for creating a sketch.
        assertEquals(activity.getString(R.string.create_sketch), text(empty, R.id.btnEmpty));
        empty.findViewById(R.id.btnEmpty).performClick();
        Intent canvasSize = nextStarted(activity);
        assertEquals(CanvasSizeActivity.class.getName(), canvasSize.getComponent().getClassName());
        // A RESULT_OK from the canvas-size screen with ratio "1:1" makes the activity start the
        // sketch screen, passing the same ratio on.
        shadowOf(activity).receiveResult(canvasSize, Activity.RESULT_OK, new Intent().putExtra("ratio", "1:1"));
        Intent sketch = nextStarted(activity);
        assertEquals(SketchActivity.class.getName(), sketch.getComponent().getClassName());
        assertEquals("1:1", sketch.getStringExtra("ratio"));
        // A new drawing is stored before the sketch result arrives, so the reload triggered by
        // that result finds exactly one work.
        insertDrawing(file(dir, "fresh.png", now));
        shadowOf(activity).receiveResult(sketch, Activity.RESULT_OK, null);
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // With no selection active, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // ---- 2. preview ----------------------------------------------------------------------------

    @Test
    public void previewSwipesSharesEditsAndDeletesReturningTheUpdatedList() throws Exception {
        File dir = new File(AppConstants.getSaveFolder());
        ArrayList<SavedWork> works = new ArrayList<>();
        // Three files with their paths, sizes and times become the SavedWork list handed to the
        // preview, which opens at position 1.
        for (String name : new String[]{"p0.png", "p1.png", "p2.png"}) {
            File f = file(dir, name, System.currentTimeMillis());
            works.add(new SavedWork(f.getAbsolutePath(), f.length(), f.lastModified()));
        }
        Intent start = new Intent(app, ImagePreviewActivity.class)
                .putExtra(app.getString(R.string.shared_click_image_position), 1)
                .putExtra(app.getString(R.string.prefres_image_list), works);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, start).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        // The pager moves to the last page and the looper is drained, so the actions below apply
        // to p2.
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.ivShare).performClick();
        // The shared stream is the current page's file, not the page the preview opened on.
        Uri shared = (Uri) chosen(nextStarted(activity)).getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertTrue(shared.toString().endsWith("p2.png"));

        activity.findViewById(R.id.ivEdit).performClick();
        Intent edit = nextStarted(activity);
        assertEquals(SketchActivity.class.getName(), edit.getComponent().getClassName());
        // Edit opens the sketch screen with the current image's path in the "path" extra.
        assertEquals(works.get(2).getImagePath(), edit.getStringExtra("path"));

        File current = new File(works.get(2).getImagePath());
        // Delete asks first: the file stays until confirmation, which removes it from disk and
        // from the pager, leaving 2 pages.
        activity.findViewById(R.id.ivDelete).performClick();
        assertTrue(current.exists());
        confirmLatestDialog(R.id.tvDelete);
        assertFalse(current.exists());
        assertEquals(2, pager.getAdapter().getCount());

        // Back returns RESULT_OK with the list as it now stands: removing p2 from p0, p1, p2
        // leaves p1 at index 1.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<SavedWork> returned = (List<SavedWork>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(activity.getString(R.string.prefres_image_list));
        assertEquals(2, returned.size());
        assertEquals(works.get(1).getImagePath(), returned.get(1).getImagePath());
    }

    // ---- 3. notes list -------------------------------------------------------------------------

    @Test
    public void notesListShowsOpensSharesSelectsAndDeletesNotes() throws Exception {
        NotesListActivity activity = Robolectric.buildActivity(NotesListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvNotesList);
        View empty = activity.findViewById(R.id.llEmptyViewMain);
        // With no notes stored, the empty view appears once loading finishes; its button opens a
        // blank editor, one without a noteId extra.
        HomeTest.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.create_note), text(empty, R.id.btnEmpty));
        empty.findViewById(R.id.btnEmpty).performClick();
        Intent create = nextStarted(activity);
        assertEquals(CreateNotesActivity.class.getName(), create.getComponent().getClassName());
        assertFalse(create.hasExtra("noteId"));

        // Three notes; the middle one has an attachment file.
        int base = 1_700_000_000;
        // The attachment file lives under the attachments directory, where deleting its note is
        // expected to remove it.
        File attachment = file(new File(AppConstants.attachmentsDirPath), "list.txt", 0);
        // Note times are in seconds, as the row date below is (base + 200) × 1000 formatted; the
        // ids come back as newest, newer, older to match rows 0, 1 and 2.
        int[] ids = offMain(() -> {
            int older = (int) dao().insertNote(new TblNotes("Older", "first text", base, base));
            int newer = (int) dao().insertNote(new TblNotes("Newer", "second text", base + 100, base + 100));
            int newest = (int) dao().insertNote(new TblNotes("Newest", "third text", base + 200, base + 200));
            TblAttachments a = new TblAttachments(attachment.getAbsolutePath());
            a.setNotesId(newer);
            dao().insertAttachment(a);
            return new int[]{newest, newer, older};
        });
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Newest", text(row(list, 0), R.id.tvTitle));
        assertEquals("third text", text(row(list, 0), R.id.tvNote));
        assertEquals(TimeFormatter.INSTANCE.format((base + 200) * 1000L), text(row(list, 0), R.id.tvDate));
        assertEquals("Older", text(row(list, 2), R.id.tvTitle));

        // A tap opens the note.
        row(list, 1).performClick();
        // A tap passes the note's id as the noteId extra; row 1 holds Newer.
        assertEquals(ids[1], nextStarted(activity).getIntExtra("noteId", -1));

        // A row's share icon: text alone, or text with its attachments.
        row(list, 0).findViewById(R.id.ivShare).performClick();
        // The share intent appears only after background work, so started() waits for it; a note
        // without attachments is shared as plain text, title and description each on its own line.
        Intent shared = started(activity);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Newest\nthird text\n"));
        // Newer has one attachment, so its share is an ACTION_SEND_MULTIPLE carrying that single
        // file as a stream.
        row(list, 1).findViewById(R.id.ivShare).performClick();
        shared = started(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        assertEquals(1, shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // A row's delete icon removes that note after confirmation, even if a newer note
        // arrives in between.
        row(list, 2).findViewById(R.id.ivDelete).performClick();
        // A fourth note arrives while the delete dialog is open, moving Older from row 2 to row 3;
        // confirming must still delete Older (ids[2]) and leave Newer.
        offMain(() -> dao().insertNote(new TblNotes("Latest", "fourth text", base + 300, base + 300)));
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        confirmLatestDialog(R.id.tvDelete);
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertNull(offMain(() -> dao().getNoteById(ids[2])));
        assertNotNull(offMain(() -> dao().getNoteById(ids[1])));

        // Long-press selects, a tap toggles, select all, then delete all with their attachments.
        row(list, 0).performLongClick();
        View selectionBar = activity.findViewById(R.id.rlToolBarSelection);
        assertEquals(View.VISIBLE, selectionBar.getVisibility());
        // Tapping row 1 twice selects and then unselects it, so with one row marked the select-all
        // box is unchecked; pressing it marks every row.
        row(list, 1).performClick();
        row(list, 1).performClick();
        CheckBox all = activity.findViewById(R.id.cbSelectionAll);
        assertFalse(all.isChecked());
        all.performClick();
        selectionBar.findViewById(R.id.ivDelete).performClick();
        // The attachment file survives until confirmation; afterwards the notes, the file and its
        // attachment rows are gone and the normal toolbar is back.
        assertTrue(attachment.exists());
        confirmLatestDialog(R.id.tvDelete);
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(attachment.exists());
        assertNull(offMain(() -> dao().getNoteById(ids[0])));
        assertNull(offMain(() -> dao().getNoteById(ids[1])));
        assertTrue(offMain(() -> dao().fetchAttachmentsForNotesId(ids[1])).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlToolBarNormal).getVisibility());
    }

    // ---- 4. note editor ------------------------------------------------------------------------

    @Test
    public void noteEditorSavesEditsSharesDeletesAndAsksBeforeLeavingUnsaved() throws Exception {
        // The expected date is formatted both before and after the editor opens, so the check
        // passes whichever value the clock gives in between.
        String before = TimeFormatter.INSTANCE.format(System.currentTimeMillis());
        CreateNotesActivity activity = Robolectric.buildActivity(CreateNotesActivity.class).setup().get();
        String date = text(activity.getWindow().getDecorView(), R.id.tvDate);
        assertTrue(date.equals(before) || date.equals(TimeFormatter.INSTANCE.format(System.currentTimeMillis())));
        EditText title = activity.findViewById(R.id.edtTitle);
        EditText content = activity.findViewById(R.id.edtContent);

        // Empty content: its message, the editor stays open.
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals(activity.getString(R.string.please_enter_some_text), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Back with unsaved changes: cancel stays, save stores the note.
        title.setText("Plan");
        content.setText("write tests");
        // Back with unsaved text opens a dialog: Cancel keeps the editor open, and OK on the
        // second try saves and finishes with RESULT_OK.
        activity.onBackPressed();
        confirmLatestDialog(R.id.btnCancel);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        confirmLatestDialog(R.id.btnOk);
        // Finishing follows asynchronous saving, hence the wait before the result and the stored
        // row are read.
        HomeTest.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The new note has the highest id, so lastNoteId finds it.
        TblNotes saved = offMain(() -> dao().getNoteById(lastNoteId()));
        assertEquals("Plan", saved.getTitle());
        assertEquals("write tests", saved.getDescription());

        // Edit it: loaded with its date, shared, changed and saved.
        Intent open = new Intent(app, CreateNotesActivity.class).putExtra("noteId", saved.getId());
        CreateNotesActivity edit = Robolectric.buildActivity(CreateNotesActivity.class, open).setup().get();
        EditText editContent = edit.findViewById(R.id.edtContent);
        // The note loads asynchronously; once its description is shown, the date label must show
        // the stored creation time (seconds) multiplied by 1000 and formatted.
        HomeTest.waitUntil(() -> editContent.getText().toString().equals("write tests"));
        assertEquals(TimeFormatter.INSTANCE.format(saved.getCreatedDate() * 1000L), text(edit.getWindow().getDecorView(), R.id.tvDate));
        edit.findViewById(R.id.ivShare).performClick();
        Intent shared = started(edit);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text starts with the title and the description, each followed by a newline.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Plan\nwrite tests\n"));
        editContent.setText("tests written");
        // Saving an opened note updates the same row, checked by its id.
        edit.findViewById(R.id.ivSave).performClick();
        HomeTest.waitUntil(edit::isFinishing);
        assertEquals("tests written", offMain(() -> dao().getNoteById(saved.getId())).getDescription());

        // Back with changes, discard: nothing stored.
        CreateNotesActivity discard = Robolectric.buildActivity(CreateNotesActivity.class, open).setup().get();
        EditText discardContent = discard.findViewById(R.id.edtContent);
        HomeTest.waitUntil(() -> discardContent.getText().length() > 0);
        discardContent.setText("not kept");
        // Discard finishes at once, with no wait, and leaves the stored description unchanged.
        discard.onBackPressed();
        confirmLatestDialog(R.id.btnDisCard);
        assertTrue(discard.isFinishing());
        assertEquals("tests written", offMain(() -> dao().getNoteById(saved.getId())).getDescription());

        // Delete after confirmation.
        CreateNotesActivity delete = Robolectric.buildActivity(CreateNotesActivity.class, open).setup().get();
        // Waits for the loaded note's delete icon to show; confirming then removes the row and
        // finishes the editor.
        HomeTest.waitUntil(() -> delete.findViewById(R.id.ivDelete).getVisibility() == View.VISIBLE);
        delete.findViewById(R.id.ivDelete).performClick();
        confirmLatestDialog(R.id.tvDelete);
        HomeTest.waitUntil(delete::isFinishing);
        assertNull(offMain(() -> dao().getNoteById(saved.getId())));
    }

    @Test
    public void noteAttachmentsAreAddedOpenedAndRemoved() throws Exception {
        // The host runs no content provider: the manifest's FileProvider serves the picked files.
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".provider", PackageManager.GET_META_DATA));
        // Two source files in a "picked" folder of the external media directory are handed out as
        // content URIs of that provider, as a picker would return them.
        File source = new File(app.getExternalMediaDirs()[0], "picked");
        Uri pdf = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file(source, "b.pdf", 0));
        Uri png = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file(source, "c.png", 0));

        CreateNotesActivity activity = Robolectric.buildActivity(CreateNotesActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtContent)).setText("with files");
        RecyclerView list = activity.findViewById(R.id.rvAttachments);

        // Add a file, add an image: copied under their own names (no doubled extension).
        activity.findViewById(R.id.iBtnAddAnyFile).performClick();
        Intent pickFile = nextStarted(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pickFile.getAction());
        shadowOf(activity).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(pdf));
        activity.findViewById(R.id.iBtnGallery).performClick();
        Intent pickImage = nextStarted(activity);
        assertEquals("image/*", pickImage.getType());
        shadowOf(activity).receiveResult(pickImage, Activity.RESULT_OK, new Intent().setData(png));
        File copiedPdf = new File(AppConstants.attachmentsDirPath, "b.pdf");
        // The copy holds the source's exact bytes under the same file name.
        assertEquals("data of b.pdf", new String(Files.readAllBytes(copiedPdf.toPath())));
        assertTrue(new File(AppConstants.attachmentsDirPath, "c.png").exists());

        // Take a photo: the camera's result adds the file it was given.
        activity.findViewById(R.id.iBtnCamera).performClick();
        Intent camera = nextStarted(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result has no data intent, yet the list must grow to three entries and the
        // attachment group must become visible.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpAttachments).getVisibility());

        // Open an attachment with an app for its type.
        row(list, 0).performClick();
        Intent openPdf = chosen(nextStarted(activity));
        assertEquals(Intent.ACTION_VIEW, openPdf.getAction());
        assertEquals("application/pdf", openPdf.getType());
        assertTrue(openPdf.getData().toString().endsWith("b.pdf"));

        // Remove the first after confirmation; the row that moved up opens its own file.
        row(list, 0).findViewById(R.id.iBtnClose).performClick();
        confirmLatestDialog(R.id.tvDelete);
        // After removal the PNG moves up to row 0, and tapping it must open c.png rather than the
        // removed PDF.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent openPng = chosen(nextStarted(activity));
        assertEquals("image/*", openPng.getType());
        assertTrue(openPng.getData().toString().endsWith("c.png"));

        // Saving stores the two remaining attachments for the new note in list order: the copied
        // PNG first, then the camera image, whose path ends in .jpg.
        activity.findViewById(R.id.ivSave).performClick();
        HomeTest.waitUntil(activity::isFinishing);
        int noteId = lastNoteId();
        List<TblAttachments> stored = offMain(() -> dao().fetchAttachmentsForNotesId(noteId));
        assertEquals(2, stored.size());
        assertEquals(new File(AppConstants.attachmentsDirPath, "c.png").getAbsolutePath(), stored.get(0).getFilePath());
        assertTrue(stored.get(1).getFilePath().endsWith(".jpg"));
    }
}
