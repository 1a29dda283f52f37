/*
 * Drives the sketch screen and the screens it opens through the same views a user touches, under
 * Robolectric with native graphics: clicks, finger drags built from motion events, seek bars and
 * the colour picker dialog. The helpers build activities and run the main looper after each
 * action. They also pass results between activities: they read the intent one shadow started and
 * deliver the other activity's result code and intent back to it. Each test then checks the state
 * left on the DrawingView, on StickerData's shared static fields, and in drawing rows read through
 * CoreTest's dao off the main thread. Tests that need real view sizes first wait, through
 * HomeTest.waitUntil, until the canvas has a width.
 */
package com.weldavex.paper.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldavex.paper.note.activities.AddTextActivity;
import com.weldavex.paper.note.activities.CanvasSizeActivity;
import com.weldavex.paper.note.activities.CropActivity;
import com.weldavex.paper.note.activities.SavedWorkActivity;
import com.weldavex.paper.note.activities.SketchActivity;
import com.weldavex.paper.note.datalayers.model.DbModel;
import com.weldavex.paper.note.datalayers.model.DrawModel;
import com.weldavex.paper.note.datalayers.storage.database.DrawingData;
import com.weldavex.paper.note.utils.view.DrawingView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.utils.StickerData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.AppConstants;
import app.ui.AppUtil;

