/*
 * Drives the drawing screen and the ad catalogue under Robolectric by tapping views, dispatching
 * finger touches and feeding activity results, then checks what the screens produced: the canvas's
 * list of drawn models, the sticker overlay, dialogs, started intents and saved database rows. The
 * helpers share one pattern: every action is followed by idling the main looper, so posted work
 * has run before a test asserts. Drawing tests read results through the canvas's model list, with
 * the newest model last. Ad tests start the stub ad server first and stop it in a finally block,
 * except the one that checks behaviour with no server.
 */
package com.weldavex.paper.note;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.weldavex.paper.note.activities.AddTextActivity;
import com.weldavex.paper.note.activities.AdvertisementActivity;
import com.weldavex.paper.note.activities.DrawingActivity;
import com.weldavex.paper.note.activities.PrivacyPolicyActivity;
import com.weldavex.paper.note.activities.SavedWorkActivity;
import com.weldavex.paper.note.datalayers.model.DrawModel;
import com.weldavex.paper.note.datalayers.storage.database.DrawingData;
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase;
import com.weldavex.paper.note.utils.view.DrawingView;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.utils.StickerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.AppConstants;
import stubserver.AdServer;

/** The old drawing board and the ad catalogue, each started by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    // ---- helpers ----

    private static void settle() {
        // Advances the main looper by 100 ms of virtual time, running every task posted or delayed
        // within that window, so clicks, dialogs and layout passes finish before the next step.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static DrawingActivity board(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so views are
        // attached and measured before any touch is dispatched.
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static DrawingActivity board() {
        // An explicit intent with no extras opens an empty board.
        return board(new Intent(RuntimeEnvironment.getApplication(), DrawingActivity.class));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Settling after the click lets any dialog, panel change or started activity the handler
        // posts become observable.
        settle();
    }

    /** A finger on the screen: the event enters at the window and finds its view. */
    private static void touch(Activity activity, View view, int action, float fx, float fy) {
        // fx and fy are fractions of the view's size. For example, a view at window position (0,
        // 100) that is 500 by 200 pixels, touched at 0.2 and 0.5, receives the event at (100,
        // 200).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + fx * view.getWidth(), at[1] + fy * view.getHeight(), 0);
        // Dispatching at the activity rather than the view lets normal hit-testing route the
        // event, so an overlay lying above the target would receive it instead.
        activity.dispatchTouchEvent(event);
        // The event came from the shared pool, so it is returned once dispatch has finished with
        // it.
        event.recycle();
    }

    /**
     * Down, move and up within the drawing view make one complete stroke, which the canvas records
     * as one model.
     */
    private static void stroke(Activity activity) {
        View canvas = activity.findViewById(R.id.drawView);
        touch(activity, canvas, MotionEvent.ACTION_DOWN, 0.2f, 0.2f);
        touch(activity, canvas, MotionEvent.ACTION_MOVE, 0.4f, 0.3f);
        touch(activity, canvas, MotionEvent.ACTION_UP, 0.6f, 0.5f);
        settle();
    }

    private static DrawingView canvas(Activity activity) {
        return activity.findViewById(R.id.drawView);
    }

    private static DrawModel lastModel(Activity activity) {
        List<DrawModel> all = canvas(activity).getAllData().getLstAllData();
        // Assumes at least one model has been drawn; with an empty list the index would be -1.
        return all.get(all.size() - 1);
    }

    private static void clickRow(Activity activity, int listId, int position, int childId) {
        RecyclerView list = activity.findViewById(listId);
        // Settling first makes the list lay out its rows, without which no view holder exists for
        // the position.
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        settle();
    }

    private static void grantStorage() {
        // Granting both storage permissions on the application lets the gallery and save paths run
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // ---- the drawing board ----

    @Test
    public void drawsWithEachBrushAtTheChosenSizeAndEachPenMode() {
        DrawingActivity activity = board();
        // The array order must match the stroke types: the brush at index i is expected to produce
        // a model with stroke type i.
        int[] brushes = {R.id.icMarker, R.id.icPencil, R.id.icPenSpray, R.id.icEmboss, R.id.icBrush};
        for (int type = 0; type < brushes.length; type++) {
            click(activity, R.id.icPenType);
            click(activity, brushes[type]);
            SeekBar size = activity.findViewById(R.id.sbSize);
            assertEquals(View.VISIBLE, size.getVisibility());
            // Touches the size bar at 20%, 40%, 60%, 80% and 100% of its width, so each brush gets
            // a different size.
            float to = 0.2f * (type + 1);
            touch(activity, size, MotionEvent.ACTION_DOWN, to, 0.5f);
            touch(activity, size, MotionEvent.ACTION_UP, to, 0.5f);
            stroke(activity);
            DrawModel model = lastModel(activity);
            assertEquals(type, model.getStrokeType());
            assertEquals(size.getProgress(), StickerData.STROCK_SIZE);
            assertTrue(size.getProgress() > 3);
            float density = activity.getResources().getDisplayMetrics().density;
            // The stored brush size is the bar's progress scaled to pixels, e.g. progress 20 at
            // density 1.5 gives 30.
            assertEquals(size.getProgress() * density, model.getMyPaint().getMyBrushSize(), 0.01);
        }
        int[] pens = {R.id.icPen, R.id.icLine, R.id.icSquare, R.id.icRound};
        // Path-type codes expected for pen, line, square and round in that order.
        int[] codes = {11, 44, 22, 33};
        for (int i = 0; i < pens.length; i++) {
            click(activity, R.id.ivShapeBrush);
            click(activity, pens[i]);
            stroke(activity);
            assertEquals(codes[i], lastModel(activity).getMyPath().getPathType());
        }
        // Each of the nine strokes, five brushes plus four pen modes, adds exactly one model.
        assertEquals(brushes.length + pens.length, canvas(activity).getMainListSize());
    }

    @Test
    public void pickedColourBackgroundColourAndGridShowOnTheDrawing() {
        DrawingActivity activity = board();
        click(activity, R.id.icColor);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> bars = new ArrayList<>();
        // Bars are gathered in layout order; the assertion below expects the first three to be
        // red, green and blue.
        collectSeekBars(picker.getWindow().getDecorView(), bars);
        ((SeekBar) bars.get(0)).setProgress(200);
        ((SeekBar) bars.get(1)).setProgress(10);
        ((SeekBar) bars.get(2)).setProgress(30);
        ((AlertDialog) picker).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        stroke(activity);
        // Only the positive button applies the chosen colour, and the next stroke is the first to
        // use it.
        assertEquals(Color.rgb(200, 10, 30), lastModel(activity).getMyPaint().getMyColor());

        click(activity, R.id.icBackground);
        clickRow(activity, R.id.rvColorList, 5, 0);
        // The background is the resolved colour of palette entry 5, not its resource id.
        assertEquals(activity.getColor(StickerData.colorListArray[5]), canvas(activity).getAllData().getColorBackground());

        click(activity, R.id.icGrid);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlGrid).getVisibility());
        clickRow(activity, R.id.rvGrid, 2, R.id.sticker_image);
        // Picking a grid shows this view and closes the grid panel.
        assertEquals(View.VISIBLE, activity.findViewById(0x7F0900CC).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlGrid).getVisibility());
        View grid = activity.findViewById(R.id.ivBackground);
        // Grid row 2 maps to background001; the save test uses row 3, which maps to background002.
        assertEquals(R.drawable.background001, shadowOf(((ImageView) grid).getDrawable()).getCreatedFromResId());
        ViewGroup page = activity.findViewById(R.id.rlBitmap);
        // A later child draws on top, so a higher index puts the grid above the strokes.
        assertTrue("the grid is drawn above the canvas", page.indexOfChild(grid) > page.indexOfChild(canvas(activity)));
    }

    private static void collectSeekBars(View view, List<View> out) {
        // Depth-first, parent before children, so the list follows the order the bars appear in
        // the layout.
        if (view instanceof SeekBar) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectSeekBars(group.getChildAt(i), out);
        }
    }

    @Test
    public void galleryPhotoIsPlacedAndThenSetOntoTheDrawing() throws Exception {
        grantStorage();
        DrawingActivity activity = board();
        click(activity, R.id.icGallery);
        // The gallery tap must launch a pick request; its intent is then answered below as if the
        // gallery returned.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File png = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://com.example.gallery/images/7"); // a gallery app's provider
        // The stub cursor returns the PNG's path for any column, so the activity resolves the
        // content URI to the file written above.
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return png.getAbsolutePath(); }
            @Override public void close() { }
        });
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        StickerView overlay = activity.findViewById(R.id.svDrawImage);
        assertEquals(1, overlay.getStickerCount());
        // While a placed image is being adjusted, the canvas stops taking touches.
        assertFalse(canvas(activity).isClickable());

        // Done flattens the overlay into a bitmap model on the canvas and restores the canvas and
        // bottom menu.
        click(activity, R.id.ivDoneSetSticker);
        assertEquals(0, overlay.getStickerCount());
        assertNotNull(lastModel(activity).getBitmap());
        assertTrue(canvas(activity).isClickable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBottomDrawMenu).getVisibility());
    }

    @Test
    public void stickerAndTextStickerAreSetOntoTheDrawing() {
        DrawingActivity activity = board();
        StickerView overlay = activity.findViewById(R.id.svDrawImage);
        click(activity, R.id.icSticker);
        // Tapping the image in sticker row 3 puts one sticker on the overlay and hides the bottom
        // menu until it is set.
        clickRow(activity, R.id.rvSketchData, 3, R.id.ivSticker);
        assertEquals(1, overlay.getStickerCount());
        assertEquals(View.GONE, activity.findViewById(R.id.llBottomDrawMenu).getVisibility());
        click(activity, R.id.ivDoneSetSticker);
        assertEquals(1, canvas(activity).getMainListSize());
        assertNotNull(lastModel(activity).getBitmap());

        click(activity, R.id.icText);
        Intent addText = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddTextActivity.class.getName(), addText.getComponent().getClassName());
        // The text screen's result carries the text, colour and an alignment code; the board
        // builds a text sticker from them.
        shadowOf(activity).receiveResult(addText, Activity.RESULT_OK, new Intent()
                .putExtra("text", "Hello").putExtra("selectedColor", Color.RED).putExtra("alignment", 2));
        settle();
        TextSticker text = (TextSticker) overlay.getCurrentSticker();
        assertEquals("Hello", text.getText());
        assertEquals(Color.RED, text.getTextColor());
        click(activity, R.id.ivDoneSetSticker);
        assertEquals(0, overlay.getStickerCount());
        // The sticker and the text sticker are two separate models on the canvas.
        assertEquals(2, canvas(activity).getMainListSize());
    }

    @Test
    public void eraseNeedsADrawingAndClearAllEmptiesIt() {
        DrawingActivity activity = board();
        // With nothing drawn, erase does not open its panel or switch the canvas into erase mode.
        click(activity, R.id.icErase);
        assertEquals(View.GONE, activity.findViewById(R.id.llErase).getVisibility());
        assertFalse(canvas(activity).getErase());

        stroke(activity);
        click(activity, R.id.icErase);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llErase).getVisibility());
        stroke(activity);
        // While erase is on, a stroke is recorded as an eraser model with an erasing paint rather
        // than as paint.
        assertEquals(StickerData.Stroke_Eraser, lastModel(activity).getStrokeType());
        assertTrue(lastModel(activity).getMyPaint().isMyErase());

        click(activity, R.id.tvEraseAll);
        assertEquals(0, canvas(activity).getMainListSize());
        // Clearing everything also turns erase off, so the next stroke is drawn with the default
        // marker type.
        assertFalse(canvas(activity).getErase());
        assertEquals(View.GONE, activity.findViewById(R.id.llErase).getVisibility());
        stroke(activity);
        assertEquals(StickerData.Stroke_Marker_Round_Stroke_1, lastModel(activity).getStrokeType());
    }

    @Test
    public void undoAndRedoStepThroughTheStrokes() {
        DrawingActivity activity = board();
        DrawingView canvas = canvas(activity);
        stroke(activity);
        stroke(activity);
        click(activity, R.id.ivUndo);
        assertEquals(1, canvas.getMainListSize());
        // An undone stroke moves from the main list to the undo list.
        assertEquals(1, canvas.getUndoListSize());
        click(activity, R.id.ivRedo);
        assertEquals(2, canvas.getMainListSize());
        // A redo with nothing left to redo changes nothing.
        click(activity, R.id.ivRedo);
        assertEquals(2, canvas.getMainListSize());
        click(activity, R.id.ivUndo);
        click(activity, R.id.ivUndo);
        // The third undo, with no strokes left, is a no-op, so the undo list still holds the two
        // strokes.
        click(activity, R.id.ivUndo);
        assertEquals(0, canvas.getMainListSize());
        assertEquals(2, canvas.getUndoListSize());
        stroke(activity);
        // A new stroke discards the redo history.
        assertEquals(0, canvas.getUndoListSize());
    }

    @Test
    public void saveWritesPngAndRowAndItsPathReopensTheDrawing() throws Exception {
        grantStorage();
        DrawingActivity activity = board();
        click(activity, R.id.ivSaveDrawing);
        // Saving an empty board only shows a toast.
        assertEquals(activity.getString(R.string.draw_something_before_you_save), ShadowToast.getTextOfLatestToast());

        stroke(activity);
        stroke(activity);
        click(activity, R.id.icGrid);
        // Grid row 3 is saved with the drawing and must come back when it is reopened.
        clickRow(activity, R.id.rvGrid, 3, R.id.sticker_image);
        // A write that fails saves nothing, and the next tap saves.
        SketchTest.blockSaveFolder(true);
        click(activity, R.id.ivSaveDrawing);
        // The blocked write starts no screen, and the board stays usable for a retry.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        SketchTest.blockSaveFolder(false);
        click(activity, R.id.ivSaveDrawing);
        // The save finishes asynchronously, so the test waits for the saved-work screen to be
        // launched.
        HomeTest.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SavedWorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The database is queried through CoreTest.offMain rather than directly on the main
        // thread.
        List<DrawingData> rows = CoreTest.offMain(() -> CoreTest.dao().fetchAllDrawingData());
        assertEquals(1, rows.size());
        File png = new File(rows.get(0).getPath());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        // The PNG must be written into the configured save folder and the row must point at it.
        assertEquals(new File(AppConstants.getSaveFolder()), png.getParentFile());

        // The "path" extra makes the board look up that file's row and rebuild its strokes and
        // grid.
        DrawingActivity reopened = board(new Intent(activity, DrawingActivity.class).putExtra("path", png.getAbsolutePath()));
        // Restoring is asynchronous; both saved strokes must come back as models.
        HomeTest.waitUntil(() -> canvas(reopened).getMainListSize() == 2);
        ImageView grid = reopened.findViewById(R.id.ivBackground);
        assertEquals(R.drawable.background002, shadowOf(grid.getDrawable()).getCreatedFromResId());

        // A path with no row opens an empty board and closes its progress dialog.
        DrawingActivity unknown = board(new Intent(activity, DrawingActivity.class).putExtra("path", "/nowhere/none.png"));
        // The board shows a progress dialog while loading; with no matching row it must still be
        // dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        HomeTest.waitUntil(() -> !progress.isShowing());
        assertEquals(0, canvas(unknown).getMainListSize());
    }

    // ---- the ad catalogue ----

    private static AdvertisementActivity loadedAdScreen() throws Exception {
        AdvertisementActivity activity = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAdvertise);
        // Waits until the stub server's three ads are in the adapter, then settles so their rows
        // are laid out and bound.
        HomeTest.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        settle();
        return activity;
    }

    @Test
    public void servedAdsAreListedAndOneOpensItsStoreLink() throws Exception {
        // The server must be running before the activity starts, since the catalogue requests its
        // ads while starting.
        AdServer server = HomeTest.startAdServer(null);
        try {
            AdvertisementActivity activity = loadedAdScreen();
            RecyclerView list = activity.findViewById(R.id.rvAdvertise);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.llEmptyViewMain).getVisibility());
            // Position 1 is the second served ad.
            View second = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Daily Planner", ((TextView) second.findViewById(R.id.tvAdName)).getText().toString());

            second.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Daily Planner", ((TextView) dialog.findViewById(R.id.tvAdDialogName)).getText().toString());
            // Opening dismisses the dialog and starts a view intent for the ad's store link.
            dialog.findViewById(R.id.tvAdDialogOpen).performClick();
            assertFalse(dialog.isShowing());
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example.planner", store.getDataString());
        } finally {
            // Stopping in finally keeps the server from leaking into later tests even when an
            // assertion fails.
            server.stop();
        }
    }

    @Test
    public void adsByRowOpensThePrivacyPageOfTheServer() throws Exception {
        AdServer server = HomeTest.startAdServer(null);
        try {
            AdvertisementActivity activity = loadedAdScreen();
            click(activity, R.id.rlAdsbyAdtorque);
            Intent privacy = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
            // The privacy page URL comes from the server's response and is passed on as the "url"
            // extra.
            assertEquals("https://example.com/privacy-policy.html", privacy.getStringExtra("url"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerTheCatalogueSaysSoAndOpensNothing() throws Exception {
        // No server is started, so the ad request fails.
        AdvertisementActivity activity = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        View empty = activity.findViewById(R.id.llEmptyViewMain);
        ArrayList<View> found = new ArrayList<>();
        // Waits until the empty view shows a view whose text contains "Store Error", the error
        // this screen gives when its ads cannot be loaded.
        HomeTest.waitUntil(() -> { empty.findViewsWithText(found, "Store Error", View.FIND_VIEWS_WITH_TEXT); return !found.isEmpty(); });
        click(activity, R.id.rlAdsbyAdtorque);
        // With no server data there is no privacy URL, so the row starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
