/*
 * Runs under Robolectric against the app's Room database and dialogs. Each database call runs on a
 * worker thread through offMain, and the test waits for its result. The database tests insert rows
 * through the DAO from dao(), read them back, then change or delete them and read again. The
 * dialog tests click views, found by id, in the latest dialog Robolectric recorded. The last test
 * writes a MyPaint to a Parcel and reads a copy back.
 */
package com.weldavex.paper.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Parcel;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavex.paper.note.datalayers.model.MyPaint;
import com.weldavex.paper.note.datalayers.storage.database.DaoAccess;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.ui.DialogHelper;
import app.ui.PermissionUtil;

/** The shared core's rules that the jobs rest on: the database and the dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /** Room refuses the main thread, as the app's screens do their database work off it. */
    static <T> T offMain(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks on get, so the caller has the
        // result, or the work's exception wrapped in an ExecutionException, before it goes on.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static DaoAccess dao() {
        return DrawingDatabase.getInstance(RuntimeEnvironment.getApplication()).daoAccess();
    }

    @Test
    public void noteWithAttachmentsIsStoredAndReadBack() throws Exception {
        // The note and both attachments are inserted in one task, and the attachments are tied to
        // the note only by setNotesId. The long row id from insertNote is cast to the int that
        // setNotesId and getNoteById take.
        int id = offMain(() -> {
            int noteId = (int) dao().insertNote(new TblNotes("Shopping", "milk, bread", 1700000000, 1700000100));
            for (String path : new String[]{"/files/a.pdf", "/files/b.png"}) {
                TblAttachments attachment = new TblAttachments(path);
                attachment.setNotesId(noteId);
                dao().insertAttachment(attachment);
            }
            return noteId;
        });
        // The note is read back in a separate task, so the checks cover what was stored, not the
        // object built above.
        TblNotes note = offMain(() -> dao().getNoteById(id));
        assertEquals("Shopping", note.getTitle());
        assertEquals("milk, bread", note.getDescription());
        assertEquals(1700000100, note.getUpdatedDate());
        List<String> paths = new ArrayList<>();
        for (TblAttachments a : offMain(() -> dao().fetchAttachmentsForNotesId(id))) paths.add(a.getFilePath());
        // The paths are compared as an ordered list, so the fetch must return attachments in the
        // order they were inserted.
        assertEquals(List.of("/files/a.pdf", "/files/b.png"), paths);

        // Attachments are deleted by note id before the note row itself. Both reads afterwards
        // must come back empty or null.
        offMain(() -> { dao().deleteAttachmentsForNoteId(id); dao().deleteNote(note); return null; });
        assertTrue(offMain(() -> dao().fetchAttachmentsForNotesId(id)).isEmpty());
        assertNull(offMain(() -> dao().getNoteById(id)));
    }

    @Test
    public void drawingIsFoundAndUpdatedByItsPath() throws Exception {
        // The drawing is fetched, updated and deleted by its path alone; the JSON text sits in
        // data.
        DrawingData drawing = new DrawingData();
        drawing.setName("Sketch 1");
        drawing.setPath("/saved/sketch1.png");
        drawing.setData("{\"bgColor\":-1}");
        offMain(() -> { dao().insertData(drawing); return null; });

        DrawingData found = offMain(() -> dao().fetchOneDatabyPath("/saved/sketch1.png"));
        assertEquals("Sketch 1", found.getName());
        // The fetched object is edited and handed to updateData, rather than a new one. The fetch
        // after that reads the database again.
        found.setData("{\"bgColor\":-16777216}");
        offMain(() -> { dao().updateData(found); return null; });

        assertEquals("{\"bgColor\":-16777216}", offMain(() -> dao().fetchOneDatabyPath("/saved/sketch1.png")).getData());
        offMain(() -> { dao().deleteSketchForImagePath("/saved/sketch1.png"); return null; });
        assertNull(offMain(() -> dao().fetchOneDatabyPath("/saved/sketch1.png")));
    }

    @Test
    public void customSizeDialogRefusesValuesUnder100AndReturnsValidOnes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        int[] chosen = new int[2];
        // The lambda can't assign to a local, so it writes the chosen width and height into the
        // two-slot array; 0 in a slot means the callback never ran.
        DialogHelper.showCustomRatioDialog(activity, 1080, 1920, (w, h) -> { chosen[0] = w; chosen[1] = h; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.edtWidth);
        EditText height = dialog.findViewById(R.id.edtHeight);

        // Width 99 is one below the lowest accepted value. The click must set the error on width
        // and leave chosen[0] at 0.
        width.setText("99");
        dialog.findViewById(R.id.iBtnCreate).performClick();
        assertEquals(activity.getString(R.string.enter_value_greate_than_100), width.getError().toString());
        assertEquals(0, chosen[0]);

        width.setText("abc");
        dialog.findViewById(R.id.iBtnCreate).performClick();
        assertEquals(activity.getString(R.string.invalid_value), width.getError().toString());

        // With both fields valid, the callback receives 500 and 700 and the dialog closes.
        width.setText("500");
        height.setText("700");
        dialog.findViewById(R.id.iBtnCreate).performClick();
        assertEquals(500, chosen[0]);
        assertEquals(700, chosen[1]);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void eachPermissionDialogIsClosedByItsOwnButtons() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Two dialogs of the same kind are shown in turn. Skip on the first must close only the
        // first, so each dialog's buttons act on their own dialog, not on the latest one.
        PermissionUtil.showPermissionDialog(activity, "Storage", "Needed", v -> { }, v -> { });
        Dialog first = ShadowDialog.getLatestDialog();
        PermissionUtil.showPermissionDialog(activity, "Storage", "Needed", v -> { }, v -> { });
        Dialog second = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.tvSkip).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    @Test
    public void paintKeepsItsLineColourThroughAParcel() {
        MyPaint paint = new MyPaint();
        paint.setMyColorLine(Color.BLUE);
        paint.setMyBrushSize(12f);
        Parcel parcel = Parcel.obtain();
        paint.writeToParcel(parcel, 0);
        // The parcel is rewound to position 0 so CREATOR reads from the first field written.
        parcel.setDataPosition(0);
        MyPaint copy = MyPaint.CREATOR.createFromParcel(parcel);
        assertEquals(Color.BLUE, copy.getMyColorLine());
        assertEquals(12f, copy.getMyBrushSize(), 0f);
    }
}
