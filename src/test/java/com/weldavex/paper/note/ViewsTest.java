/*
 * Exercises the sketch screen's drawing view, sticker panel and colour dialog through the real
 * SketchActivity under Robolectric with native graphics, so rendered pixels can be compared. Each
 * test builds a fresh activity with sketch(), presses toolbar buttons with click() and feeds
 * single-finger gestures with drag(). Each of these three helpers ends with idle(), which runs the
 * main looper's queued work before the next assertion. Results are read back from the view's model
 * (getAllData, the main list and the sticker count) and from render(), which paints the view into
 * a bitmap of its own size. The crop test hosts an ImageCropView alone in a plain
 * AppCompatActivity.
 */
package com.weldavex.paper.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldavex.paper.note.activities.SketchActivity;
import com.weldavex.paper.note.datalayers.model.DbModel;
import com.weldavex.paper.note.datalayers.model.DrawModel;
import com.weldavex.paper.note.utils.view.DrawingView;
import com.weldavex.paper.note.utils.view.cropview.ImageCropView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.models.XYPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The sketch canvas, its stickers, the crop view and the colour picker, as SketchActivity drives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    /**
     * Runs the tasks due on the main looper, so work posted by clicks, touches and dialogs has
     * finished before a test reads any state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the activity through its whole create-to-resume cycle and drains the looper, so its
     * views are attached and laid out with real sizes that render() and drag() coordinates depend
     * on.
     */
    private static SketchActivity sketch() {
        SketchActivity activity = Robolectric.buildActivity(SketchActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * The view must exist under that id, otherwise the click fails with a NullPointerException
     * before anything is idled.
     */
    private static void click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** One finger down at the first point, moved through the others, lifted at the last. */
    private static void drag(View view, float... xy) {
        // Values are x,y pairs; with six values the loop sends DOWN at (x0,y0), MOVE at indices 2
        // and 4, then at i = 6 an UP that reuses the last pair because at is clamped to length −
        // 2. Each event's time is 10 ms per index after the shared down time t.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int at = Math.min(i, xy.length - 2);
            MotionEvent event = MotionEvent.obtain(t, t + i * 10L, action, xy[at], xy[at + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * Needs a laid-out view, since a zero width or height makes createBitmap throw; the bitmap
     * starts transparent and draw() paints the view onto it.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void strokeIsDrawnUndoneRedoneAndErased() {
        SketchActivity activity = sketch();
        DrawingView view = activity.findViewById(R.id.drawView);
        click(activity, R.id.ivRoundStroke1); // marker
        Bitmap blank = render(view);

        // A horizontal stroke along y = 80 crosses (160,80), the pixel that every later check in
        // this test samples; its last stored point keeps x = 280.
        drag(view, 40, 80, 160, 80, 280, 80);
        assertEquals(1, view.getMainListSize());
        List<XYPoint> points = view.getAllData().getLstAllData().get(0).getMyPath().getLstPoints();
        assertEquals(280, points.get(points.size() - 1).getX(), 0);
        assertNotEquals(blank.getPixel(160, 80), render(view).getPixel(160, 80));

        // Undo empties the list and returns the sampled pixel to the blank colour; redo brings
        // back both the entry and the painted pixel.
        click(activity, R.id.ivUndo);
        assertEquals(0, view.getMainListSize());
        assertEquals(blank.getPixel(160, 80), render(view).getPixel(160, 80));
        click(activity, R.id.ivRedo);
        assertEquals(1, view.getMainListSize());
        assertNotEquals(blank.getPixel(160, 80), render(view).getPixel(160, 80));

        // An eraser stroke is stored as an entry of its own, so the list grows to 2, and it clears
        // the same pixel back to the blank colour.
        click(activity, R.id.ivEraser);
        drag(view, 40, 80, 160, 80, 280, 80);
        assertEquals(2, view.getMainListSize());
        assertEquals(blank.getPixel(160, 80), render(view).getPixel(160, 80));
    }

    @Test
    public void eachShapeCodeDrawsItsShape() {
        SketchActivity activity = sketch();
        DrawingView view = activity.findViewById(R.id.drawView);
        click(activity, R.id.ivRoundStroke1);
        Bitmap blank = render(view);
        // One gesture for all: down at (60,40), through (60,120), up at (140,120).
        // {shape button, a point on the shape, a point another shape paints but this one leaves blank}
        int[][] cases = {
                {R.id.ivShapePen, 60, 60, 100, 40},      // free: follows the finger
                {R.id.ivShapeRect, 100, 40, 100, 80},    // rectangle (60,40)-(140,120), hollow
                {R.id.ivShapeCircle, 173, 40, 60, 40},   // circle about (60,40), radius 113
                {R.id.ivShapeLine, 100, 80, 60, 60},     // straight line first to last point
        };
        // Traced for the circle: its radius is the distance from (60,40) to the last point
        // (140,120), √(80² + 80²) ≈ 113, so (173,40) lies on it while the centre stays blank; for
        // the line the midpoint (100,80) is painted and (60,60), on the finger's path, is not.
        for (int[] c : cases) {
            // The shape button opens the shape choices, so it is pressed before each case's own
            // shape button.
            click(activity, R.id.ivShape);
            click(activity, c[0]);
            drag(view, 60, 40, 60, 120, 140, 120);
            Bitmap drawn = render(view);
            // The button's resource name labels a failing assertion with the shape under test.
            String shape = activity.getResources().getResourceEntryName(c[0]);
            assertNotEquals(shape, blank.getPixel(c[1], c[2]), drawn.getPixel(c[1], c[2]));
            assertEquals(shape, blank.getPixel(c[3], c[4]), drawn.getPixel(c[3], c[4]));
            // Undoing each shape leaves the canvas blank for the next case's checks.
            click(activity, R.id.ivUndo);
        }
    }

    @Test
    public void drawingSavedThroughGsonIsRebuiltTheSame() {
        SketchActivity activity = sketch();
        DrawingView view = activity.findViewById(R.id.drawView);
        click(activity, R.id.ivRoundStroke1);
        drag(view, 40, 80, 160, 30, 280, 120);
        addSticker(activity);
        drag(view, 160, 84, 200, 100); // the sticker, moved
        view.setBgColor(Color.rgb(200, 230, 255));
        view.setGrid(R.drawable.background003);
        view.setScale(2);
        view.setAlphaValue(200);
        String json = new Gson().toJson(view.getAllData());

        // The copy lives in a bare host activity at the original's exact size, so both
        // createBitmap results have the same dimensions and can match pixel for pixel.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawingView rebuilt = new DrawingView(host);
        host.setContentView(rebuilt, new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
        idle();
        rebuilt.setData(new Gson().fromJson(json, DbModel.class));
        // The grid is set again on the copy by resource id, as it was on the original before
        // saving.
        rebuilt.setGrid(R.drawable.background003);
        idle();

        // Serialising the copy must give identical JSON, so the round trip neither loses nor adds
        // state, and the single saved sticker must come back as a live sticker.
        assertEquals(json, new Gson().toJson(rebuilt.getAllData()));
        assertEquals(1, rebuilt.getStickerCount());
        Bitmap expected = view.createBitmap();
        Bitmap actual = rebuilt.createBitmap();
        assertTrue(expected.sameAs(actual));
    }

    /** Picks the first sticker of the sticker panel, as the user does. */
    private static Sticker addSticker(SketchActivity activity) {
        click(activity, R.id.ivSticker);
        RecyclerView list = activity.findViewById(R.id.rvSketchData);
        // Measures and lays out the panel's list at 320 × 400 so its adapter rows exist; without a
        // laid-out child, getChildAt(0) has nothing to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        list.getChildAt(0).findViewById(R.id.ivSticker).performClick();
        idle();
        DrawingView view = activity.findViewById(R.id.drawView);
        return view.getCurrentSticker();
    }

    @Test
    public void stickerIsAddedMovedByTouchAndDeleted() {
        SketchActivity activity = sketch();
        DrawingView view = activity.findViewById(R.id.drawView);
        Sticker sticker = addSticker(activity);
        assertNotNull(sticker);
        assertEquals(1, view.getStickerCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivDoneSticker).getVisibility());

        float[] before = new float[9];
        sticker.getMatrix().getValues(before);
        // Dragging from the view centre, where the new sticker sits, by (30,10) must shift the
        // sticker's translation by exactly that amount and draw no stroke.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        drag(view, cx, cy, cx + 15, cy + 5, cx + 30, cy + 10);
        float[] after = new float[9];
        sticker.getMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 10, after[Matrix.MTRANS_Y], 0.01);
        assertEquals(1, view.getMainListSize()); // the sticker only: the drag drew nothing

        // Done on the sticker ends sticker mode: the sticker leaves both counts, so later touches
        // draw again.
        click(activity, R.id.ivDoneSticker);
        assertEquals(0, view.getStickerCount());
        assertEquals(0, view.getMainListSize());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivDone).getVisibility());
        // Touches draw again once the sticker is gone
        drag(view, 40, 80, 160, 80);
        assertEquals(1, view.getMainListSize());
    }

    @Test
    public void cropViewReturnsTheFramedRegionAtTheAskedSize() {
        // The crop view is hosted alone at 232 × 300, which fixes the square frame and the touch
        // coordinates used below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageCropView crop = new ImageCropView(host);
        host.setContentView(crop, new ViewGroup.LayoutParams(232, 300));
        idle();
        // 400 x 200: green | red | blue | green in bands of 100
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.GREEN);
        Paint band = new Paint();
        band.setColor(Color.RED);
        canvas.drawRect(100, 0, 200, 200, band);
        band.setColor(Color.BLUE);
        canvas.drawRect(200, 0, 300, 200, band);
        crop.setAspectRatio(1, 1);
        crop.setImageBitmap(image);

        // The square frame shows the middle of the image: red then blue
        Bitmap cropped = crop.getCroppedBitmap(50, 50);
        // The output is resampled to the asked 50 × 50, so each output pixel covers 4 image pixels
        // of the 200-pixel frame over image x 100–300: red fills output x 0–24 and blue 25–49.
        assertEquals(50, cropped.getWidth());
        assertEquals(50, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(2, 25));
        assertEquals(Color.BLUE, cropped.getPixel(47, 25));

        // Dragged left by a quarter of the frame (200 px frame: 50 px): blue reaches the middle, green the right edge
        drag(crop, 150, 150, 125, 150, 100, 150);
        // The frame now sits over image x 150–350: red ends near output x 12, blue runs to about
        // 37 and green fills the rest, so x 2, 30 and 47 fall in separate bands.
        cropped = crop.getCroppedBitmap(50, 50);
        assertEquals(Color.RED, cropped.getPixel(2, 25));
        assertEquals(Color.BLUE, cropped.getPixel(30, 25));
        assertEquals(Color.GREEN, cropped.getPixel(47, 25));
    }

    @Test
    public void colourPickerHandsTheChosenColourToTheBrushOnce() {
        SketchActivity activity = sketch();
        DrawingView view = activity.findViewById(R.id.drawView);
        click(activity, R.id.ivRoundStroke1);
        click(activity, R.id.ivColor);
        // The colour dialog is the latest one shown; its seek bars are found by walking its decor
        // view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<SeekBar> channels = new ArrayList<>();
        collectSeekBars(dialog.getWindow().getDecorView(), channels);
        assertEquals(3, channels.size());
        // Bars are taken in layout order; the asserted colour shows the first, second and third
        // set the red, green and blue channels.
        channels.get(0).setProgress(200);
        channels.get(1).setProgress(30);
        channels.get(2).setProgress(90);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // The stroke made after confirming carries the exact colour in its stored paint and paints
        // it fully opaque at its centre (160,80).
        drag(view, 40, 80, 160, 80, 280, 80);
        DrawModel stroke = view.getAllData().getLstAllData().get(0);
        assertEquals(Color.rgb(200, 30, 90), stroke.getMyPaint().getMyColor());
        assertEquals(Color.rgb(200, 30, 90), render(view).getPixel(160, 80));
    }

    /**
     * Depth-first walk that appends each SeekBar in the order the view tree lists its children,
     * descending only into ViewGroups.
     */
    private static void collectSeekBars(View view, List<SeekBar> out) {
        if (view instanceof SeekBar) {
            out.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSeekBars(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