/** The sketch screen and its helpers: canvas size, drawing, background, stickers, text, save and edit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchTest {

    /**
     * Runs before each test and grants the image-read permission on the application shadow, so any
     * check the app makes for it passes without a permission prompt.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    // ---- helpers ----

    static void idle() {
        // Runs every task queued on the main looper, so clicks, dialogs and posted callbacks take
        // effect before the next assertion; most action helpers below end with it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SketchActivity sketch(Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // resumed and its views are attached.
        SketchActivity activity = Robolectric.buildActivity(SketchActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static Intent sketchIntent(String extra, String value) {
        // Each call puts exactly one string extra; the tests pass either "ratio" as a width:height
        // pair or "path" of a saved PNG.
        return new Intent(RuntimeEnvironment.getApplication(), SketchActivity.class).putExtra(extra, value);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static DrawingView canvas(Activity activity) {
        // Every test reads strokes, stickers and background data back from this DrawingView.
        return activity.findViewById(R.id.drawView);
    }

    /** A finger drag across the view, from (x1, y1) to (x2, y2), in view coordinates. */
    static void drag(View view, float x1, float y1, float x2, float y2) {
        // All events share one down time t, and the ACTION_MOVE events at t+10 to t+40 split the
        // line into four equal steps; e.g. a drag from (0,0) to (40,80) moves through (10,20),
        // (20,40), (30,60) and (40,80), so the up at t+60 adds no distance. Meta state 0 means no
        // modifier keys.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    static void stroke(Activity activity) {
        DrawingView view = canvas(activity);
        // Goes from 20%,20% to 60%,50% of the view size; a 1000x2000 view gets a drag from
        // (200,400) to (600,1000), inside the canvas and away from its edges.
        drag(view, view.getWidth() * 0.2f, view.getHeight() * 0.2f, view.getWidth() * 0.6f, view.getHeight() * 0.5f);
    }

    static DrawModel lastModel(Activity activity) {
        // The newest model is the last element; on an empty list this throws
        // IndexOutOfBoundsException, so call it only after something was drawn.
        List<DrawModel> models = canvas(activity).getAllData().getLstAllData();
        return models.get(models.size() - 1);
    }

    /** Taps the item at position of a list (laid out as it shows). */
    static void clickItem(Activity activity, int listId, int position, int childId) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView makes view holders only while laying out, so the list is measured and
        // laid out at 1000x1000 both before and after the scroll; without the second pass,
        // findViewHolderForAdapterPosition returns null for a row that was off screen and the next
        // lines throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        idle();
    }

    /** A colour picked in the app's colour picker (its three channel bars, then OK). */
    static void pickColor(int color) {
        // The picker is taken to be the dialog shown last, so the caller must open it right before
        // this call.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        int found = 0;
        // Bars are found depth-first in layout order and receive red, green and blue in turn; e.g.
        // 0xFF2040C0 sets 32, 64 and 192, and the alpha byte is not set anywhere.
        for (SeekBar bar : seekBars(dialog.getWindow().getDecorView())) bar.setProgress(channels[found++]);
        // A fourth bar would throw ArrayIndexOutOfBoundsException in the loop above; fewer than
        // three fail here.
        assertEquals(3, found);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static List<SeekBar> seekBars(View root) {
        List<SeekBar> bars = new java.util.ArrayList<>();
        // A SeekBar is a leaf; any other ViewGroup adds its children's bars in child order, and
        // other views add nothing.
        if (root instanceof SeekBar) bars.add((SeekBar) root);
        else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) bars.addAll(seekBars(group.getChildAt(i)));
        }
        return bars;
    }

    /** A drag on a seek bar, so its tracking callbacks run as under a finger. */
    static void slide(SeekBar bar, float fraction) {
        float y = bar.getHeight() / 2f;
        // The touch x lies inside the padded track: width 500, padding 20 on each side and
        // fraction 0.5 give x = 20 + 460 × 0.5 = 250. Dragging onto the same point still sends
        // down, moves and up, so onStartTrackingTouch and onStopTrackingTouch run, which
        // setProgress alone does not call.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        drag(bar, x, y, x, y);
    }

    static File pngFile(String name, int width, int height, int color) throws Exception {
        // Fills a one-colour bitmap and writes it as PNG into the app's cache directory, replacing
        // any earlier file with the same name; PNG ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The gallery's side of a pick: a content URI whose legacy _data column is the file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates sees the path the test set; it must
         * be set before the query runs.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns one row with only the _data column, whatever the URI, projection
            // or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Insert, delete and update change nothing and report no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Gallery pick of a file (a content URI whose _data column is the file) -> CropActivity -> its result. */
    static Intent pickAndCrop(SketchActivity sketch, File image, boolean rotate) {
        // The background-image button must start an ACTION_PICK for result; the test answers it by
        // registering Gallery under the authority "test.gallery" and returning a content URI on
        // that authority.
        click(sketch, R.id.ivBgImage);
        Intent pick = shadowOf(sketch).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Gallery.path = image.getAbsolutePath();
        Robolectric.buildContentProvider(Gallery.class).create("test.gallery");
        Uri uri = Uri.parse("content://test.gallery/images/77");
        shadowOf(sketch).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        // The sketch screen must answer the pick by starting CropActivity, and that intent is used
        // to build the crop screen directly.
        Intent cropIntent = shadowOf(sketch).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), cropIntent.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        idle();
        // Rotate is tapped once before done when asked, so a landscape photo can be checked
        // upright.
        if (rotate) click(crop, R.id.ivRotate);
        click(crop, R.id.ivDone);
        assertTrue(crop.isFinishing());
        Intent result = shadowOf(crop).getResultIntent();
        // The crop's own result code and intent go back to the sketch as the answer to the crop
        // request.
        shadowOf(sketch).receiveResult(cropIntent, shadowOf(crop).getResultCode(), result);
        idle();
        // Returned so callers can read the crop's extras, such as "imagePath".
        return result;
    }

    /** What AddTextActivity answers: text, font index, bold, italic, colour, shadow and alignment. */
    static Intent addText(SketchActivity sketch, String text) {
        // Builds AddTextActivity from the intent ivText started, types the text, saves with every
        // style left at its default and delivers the result back; a blank text makes the save show
        // a toast and stay open, so pass a non-blank one.
        click(sketch, R.id.ivText);
        Intent request = shadowOf(sketch).getNextStartedActivityForResult().intent;
        AddTextActivity add = Robolectric.buildActivity(AddTextActivity.class, request).setup().get();
        idle();
        ((EditText) add.findViewById(R.id.edtText)).setText(text);
        click(add, R.id.ivSave);
        shadowOf(sketch).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        return shadowOf(add).getResultIntent();
    }

    /** A private field of the sticker stand-in (it has no getter for it). */
    static Object field(Object o, String name) throws Exception {
        // Walks up from the runtime class through each superclass, so a field declared in a parent
        // is found; the first class declaring the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** true: a plain file stands where the save folder is, so a save's write fails; false: the folder is back. */
    static void blockSaveFolder(boolean block) throws Exception {
        // Blocking renames an existing folder to "<folder>.away" and creates an empty file under
        // its name, so no file can be written beneath it; unblocking deletes that file and moves
        // the folder back if it was moved. Calls must come in pairs, or later tests find a file
        // where the folder belongs; a failed rename, create or delete fails the assertion.
        File folder = new File(AppConstants.getSaveFolder());
        File away = new File(folder.getPath() + ".away");
        if (block) assertTrue((!folder.exists() || folder.renameTo(away)) && folder.createNewFile());
        else assertTrue(folder.delete() && (!away.exists() || away.renameTo(folder)));
    }

    static DbModel savedModel(DrawingData row) {
        // A row's data column holds a whole DbModel as JSON, which Gson turns back into a model so
        // its entries can be counted.
        return new Gson().fromJson(row.getData(), DbModel.class);
    }

    // ---- 1. canvas size ----

    @Test
    public void canvasSizePresetsAndCustomSizeReturnRatioThatShapesTheCanvas() throws Exception {
        // Built with no extras, so the starting preset is the screen's own choice.
        CanvasSizeActivity size = Robolectric.buildActivity(CanvasSizeActivity.class).setup().get();
        idle();
        TextView label = size.findViewById(R.id.tvFrameRatio);
        View preview = size.findViewById(R.id.ivCanvas);
        assertEquals("800 x 1000", label.getText().toString());
        assertTrue(size.findViewById(R.id.btnRatio45).isSelected());

        // The 16:9 preset sets the preview's ConstraintLayout ratio to the pixel pair "1920:1080",
        // not reduced to 16:9, and deselects the preset that was on.
        click(size, R.id.btnRatio169);
        assertEquals("1920 x 1080", label.getText().toString());
        assertEquals("1920:1080", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);
        assertFalse(size.findViewById(R.id.btnRatio45).isSelected());

        // Custom size, proportional lock on: a width of 960 makes the height 540
        click(size, R.id.tvFrameRatio);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.edtWidth);
        // Focus is requested first, as a user's typing would give it; the locked 16:9 ratio then
        // gives 960 × 1080 / 1920 = 540 for the height.
        width.requestFocus();
        width.setText("960");
        assertEquals("540", ((EditText) dialog.findViewById(R.id.edtHeight)).getText().toString());
        dialog.findViewById(R.id.iBtnCreate).performClick();
        idle();
        // Creating a custom size deselects the preset that was in use.
        assertFalse(size.findViewById(R.id.btnRatio169).isSelected());

        click(size, R.id.ivDone);
        assertTrue(size.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(size).getResultCode());
        String ratio = shadowOf(size).getResultIntent().getStringExtra("ratio");
        // The ratio comes back as a "w:h" string extra and goes straight into the sketch screen's
        // "ratio" extra.
        assertEquals("960:540", ratio);

        SketchActivity sketch = sketch(sketchIntent("ratio", ratio));
        DrawingView view = canvas(sketch);
        HomeTest.waitUntil(() -> view.getWidth() > 0);
        // Only the aspect is compared, within 0.02 of 960 / 540 ≈ 1.778, because the view's pixel
        // size is not fixed by the ratio alone.
        assertEquals(960f / 540f, view.getWidth() / (float) view.getHeight(), 0.02f);
    }

    // ---- 2. drawing ----

    @Test
    public void brushesSizeColourShapesEraserUndoRedoAndClearAll() throws Exception {
        SketchActivity sketch = sketch(sketchIntent("ratio", "1080:1920"));
        DrawingView view = canvas(sketch);
        // Nothing drawn yet: undo and redo look disabled
        assertEquals(128, ((android.widget.ImageView) sketch.findViewById(R.id.ivUndo)).getImageAlpha());
        assertEquals(128, ((android.widget.ImageView) sketch.findViewById(R.id.ivRedo)).getImageAlpha());

        // Each group's button picks its marked variant; a variant button picks itself
        int[][] clicks = {
                {R.id.ivPenSpray, StickerData.Stroke_Spray_Round_Stroke_2},
                {R.id.ivRoundStroke1, StickerData.Stroke_Marker_Round_Stroke_1},
                {R.id.ivBrush, StickerData.Stroke_Pencil_Square_Stroke_1},
                {R.id.ivSquareStroke2, StickerData.Stroke_Brush_Square_Stroke_2},
                {R.id.ivEmboss, StickerData.Stroke_Emboss_Stroke_1},
                {R.id.ivNeon, StickerData.Stroke_Neon_Stroke_1},
                {R.id.ivNeonStroke3, StickerData.Stroke_Glow_Neon_Stroke_3},
                {R.id.ivNeonStroke2, StickerData.Stroke_Fade_Neon_Stroke_2},
                {R.id.ivBlur, StickerData.Stroke_Blur_Stroke_1},
                {R.id.ivBrush, StickerData.Stroke_Brush_Square_Stroke_2},
        };
        // Each click is checked against the static StickerData.STROCK_TYPE, and the resource entry
        // name labels a failing step. The second ivBrush click expects the variant chosen by
        // ivSquareStroke2, not the one its first click gave.
        for (int[] c : clicks) {
            click(sketch, c[0]);
            assertEquals(sketch.getResources().getResourceEntryName(c[0]), c[1], StickerData.STROCK_TYPE);
        }

        // Stroke size from its bar (committed when the finger lifts), colour from the picker
        SeekBar size = sketch.findViewById(R.id.sbSize);
        // The bar is dragged to half its track and the progress is read back rather than assumed;
        // it must be above 3.
        slide(size, 0.5f);
        int strokeSize = size.getProgress();
        assertTrue(strokeSize > 3);
        assertEquals(strokeSize, StickerData.STROCK_SIZE);
        click(sketch, R.id.ivColor);
        pickColor(0xFF2040C0);
        stroke(sketch);
        DrawModel brush = lastModel(sketch);
        assertEquals(StickerData.Stroke_Brush_Square_Stroke_2, brush.getStrokeType());
        // The stored brush size is the bar's progress times the display density; e.g. progress 50
        // at density 2 gives 100.
        assertEquals(strokeSize * sketch.getResources().getDisplayMetrics().density, brush.getMyPaint().getMyBrushSize(), 0.01f);
        assertEquals(0xFF2040C0, brush.getMyPaint().getMyColor());

        // Shapes: the shape panel, then the rectangle
        click(sketch, R.id.ivShape);
        assertEquals(11, StickerData.SHAPE_TYPE_REQ_CODE);
        click(sketch, R.id.ivShapeRect);
        stroke(sketch);
        assertEquals(22, lastModel(sketch).getMyPath().getPathType());

        // Eraser
        click(sketch, R.id.ivEraser);
        stroke(sketch);
        assertTrue(lastModel(sketch).getMyPaint().isMyErase());
        // Three models now: the brush stroke, the rectangle and the eraser stroke, so an erase is
        // stored in the same list as drawing.
        assertEquals(3, view.getMainListSize());

        // Undo and redo, with their enabled look
        android.widget.ImageView undo = sketch.findViewById(R.id.ivUndo);
        android.widget.ImageView redo = sketch.findViewById(R.id.ivRedo);
        assertEquals(255, undo.getImageAlpha());
        assertEquals(128, redo.getImageAlpha());
        // Undo takes the last model off the main list and enables redo; redo puts it back, and
        // redo shows disabled again with nothing left to redo.
        click(sketch, R.id.ivUndo);
        assertEquals(2, view.getMainListSize());
        assertEquals(255, redo.getImageAlpha());
        click(sketch, R.id.ivRedo);
        assertEquals(3, view.getMainListSize());
        assertEquals(128, redo.getImageAlpha());

        // Clear all asks first; cancel keeps the drawing, confirm clears it
        click(sketch, R.id.ivClearAll);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel is tvCancel and confirm is tvDelete on the confirm dialog, which ivClearAll opens
        // again each time.
        ask.findViewById(R.id.tvCancel).performClick();
        idle();
        assertEquals(3, view.getMainListSize());
        click(sketch, R.id.ivClearAll);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        idle();
        assertEquals(0, view.getMainListSize());
        // After clearing, undo shows disabled and eraser mode is off, so the next stroke draws
        // instead of erasing.
        assertEquals(128, undo.getImageAlpha());
        assertFalse(view.getErase());
    }

    // ---- 3. background ----

    @Test
    public void backgroundColourGridAndCroppedPhoto() throws Exception {
        SketchActivity sketch = sketch(sketchIntent("ratio", "800:1000"));
        DrawingView view = canvas(sketch);
        HomeTest.waitUntil(() -> view.getWidth() > 0);

        click(sketch, R.id.ivBackground);
        // Row 3 of the colour list; the expected colour is resolved from the same colorListArray
        // entry, which holds colour resource ids.
        clickItem(sketch, R.id.rvColorList, 3, 0);
        int paletteColour = ContextCompat.getColor(sketch, StickerData.colorListArray[3]);
        assertEquals(paletteColour, view.getAllData().getColorBackground());

        click(sketch, R.id.ivGrid);
        // The grid row is tapped through its inner ivSticker view.
        clickItem(sketch, R.id.rvGrid, 2, R.id.ivSticker);
        assertEquals(2, sketch.getSelectedGridPosition());
        ((SeekBar) sketch.findViewById(R.id.sbStrength)).setProgress(200);
        ((SeekBar) sketch.findViewById(R.id.sbScaleType)).setProgress(3);
        // Strength is stored as the raw progress, while scale progress 3 is stored as 4, one more
        // than the progress.
        assertEquals(200, view.getAllData().getGridStrength());
        assertEquals(4, view.getAllData().getGridScale());

        // A 600x300 photo, turned upright, cropped under the canvas's 4:5
        File photo = pngFile("photo.png", 600, 300, Color.RED);
        // The crop is made with rotate on, and the path it returns in "imagePath" must also become
        // the canvas's background path.
        String cropped = pickAndCrop(sketch, photo, true).getStringExtra("imagePath");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped, size);
        // Decoding bounds only reads the header; the crop's width:height must match the canvas's,
        // e.g. 800:1000 gives 0.8 within 0.02.
        assertEquals(view.getWidth() / (float) view.getHeight(), size.outWidth / (float) size.outHeight, 0.02f);
        assertEquals(cropped, view.getAllData().getBgImagePath());
        Bitmap crop = BitmapFactory.decodeFile(cropped);
        int middle = crop.getPixel(crop.getWidth() / 2, crop.getHeight() / 2);  // red, give or take the JPEG
        // The 240 and 16 limits leave room for lossy compression around pure red, 255, 0, 0.
        assertTrue(Color.red(middle) > 240 && Color.green(middle) < 16 && Color.blue(middle) < 16);
    }

    // ---- 4. stickers ----

    @Test
    public void stickerIsAddedMovedDeletedAndDrawingGoesOnAfterRelease() throws Exception {
        SketchActivity sketch = sketch(sketchIntent("ratio", "1080:1920"));
        DrawingView view = canvas(sketch);
        HomeTest.waitUntil(() -> view.getWidth() > 0);

        click(sketch, R.id.ivSticker);
        RecyclerView list = sketch.findViewById(R.id.rvSketchData);
        // The list holds 21 entries, so position 20 is the last; its name must end with
        // "image_21", so names count from 1.
        assertEquals(21, list.getAdapter().getItemCount());
        clickItem(sketch, R.id.rvSketchData, 20, R.id.ivSticker);
        assertEquals(1, view.getStickerCount());
        DrawableSticker sticker = (DrawableSticker) view.getCurrentSticker();
        assertTrue(sticker.getStickerName().endsWith("image_21"));
        assertEquals(View.VISIBLE, sketch.findViewById(R.id.ivDoneSticker).getVisibility());
        // While a sticker is selected, ivDoneSticker shows and ivDone does not.
        assertTrue(sketch.findViewById(R.id.ivDone).getVisibility() != View.VISIBLE);

        // Moved by a drag from its centre
        android.graphics.PointF centre = sticker.getMappedCenterPoint();
        // The drag starts on the sticker's mapped centre so it grabs the sticker; the centre must
        // then move by 40 and 60 within one pixel.
        drag(view, centre.x, centre.y, centre.x + 40, centre.y + 60);
        android.graphics.PointF moved = sticker.getMappedCenterPoint();
        assertEquals(centre.x + 40, moved.x, 1f);
        assertEquals(centre.y + 60, moved.y, 1f);

        // Deleted with the delete button
        click(sketch, R.id.ivDoneSticker);
        // Removing the sticker brings ivDone back.
        assertEquals(0, view.getStickerCount());
        assertEquals(View.VISIBLE, sketch.findViewById(R.id.ivDone).getVisibility());

        // A second sticker, released by a touch beside it: the next drag draws
        click(sketch, R.id.ivSticker);
        clickItem(sketch, R.id.rvSketchData, 0, R.id.ivSticker);
        assertEquals(1, view.getStickerCount());
        // A tiny drag near the top-left corner, beside the new sticker, releases it and brings
        // ivDone back while the sticker stays on the canvas.
        drag(view, 2, 2, 3, 3);
        assertEquals(View.VISIBLE, sketch.findViewById(R.id.ivDone).getVisibility());
        int before = view.getMainListSize();
        // From near the bottom-left corner toward the bottom middle, away from the sticker; the
        // drag must add one path model while the sticker count stays at 1.
        drag(view, 5, view.getHeight() - 5, view.getWidth() / 2f, view.getHeight() - 40);
        assertEquals(before + 1, view.getMainListSize());
        assertNotNull(lastModel(sketch).getMyPath());
        assertEquals(1, view.getStickerCount());
    }

    // ---- 5. text ----

    @Test
    public void textComesBackAsStyledTextStickerAndEmptyTextStays() throws Exception {
        SketchActivity sketch = sketch(sketchIntent("ratio", "1080:1920"));
        DrawingView view = canvas(sketch);
        HomeTest.waitUntil(() -> view.getWidth() > 0);
        click(sketch, R.id.ivText);
        Intent request = shadowOf(sketch).getNextStartedActivityForResult().intent;
        AddTextActivity add = Robolectric.buildActivity(AddTextActivity.class, request).setup().get();
        idle();

        // Saving with the field still empty shows the please-enter toast and keeps the screen
        // open.
        click(add, R.id.ivSave);
        assertEquals(add.getString(R.string.please_enter_some_text), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.edtText)).setText("  Hello\nworld ");
        click(add, R.id.iBtnFont);
        // Font row 1 must match index 1 of the asset font files AppUtil lists.
        clickItem(add, R.id.rvFontType, 1, 0);
        click(add, R.id.iBtnBold);
        click(add, R.id.iBtnItalic);
        click(add, R.id.iBtnColor);
        pickColor(0xFF10A020);
        ((SeekBar) add.findViewById(R.id.sbShadow)).setProgress(12);
        ((SeekBar) add.findViewById(R.id.sbShadowPositionX)).setProgress(138);
        ((SeekBar) add.findViewById(R.id.sbShadowPositionY)).setProgress(120);
        click(add, R.id.ivRightAlign);
        click(add, R.id.ivSave);
        assertTrue(add.isFinishing());
        shadowOf(sketch).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();

        TextSticker text = (TextSticker) view.getCurrentSticker();
        // The text comes back trimmed at both ends, with its inner newline kept.
        assertEquals("Hello\nworld", text.getText());
        assertEquals(AppUtil.listFontFiles(sketch.getAssets())[1], text.getFontName());
        assertTrue(text.isBold());
        // Italic has no getter, so it is read by reflection through field().
        assertEquals(true, field(text, "italic"));
        assertEquals(0xFF10A020, text.getTextColor());
        assertEquals(12, text.getShadowRadius());
        // Shadow offsets are stored as progress minus 128: 138 gives 10 and 120 gives -8, while
        // the radius keeps its raw progress of 12.
        assertEquals(10, text.getShadowDx());
        assertEquals(-8, text.getShadowDy());
        assertEquals(3, text.getTextAlign());
    }

    // ---- 6. save ----

    @Test
    public void saveWritesPngAndRowEmptyCanvasRefusedAndBackAsks() throws Exception {
        SketchActivity sketch = sketch(sketchIntent("ratio", "1080:1920"));
        DrawingView view = canvas(sketch);
        HomeTest.waitUntil(() -> view.getWidth() > 0);
        // Rows are counted first so every later check is relative to what the database already
        // holds; dao calls run off the main thread through CoreTest.offMain.
        int rowsBefore = CoreTest.offMain(() -> CoreTest.dao().fetchAllDrawingData()).size();

        click(sketch, R.id.ivDone);
        // An empty canvas refuses the save with a toast.
        assertEquals(sketch.getString(R.string.draw_something_before_you_save), ShadowToast.getTextOfLatestToast());

        stroke(sketch);
        stroke(sketch);
        // A write that fails saves nothing, and the next tap saves
        blockSaveFolder(true);
        // With the folder blocked the save starts no activity; after unblocking, a second tap must
        // save, so a failed write leaves the screen able to save again.
        click(sketch, R.id.ivDone);
        assertNull(shadowOf(sketch).peekNextStartedActivity());
        blockSaveFolder(false);
        click(sketch, R.id.ivDone);
        // The save finishes asynchronously; the start of SavedWorkActivity is the sign it is done.
        HomeTest.waitUntil(() -> shadowOf(sketch).peekNextStartedActivity() != null);
        assertEquals(SavedWorkActivity.class.getName(), shadowOf(sketch).getNextStartedActivity().getComponent().getClassName());
        List<DrawingData> rows = CoreTest.offMain(() -> CoreTest.dao().fetchAllDrawingData());
        assertEquals(rowsBefore + 1, rows.size());
        // The new row is taken to be the last one fetched.
        DrawingData row = rows.get(rows.size() - 1);
        File png = new File(row.getPath());
        assertEquals(new File(AppConstants.getSaveFolder()), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The saved PNG's width is compared with the clBitmap layout's width, not the
        // DrawingView's.
        assertEquals(sketch.findViewById(R.id.clBitmap).getWidth(), saved.getWidth());
        // Two strokes give two models in the saved JSON.
        assertEquals(2, savedModel(row).getLstAllData().size());

        // Back with strokes: cancel stays, discard leaves without saving
        SketchActivity other = sketch(sketchIntent("ratio", "1080:1920"));
        HomeTest.waitUntil(() -> canvas(other).getWidth() > 0);
        stroke(other);
        // Back with an unsaved stroke opens a dialog; btnCancel keeps the screen and btnDisCard
        // finishes it.
        other.onBackPressed();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btnCancel).performClick();
        idle();
        assertFalse(other.isFinishing());
        other.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDisCard).performClick();
        idle();
        assertTrue(other.isFinishing());
        // Discarding writes no row, so the count stays at the one row added by the save above.
        assertEquals(rowsBefore + 1, CoreTest.offMain(() -> CoreTest.dao().fetchAllDrawingData()).size());
    }

    // ---- 7. edit ----

    @Test
    public void savedDrawingComesBackAsSavedAndSavingUpdatesItsRow() throws Exception {
        SketchActivity sketch = sketch(sketchIntent("ratio", "1080:1920"));
        DrawingView view = canvas(sketch);
        HomeTest.waitUntil(() -> view.getWidth() > 0);
        stroke(sketch);
        click(sketch, R.id.ivSticker);
        clickItem(sketch, R.id.rvSketchData, 4, R.id.ivSticker);
        sketch.onBackPressed();
        idle();
        addText(sketch, "Note");
        sketch.onBackPressed();
        idle();
        click(sketch, R.id.ivGrid);
        clickItem(sketch, R.id.rvGrid, 3, R.id.ivSticker);
        ((SeekBar) sketch.findViewById(R.id.sbStrength)).setProgress(90);
        ((SeekBar) sketch.findViewById(R.id.sbScaleType)).setProgress(2);
        click(sketch, R.id.ivBackground);
        clickItem(sketch, R.id.rvColorList, 5, 0);
        // The drawing now has one stroke, one picture sticker, a "Note" text sticker, grid 3 at
        // strength 90 with scale progress 2, palette colour 5 and a cropped photo as background.
        String photo = pickAndCrop(sketch, pngFile("bg.png", 400, 700, Color.BLUE), false).getStringExtra("imagePath");
        DbModel before = view.getAllData();
        // Drains every intent already queued on the shadow (the picker, cropper and text
        // requests), so the peek below sees only what the save starts.
        while (shadowOf(sketch).getNextStartedActivity() != null) { } // the picker, cropper and text screens started before
        click(sketch, R.id.ivDone);
        HomeTest.waitUntil(() -> shadowOf(sketch).peekNextStartedActivity() != null);
        List<DrawingData> rows = CoreTest.offMain(() -> CoreTest.dao().fetchAllDrawingData());
        DrawingData row = rows.get(rows.size() - 1);
        // The size of the first saved image is kept to compare after the edit.
        Size firstSize = AppUtil.getImageSize(row.getPath());

        // Opening with "path" instead of "ratio" loads the row saved for that image.
        SketchActivity edit = sketch(sketchIntent("path", row.getPath()));
        DrawingView editView = canvas(edit);
        // Loading is asynchronous: wait until the main list holds three entries and the background
        // path is set.
        HomeTest.waitUntil(() -> editView.getMainListSize() == 3 && editView.getAllData().getBgImagePath() != null);
        DbModel again = editView.getAllData();
        assertEquals(2, editView.getStickerCount());
        assertEquals(photo, again.getBgImagePath());
        assertEquals(ContextCompat.getColor(edit, StickerData.colorListArray[5]), again.getColorBackground());
        assertEquals(90, again.getGridStrength());
        // Scale progress 2 comes back as grid scale 3, the same one-more rule as in the background
        // test.
        assertEquals(3, again.getGridScale());
        assertEquals(3, edit.getSelectedGridPosition());
        int strokes = 0;
        // Only one model in the list has a path, the single stroke.
        for (DrawModel m : again.getLstAllData()) if (m.getMyPath() != null) strokes++;
        assertEquals(1, strokes);
        boolean hasText = false;
        // The view's private "stickers" list is read by reflection; hasText ends as whatever the
        // last TextSticker in it gives.
        for (Object s : (List<?>) field(editView, "stickers"))
            if (s instanceof TextSticker) hasText = "Note".equals(((TextSticker) s).getText());
        assertTrue(hasText);

        stroke(edit);
        click(edit, R.id.ivDone);
        HomeTest.waitUntil(edit::isFinishing);
        List<DrawingData> after = CoreTest.offMain(() -> CoreTest.dao().fetchAllDrawingData());
        // Saving an opened drawing updates the row with the same path and id instead of adding
        // one.
        assertEquals(rows.size(), after.size());
        DrawingData updated = CoreTest.offMain(() -> CoreTest.dao().fetchOneDatabyPath(row.getPath()));
        assertEquals(row.getId(), updated.getId());
        // Four models: the three loaded back plus the new stroke.
        assertEquals(4, savedModel(updated).getLstAllData().size());
        assertEquals(firstSize, AppUtil.getImageSize(row.getPath())); // rewritten at the drawing's own size
    }
}
