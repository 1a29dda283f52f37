/*
 * Records finger strokes as point lists with paint codes and draws them over a background, keeping
 * one ordered history shared with the stickers that StickerView handles. In sketch mode
 * ACTION_DOWN creates a DrawModel through startStroke and createMyPaint. Each move adds or moves a
 * point and rebuilds the Path through buildPath, and drawModel turns the stored paint codes into a
 * Paint through buildPaint the first time the stroke is drawn. Each sticker gets a placeholder
 * DrawModel in mainList, linked to it in stickerModels, so undo and redo handle it together with
 * the strokes. getAllData copies each sticker's state into its ThemeStickerModel before packing
 * the lists into a DbModel, and setData reverses that with scaleModel and restoreSticker for a
 * canvas of another size.
 */
package com.weldavex.paper.note.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DiscretePathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.datalayers.model.DbModel;
import com.weldavex.paper.note.datalayers.model.DrawModel;
import com.weldavex.paper.note.datalayers.model.MyPaint;
import com.weldavex.paper.note.datalayers.model.MyPath;
import com.weldavex.paper.note.touch.DrawingListener;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xiaopo.flying.sticker.interfaces.TouchListener;
import com.xiaopo.flying.sticker.models.XYPoint;
import com.xiaopo.flying.sticker.utils.StickerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.AppUtil;
import utils.ThemeStickerModel;

/**
 * The sketch canvas: background colour, photo and paper grid, then the strokes, then the stickers.
 * A stroke takes the brush of StickerData (STROCK_TYPE, STROCK_SIZE in dp, SHAPE_TYPE_REQ_CODE)
 * as it is when the finger goes down, and the colour of setEraseMode. Every stroke, sticker and
 * bitmap layer is one DrawModel of the main list, in the order made; undo moves the last one to
 * the undo list and redo moves it back. While sketch mode is off, touches move the selected
 * sticker; a touch on no sticker lets it go and drawing comes back.
 */
public class DrawingView extends StickerView {

    /** The library's sticker listener, plus a touch beside the sticker and its release. */
    public interface StickerOperationListener extends StickerView.OnStickerOperationListener {
        /**
         * Called when a touch in sticker mode is not taken by StickerView, just before the
         * selection is let go.
         */
        void onStickerTouchedOutside();

        /**
         * Called by release with the sticker that was selected; not called when none was selected.
         */
        void onStickerReleased(Sticker sticker);
    }

    // Codes kept in MyPaint, so that saved strokes come back with the same paint
    private static final int MASK_EMBOSS = 1;
    private static final int MASK_BLUR = 2;
    private static final int MASK_GLOW = 3;
    private static final int MASK_OUTER_GLOW = 4;
    private static final int XFERMODE_CLEAR = 1;
    private static final int EFFECT_PENCIL = 1;
    private static final int EFFECT_SPRAY = 2;
    /**
     * Shape codes compared with MyPath's path type; any other value, like SHAPE_FREE, is drawn as
     * a free stroke by buildPath's default case.
     */
    private static final int SHAPE_FREE = 11;
    private static final int SHAPE_RECT = 22;
    private static final int SHAPE_CIRCLE = 33;
    private static final int SHAPE_LINE = 44;
    /**
     * Stored in DbModel as the background type; setData takes it back as saved.
     */
    private static final int BG_COLOR = 1;
    private static final int BG_IMAGE = 2;
    /**
     * Indexed by TextSticker.getTextAlign(), so that value has to lie in 0..3.
     */
    private static final String[] ALIGNMENTS = {"", "Left", "Center", "Right"};

    /**
     * Drawn from index 0 up, so later items cover earlier ones; stickers are drawn by StickerView
     * from its own list, and their entries here keep their place for undo, redo and saving.
     */
    private final ArrayList<DrawModel> mainList = new ArrayList<>();
    /**
     * Cleared whenever startStroke, trackSticker or addBitmapModel adds something, so redo is
     * possible only straight after undos.
     */
    private final ArrayList<DrawModel> undoList = new ArrayList<>();
    /**
     * Links each sticker entry of mainList or undoList to its live Sticker, so undo and redo can
     * take the sticker out of StickerView's list and put it back.
     */
    private final Map<DrawModel, Sticker> stickerModels = new HashMap<>();
    /**
     * Shared by the neon core line and the size preview; each use sets style, width and colour
     * before drawing.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the repeating paper shader; a null shader means no paper is drawn.
     */
    private final Paint gridPaint = new Paint();
    /**
     * Converts the dp sizes of StickerData and the preview into pixels.
     */
    private final float density;
    /**
     * The stroke under the finger between ACTION_DOWN and ACTION_UP, null otherwise; moves are
     * ignored while it is null.
     */
    private DrawModel currentModel;
    /**
     * True sends touches to the stroke code, false to StickerView; release and remove set it back
     * to true.
     */
    private boolean sketchMode = true;
    /**
     * Read only when a stroke starts, so a change affects the next stroke, not those already
     * drawn.
     */
    private boolean erase;
    private int brushColor = Color.BLACK;
    private int bgColor = Color.WHITE;
    private int bgType = BG_COLOR;
    private String bgImagePath;
    private Bitmap bgImage;
    /**
     * Multiplier of the paper tile size, applied by updateGrid as the shader's local scale.
     */
    private int gridScale = 1;
    private int gridStrength = 255;
    /**
     * Diameter in dp of the preview circle; 0 hides it.
     */
    private int pointerSize;
    private TouchListener touchListener;
    private DrawingListener drawingListener;
    private StickerOperationListener stickerOperationListener;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Otherwise a view marked as not drawing would skip onDraw, and neither background nor
        // strokes would appear.
        setWillNotDraw(false);
        // onTouchEvent refuses touches in sketch mode while the view is not clickable.
        setClickable(true);
        // Mask filters (emboss, blur, neon) are drawn by the software pipeline only
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        // The selected sticker gets three corner icons: delete at top left, scale at bottom right,
        // horizontal flip at top right.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(context.getDrawable(R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(context.getDrawable(R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(context.getDrawable(R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
    }

    /**
     * Hears onTouchDown when a stroke starts and onTouchUp when it ends.
     */
    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Hides the editor tools when a stroke starts, shows them again when it ends, and hears
     * clearAll.
     */
    public void setTouchListener(DrawingListener drawingListener) {
        this.drawingListener = drawingListener;
    }

    /**
     * Kept here as well, because onTouchEvent and release call the two methods this class adds.
     */
    public void setOnStickerOperationListener(StickerOperationListener listener) {
        stickerOperationListener = listener;
        super.setOnStickerOperationListener(listener);
    }

    public void setStrokeType(int strokeType) {
        // Writes the shared static brush type, which startStroke reads for the next stroke.
        StickerData.STROCK_TYPE = strokeType;
    }

    /** Shows a circle of the StickerData stroke size in the middle until the next touch. */
    public void updateStrokeSize() {
        setBitmapPointerAsSeekBar(StickerData.STROCK_SIZE);
    }

    /** Shows a circle of this stroke size (dp) in the middle until the next touch. */
    public void setBitmapPointerAsSeekBar(int size) {
        // Only startStroke clears it, so the circle stays while touches go to stickers.
        pointerSize = size;
        invalidate();
    }

    /** Erase mode makes every stroke an eraser stroke; color is the brush colour. */
    public void setEraseMode(boolean erase, int color) {
        // startStroke reads the flag and createMyPaint the colour, so strokes already made keep
        // their paint.
        this.erase = erase;
        brushColor = color;
    }

    public boolean getErase() {
        return erase;
    }

    public int getMainListSize() {
        return mainList.size();
    }

    public int getUndoListSize() {
        return undoList.size();
    }

    /**
     * Same count as getMainListSize.
     */
    public int getPathListSize() {
        return mainList.size();
    }

    /**
     * Takes the newest item of any kind: a stroke or layer just stops being drawn, and a sticker
     * also leaves StickerView's list and loses the selection if it had it. E.g. after stroke,
     * sticker, stroke, the first undo hides the second stroke and the next one removes the
     * sticker.
     */
    public void undo() {
        if (mainList.isEmpty()) {
            return;
        }
        DrawModel model = mainList.remove(mainList.size() - 1);
        undoList.add(model);
        Sticker sticker = stickerModels.get(model);
        if (sticker != null) {
            stickers.remove(sticker);
            if (handlingSticker == sticker) {
                handlingSticker = null;
            }
        }
        invalidate();
    }

    /**
     * The sticker goes back on top of StickerView's list, not to its former place among the
     * stickers, and is not selected again.
     */
    public void redo() {
        if (undoList.isEmpty()) {
            return;
        }
        DrawModel model = undoList.remove(undoList.size() - 1);
        mainList.add(model);
        Sticker sticker = stickerModels.get(model);
        if (sticker != null) {
            stickers.add(sticker);
        }
        invalidate();
    }

    /** Removes every stroke, sticker and layer, and the undo list; the background stays. */
    public void clearAll() {
        // The undo list goes too, so a clear cannot be undone.
        mainList.clear();
        undoList.clear();
        stickerModels.clear();
        currentModel = null;
        removeAllStickers();
        if (drawingListener != null) {
            drawingListener.onDrawingCleared();
        }
    }

    /** A colour background replaces the photo background. */
    public void setBgColor(int color) {
        // bgImage has to go as well, because onDraw draws the photo whenever bgImage is set,
        // whatever bgType says.
        bgColor = color;
        bgType = BG_COLOR;
        bgImagePath = null;
        bgImage = null;
        invalidate();
    }

    /** The image file is stretched over the whole canvas. */
    public void setBgImagePath(String path) {
        bgImagePath = path;
        // Decoded at full size on the calling thread; if the file cannot be decoded, bgImage is
        // null and only the colour shows while bgType still says image.
        bgImage = BitmapFactory.decodeFile(path);
        bgType = BG_IMAGE;
        invalidate();
    }

    /** Tiles the drawable over the canvas as paper; 0 shows no paper. */
    public void setGrid(int drawableRes) {
        // Cleared first, so 0 drops the previous paper and any other value replaces it.
        gridPaint.setShader(null);
        if (drawableRes != 0) {
            Drawable drawable = getContext().getDrawable(drawableRes);
            // Drawables with no intrinsic size get a 32 dp tile: at density 2 that is 64 x 64
            // pixels.
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (32 * density);
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (32 * density);
            Bitmap tile = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(tile));
            // REPEAT on both axes tiles the paper over the whole rectangle drawn in onDraw.
            gridPaint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        updateGrid();
    }

    /** How many times larger the paper tiles are drawn. */
    public void setScale(int scale) {
        // E.g. scale 2 draws a 64-pixel tile 128 pixels wide.
        gridScale = scale;
        updateGrid();
    }

    /** The paper's strength, 0 (hidden) to 255. */
    public void setAlphaValue(int alpha) {
        // Applied as the grid paint's alpha by updateGrid.
        gridStrength = alpha;
        updateGrid();
    }

    public void setIsSketchMode(boolean sketchMode) {
        // Only switches where touches go; it neither selects nor releases a sticker.
        this.sketchMode = sketchMode;
    }

    public void addStickerToCanvas(Sticker sticker) {
        // Tracking for undo and saving happens in the addStickerImmediately override below.
        addSticker(sticker);
    }

    /** Lets go of the selected sticker and goes back to drawing. */
    public void releaseSticker() {
        // Passing the present selection lets release report it to onStickerReleased.
        release(handlingSticker);
    }

    public void deleteSticker(Sticker sticker) {
        // Goes through the remove override, which also drops the sticker's entry from mainList and
        // the map.
        remove(sticker);
    }

    public void clearSelection() {
        // Unlike releaseSticker, sketch mode and the listener are left alone.
        handlingSticker = null;
        invalidate();
    }

    /** Redraws the stickers; false also clears the selection. */
    public void refreshStickers(boolean keepSelection) {
        if (!keepSelection) {
            handlingSticker = null;
        }
        invalidate();
    }

    /**
     * Puts back a saved sticker, built with its saved rotation and scale, and selects it: turned
     * to rotation, scaled to the saved unscaled height, scaled from the saved canvas
     * (canvasWidth x canvasHeight) to this one, with its top-left corner at (x, y + topOffset) of
     * the saved canvas.
     */
    public void addSavedSticker(Sticker sticker, float x, float y, float canvasWidth, float canvasHeight, float rotation, int height, double topOffset) {
        // The sticker's own matrix is changed in place, and each step is post-applied, so
        // rotation, resize, canvas scale and move act in that order.
        Matrix matrix = sticker.getMatrix();
        // Turns by the difference needed to reach the saved angle, about the canvas origin; the
        // move at the end fixes the position.
        matrix.postRotate(rotation - sticker.getCurrentAngle());
        if (height > 0) {
            // E.g. a saved height of 300 on a sticker 150 high scales it by 2 on both axes.
            matrix.postScale((float) height / sticker.getHeight(), (float) height / sticker.getHeight());
        }
        // A saved size of 0 or less leaves that axis unscaled.
        float scaleX = canvasWidth > 0 ? getWidth() / canvasWidth : 1;
        float scaleY = canvasHeight > 0 ? getHeight() / canvasHeight : 1;
        // The size takes scaleX on both axes so the sticker keeps its aspect; scaleY only moves
        // its top.
        matrix.postScale(scaleX, scaleX);
        float[] values = new float[9];
        // Reads the translation the earlier steps left and moves by the difference, so the corner
        // lands on the target. E.g. x 100 on a saved width of 500 in a 1000-wide view gives x 200.
        matrix.getValues(values);
        matrix.postTranslate(x * scaleX - values[Matrix.MTRANS_X], (float) (y + topOffset) * scaleY - values[Matrix.MTRANS_Y]);
        // Adds the placeholder to mainList and clears redo before the sticker joins StickerView's
        // list.
        trackSticker(sticker);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public void addSavedTextSticker(TextSticker sticker, float x, float y, float canvasWidth, float canvasHeight, float rotation, int height, double topOffset) {
        addSavedSticker(sticker, x, y, canvasWidth, canvasHeight, rotation, height, topOffset);
    }

    /** The old screen's finished sticker layer, drawn with matrix (null: as it is). */
    public void addBitmapModel(Bitmap bitmap, Matrix matrix, boolean fromSketchList) {
        // The layer takes part in undo like a stroke, is drawn inside the strokes' layer in list
        // order, and ends the redo chain.
        mainList.add(new DrawModel(bitmap, matrix));
        undoList.clear();
        invalidate();
    }

    /** The drawing as it stands, stickers with their present place, for Gson. */
    public DbModel getAllData() {
        // Copies each live sticker's matrix and properties into its model first, so the saved
        // lists carry present positions, undone stickers included.
        for (Map.Entry<DrawModel, Sticker> entry : stickerModels.entrySet()) {
            saveSticker(entry.getKey().getThemeStickerModel(), entry.getValue());
        }
        DbModel dbModel = new DbModel(mainList, undoList, bgColor, gridScale, gridStrength, bgType, bgImagePath);
        // The canvas size is stored so setData can scale to a view of another size.
        dbModel.setWidth(getWidth());
        dbModel.setHeight(getHeight());
        return dbModel;
    }

    /**
     * Rebuilds a drawing of getAllData, scaled from its canvas size to this view's. The paper
     * drawable is the caller's to set again (setGrid).
     */
    public void setData(DbModel dbModel) {
        // All current content is dropped first; the undo history comes from the saved data.
        mainList.clear();
        undoList.clear();
        stickerModels.clear();
        removeAllStickers();
        bgColor = dbModel.getColorBackground();
        bgType = dbModel.getBgType();
        bgImagePath = dbModel.getBgImagePath();
        // A null or empty path gives no photo; a file that cannot be decoded also gives none.
        bgImage = TextUtils.isEmpty(bgImagePath) ? null : BitmapFactory.decodeFile(bgImagePath);
        gridScale = dbModel.getGridScale();
        gridStrength = dbModel.getGridStrength();
        // Puts the saved scale and strength on whatever shader gridPaint still holds.
        updateGrid();
        // A size of 0 on either side, as before layout, leaves that axis unscaled. E.g. saved
        // width 720 in a 1080-wide view gives scaleX 1.5.
        float scaleX = dbModel.getWidth() > 0 && getWidth() > 0 ? getWidth() / (float) dbModel.getWidth() : 1;
        float scaleY = dbModel.getHeight() > 0 && getHeight() > 0 ? getHeight() / (float) dbModel.getHeight() : 1;
        // Saved items come back in order, so drawing and undo order stay as they were.
        for (DrawModel model : dbModel.getLstAllData()) {
            scaleModel(model, scaleX, scaleY);
            addDrawModel(model);
        }
        // Undo items are scaled and their stickers rebuilt too, but those stickers stay out of
        // StickerView until redo.
        for (DrawModel model : dbModel.getLstUndoData()) {
            scaleModel(model, scaleX, scaleY);
            restoreSticker(model);
            undoList.add(model);
        }
    }

    /** Adds a saved item (stroke, layer or sticker) on top; may be called off the UI thread. */
    public void addDrawModel(DrawModel model) {
        // Builds and maps the sticker of a sticker model before the lookup below.
        restoreSticker(model);
        mainList.add(model);
        Sticker sticker = stickerModels.get(model);
        if (sticker != null) {
            // Goes straight to StickerView's list, not through trackSticker, so no second
            // placeholder is added and redo is kept.
            stickers.add(sticker);
        }
        postInvalidate();
    }

    @Override
    protected void addStickerImmediately(Sticker sticker) {
        // Each sticker StickerView adds this way gets a placeholder in mainList, which also clears
        // redo.
        trackSticker(sticker);
        super.addStickerImmediately(sticker);
    }

    @Override
    public boolean remove(Sticker sticker) {
        // Removes the sticker's placeholder wherever it sits in mainList.
        mainList.removeIf(model -> stickerModels.get(model) == sticker);
        // values().remove drops the first map entry whose value is this sticker.
        stickerModels.values().remove(sticker);
        // Removing a sticker always goes back to drawing.
        sketchMode = true;
        return super.remove(sticker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!sketchMode) {
            // Read before super runs, since StickerView may change handlingSticker while handling
            // the event.
            Sticker selected = handlingSticker;
            if (!super.onTouchEvent(event)) {
                if (stickerOperationListener != null) {
                    stickerOperationListener.onStickerTouchedOutside();
                }
                release(selected);
            }
            // The event counts as used whether or not a sticker took it.
            return true;
        }
        if (!isClickable()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentModel != null) {
                    moveStroke(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // The last point is added before the stroke closes; an up with no stroke under way
                // does nothing.
                if (currentModel != null) {
                    moveStroke(event.getX(), event.getY());
                    currentModel = null;
                    if (touchListener != null) {
                        touchListener.onTouchUp();
                    }
                    if (drawingListener != null) {
                        drawingListener.showEditorTools();
                    }
                }
                break;
        }
        // Redraws after every event, so the stroke grows under the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (bgImage != null) {
            // Stretched to the view's size, not cropped, so the photo takes the view's aspect
            // ratio.
            canvas.drawBitmap(bgImage, null, new RectF(0, 0, getWidth(), getHeight()), null);
        }
        if (gridPaint.getShader() != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), gridPaint);
        }
        // The strokes have a layer of their own, so that the eraser clears strokes only
        int layer = canvas.saveLayer(null, null);
        for (DrawModel model : mainList) {
            drawModel(canvas, model);
        }
        canvas.restoreToCount(layer);
        // Drawn after the strokes' layer, so the eraser cannot clear it. E.g. size 20 at density 3
        // gives a radius of 30 pixels.
        if (pointerSize > 0) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(density);
            linePaint.setColor(Color.GRAY);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, pointerSize * density / 2, linePaint);
        }
    }

    /**
     * Shared by a touch on no sticker and releaseSticker; the listener hears only when a sticker
     * was selected.
     */
    private void release(Sticker sticker) {
        handlingSticker = null;
        sketchMode = true;
        if (sticker != null && stickerOperationListener != null) {
            stickerOperationListener.onStickerReleased(sticker);
        }
        invalidate();
    }

    private void trackSticker(Sticker sticker) {
        // The blank ThemeStickerModel is filled by saveSticker when getAllData runs.
        DrawModel model = new DrawModel(new ThemeStickerModel());
        stickerModels.put(model, sticker);
        mainList.add(model);
        // A new sticker ends the redo chain, like a new stroke.
        undoList.clear();
    }

    private void restoreSticker(DrawModel model) {
        // Strokes and layers have no sticker model and return here.
        ThemeStickerModel stickerModel = model.getThemeStickerModel();
        if (stickerModel == null) {
            return;
        }
        // Type "t" in any case is a text sticker; anything else is built as a drawable looked up
        // by its asset name.
        Sticker sticker = "t".equalsIgnoreCase(stickerModel.getType())
                ? AppUtil.createTextSticker(getContext(), stickerModel)
                : AppUtil.createDrawableSticker(AppUtil.getDrawableByName(getContext(), stickerModel.getAssetPath()), stickerModel);
        // The saved matrix, already scaled by scaleModel in setData, sets the exact placement over
        // whatever the builder set.
        sticker.getMatrix().setValues(stickerModel.getMatrixValues());
        sticker.setStickerId(stickerModel.getStickerId());
        stickerModels.put(model, sticker);
    }

    /**
     * Writes what restoreSticker needs: the full matrix, the type, and either the text properties
     * or the drawable's name and size.
     */
    private static void saveSticker(ThemeStickerModel stickerModel, Sticker sticker) {
        float[] values = new float[9];
        sticker.getMatrix().getValues(values);
        stickerModel.setMatrixValues(values);
        // x and y are the matrix translation, where the sticker's own origin lands.
        stickerModel.setX(values[Matrix.MTRANS_X]);
        stickerModel.setY(values[Matrix.MTRANS_Y]);
        stickerModel.setRotation(sticker.getCurrentAngle());
        stickerModel.setScale(sticker.getCurrentScale());
        stickerModel.setStickerId(sticker.getStickerId());
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            stickerModel.setType("t");
            stickerModel.setText(textSticker.getText());
            stickerModel.setFontName(textSticker.getFontName());
            stickerModel.setBold(textSticker.isBold());
            stickerModel.setTextColor(textSticker.getTextColor());
            stickerModel.setTextSize(textSticker.getTextSize());
            stickerModel.setLetterSpacing(textSticker.getLetterSpacing());
            stickerModel.setShadowRadius(textSticker.getShadowRadius());
            stickerModel.setShadowDx(textSticker.getShadowDx());
            stickerModel.setShadowDy(textSticker.getShadowDy());
            stickerModel.setTextAlignment(ALIGNMENTS[textSticker.getTextAlign()]);
            stickerModel.setOpacity(textSticker.getOpacity());
        } else {
            // Any sticker that is not a TextSticker is taken as a DrawableSticker.
            DrawableSticker drawableSticker = (DrawableSticker) sticker;
            stickerModel.setType("s");
            stickerModel.setStickerName(drawableSticker.getStickerName());
            stickerModel.setStickerPath(drawableSticker.getStickerPath());
            stickerModel.setStickerWidth(drawableSticker.getWidth());
            stickerModel.setStickerHeight(drawableSticker.getHeight());
            stickerModel.setOpacity(drawableSticker.getOpacity());
            // The asset path holds the sticker name, which restoreSticker looks up as a drawable
            // by name.
            stickerModel.setAssetPath(drawableSticker.getStickerName());
        }
    }

    /**
     * Scales in place and drops the cached Path, so drawModel rebuilds it from the scaled points.
     * E.g. point (100, 40) with scales 1.5 and 2 becomes (150, 80).
     */
    private static void scaleModel(DrawModel model, float scaleX, float scaleY) {
        if (model.getMyPath() != null) {
            model.getMyPath().setPath(null);
            for (XYPoint point : model.getMyPath().getLstPoints()) {
                point.setX(point.getX() * scaleX);
                point.setY(point.getY() * scaleY);
            }
        }
        if (model.getThemeStickerModel() != null) {
            Matrix matrix = new Matrix();
            matrix.setValues(model.getThemeStickerModel().getMatrixValues());
            // Sticker matrices take both scales, so a sticker is stretched when the two differ.
            matrix.postScale(scaleX, scaleY);
            // getValues writes straight into the model's array, replacing the saved values.
            matrix.getValues(model.getThemeStickerModel().getMatrixValues());
        }
    }

    private void updateGrid() {
        // The alpha is set with or without a shader, so it still holds after the next setGrid.
        gridPaint.setAlpha(gridStrength);
        if (gridPaint.getShader() != null) {
            Matrix matrix = new Matrix();
            // Scales about the view's origin, so the tiles grow from the top-left corner.
            matrix.setScale(gridScale, gridScale);
            gridPaint.getShader().setLocalMatrix(matrix);
        }
        invalidate();
    }

    private void startStroke(float x, float y) {
        // Starting to draw hides the size preview.
        pointerSize = 0;
        // Erase mode overrides the chosen brush with the eraser type.
        int strokeType = erase ? StickerData.Stroke_Eraser : StickerData.STROCK_TYPE;
        MyPath myPath = new MyPath();
        // Erasers are always free-hand; other brushes take the current shape setting.
        myPath.setPathType(strokeType == StickerData.Stroke_Eraser ? SHAPE_FREE : StickerData.SHAPE_TYPE_REQ_CODE);
        myPath.getLstPoints().add(new XYPoint(x, y));
        myPath.setSquearX(x);
        myPath.setSquearY(y);
        myPath.setCircleX(x);
        myPath.setCircleY(y);
        currentModel = new DrawModel(createMyPaint(strokeType), myPath, strokeType);
        // The second point is added at once, so a shape has its two points from the start and even
        // a tap leaves a path.
        moveStroke(x, y);
        // Added to mainList at once, so the stroke is drawn while it grows.
        mainList.add(currentModel);
        undoList.clear();
        if (touchListener != null) {
            touchListener.onTouchDown();
        }
        if (drawingListener != null) {
            drawingListener.hideEditorTools();
        }
    }

    /** A free stroke gets the point; a shape's second point (its far corner or edge) moves to it. */
    private void moveStroke(float x, float y) {
        MyPath myPath = currentModel.getMyPath();
        List<XYPoint> points = myPath.getLstPoints();
        // A single point only happens on the first call from startStroke; after that a shape keeps
        // exactly two points and moves the second.
        if (myPath.getPathType() == SHAPE_FREE || points.size() == 1) {
            points.add(new XYPoint(x, y));
        } else {
            points.get(1).setX(x);
            points.get(1).setY(y);
        }
        myPath.setTouchX(x);
        myPath.setTouchY(y);
        // The whole Path is rebuilt from all points on each move.
        myPath.setPath(buildPath(myPath));
    }

    private MyPaint createMyPaint(int strokeType) {
        boolean square = strokeType == StickerData.Stroke_Pencil_Square_Stroke_1 || strokeType == StickerData.Stroke_Brush_Square_Stroke_2;
        MyPaint myPaint = new MyPaint();
        myPaint.setMyColor(brushColor);
        // Sizes below 1 still give 1 dp. E.g. STROCK_SIZE 8 at density 2.5 gives 20 pixels.
        myPaint.setMyBrushSize(Math.max(1, StickerData.STROCK_SIZE) * density);
        myPaint.setMyAntiAlias(true);
        // Enum ordinals are stored, and buildPaint turns them back through values().
        myPaint.setMyStyle((strokeType == StickerData.Stroke_Spray_Round_Stroke_2 ? Paint.Style.FILL : Paint.Style.STROKE).ordinal());
        myPaint.setMyStrokeCap((square ? Paint.Cap.SQUARE : Paint.Cap.ROUND).ordinal());
        myPaint.setMyStrokeJoin((strokeType == StickerData.Stroke_Brush_Square_Stroke_2 ? Paint.Join.BEVEL
                : strokeType == StickerData.Stroke_Pencil_Square_Stroke_1 ? Paint.Join.MITER : Paint.Join.ROUND).ordinal());
        myPaint.setMySquer(square);
        switch (strokeType) {
            case StickerData.Stroke_Pencil_Square_Stroke_1:
                myPaint.setMyPathEffect(EFFECT_PENCIL);
                break;
            case StickerData.Stroke_Spray_Round_Stroke_2:
                myPaint.setMyPathEffect(EFFECT_SPRAY);
                break;
            case StickerData.Stroke_Emboss_Stroke_1:
                myPaint.setMyMaskFilter(MASK_EMBOSS);
                break;
            case StickerData.Stroke_Neon_Stroke_1:
                // Neon: a glowing body in the brush colour with a white core line drawn over it.
                myPaint.setMyMaskFilter(MASK_GLOW);
                myPaint.setMyColorLine(Color.WHITE);
                break;
            case StickerData.Stroke_Fade_Neon_Stroke_2:
                myPaint.setMyMaskFilter(MASK_BLUR);
                myPaint.setMyColorLine(Color.WHITE);
                break;
            case StickerData.Stroke_Glow_Neon_Stroke_3:
                myPaint.setMyMaskFilter(MASK_OUTER_GLOW);
                // Glow: only the outer halo, with a core line in the brush colour.
                myPaint.setMyColorLine(brushColor);
                break;
            case StickerData.Stroke_Blur_Stroke_1:
                myPaint.setMyMaskFilter(MASK_BLUR);
                break;
            case StickerData.Stroke_Eraser:
                myPaint.setMyErase(true);
                // CLEAR inside the strokes' layer makes pixels transparent, so the background
                // shows through.
                myPaint.setMyXfermode(XFERMODE_CLEAR);
                break;
        }
        return myPaint;
    }

    /**
     * Builds an android Paint from the stored codes; drawModel caches it on MyPaint.
     */
    private static Paint buildPaint(MyPaint myPaint) {
        float size = myPaint.getMyBrushSize();
        Paint paint = new Paint();
        paint.setAntiAlias(myPaint.isMyAlias());
        paint.setColor(myPaint.getMyColor());
        paint.setStrokeWidth(size);
        paint.setStyle(Paint.Style.values()[myPaint.getMyStyle()]);
        paint.setStrokeCap(Paint.Cap.values()[myPaint.getMyCap()]);
        paint.setStrokeJoin(Paint.Join.values()[myPaint.getMyJoin()]);
        switch (myPaint.getMyMaskFilter()) {
            case MASK_EMBOSS:
                // The blur grows with the brush: a 20-pixel brush gets 6 pixels of emboss blur.
                paint.setMaskFilter(new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, size / 4 + 1));
                break;
            case MASK_BLUR:
                // E.g. a 20-pixel brush gets a blur radius of 11.
                paint.setMaskFilter(new BlurMaskFilter(size / 2 + 1, BlurMaskFilter.Blur.NORMAL));
                break;
            case MASK_GLOW:
                // SOLID keeps the stroke solid and adds a halo outside it; OUTER below keeps only
                // the halo.
                paint.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.SOLID));
                break;
            case MASK_OUTER_GLOW:
                paint.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.OUTER));
                break;
        }
        if (myPaint.getMyXfermode() == XFERMODE_CLEAR) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        if (myPaint.getMyPathEffect() == EFFECT_PENCIL) {
            // Breaks the path into 4-pixel segments shifted by up to 1.5 pixels, for a pencil
            // look.
            paint.setPathEffect(new DiscretePathEffect(4, 1.5f));
        } else if (myPaint.getMyPathEffect() == EFFECT_SPRAY) {
            // A stamp of five dots spread over the stroke's width, repeated along the path
            Path dots = new Path();
            // Pairs of x, y offsets as fractions of the brush size, around the point on the path.
            float[] spread = {0, -0.35f, 0.2f, 0.1f, -0.15f, 0.3f, 0.3f, -0.2f, -0.3f, -0.05f};
            for (int i = 0; i < spread.length; i += 2) {
                // Dot radius is size / 10 + 0.5: a 20-pixel brush gives 2.5-pixel dots up to 7
                // pixels from the path.
                dots.addCircle(spread[i] * size, spread[i + 1] * size, size / 10 + 0.5f, Path.Direction.CW);
            }
            // The stamp repeats every size / 3 + 1 pixels, about 7.7 for a 20-pixel brush, shifted
            // along the path without turning.
            paint.setPathEffect(new PathDashPathEffect(dots, size / 3 + 1, 0, PathDashPathEffect.Style.TRANSLATE));
        }
        return paint;
    }

    /** Free strokes are smoothed through the midpoints; shapes span the first and last point. */
    private static Path buildPath(MyPath myPath) {
        Path path = new Path();
        List<XYPoint> points = myPath.getLstPoints();
        // Needs at least one point; startStroke gives every new path two.
        XYPoint first = points.get(0);
        XYPoint last = points.get(points.size() - 1);
        switch (myPath.getPathType()) {
            case SHAPE_RECT:
                // min and max order the corners, so dragging up or left still gives a rectangle.
                path.addRect(Math.min(first.getX(), last.getX()), Math.min(first.getY(), last.getY()),
                        Math.max(first.getX(), last.getX()), Math.max(first.getY(), last.getY()), Path.Direction.CW);
                break;
            case SHAPE_CIRCLE:
                // The first point is the centre and the distance to the last the radius: from (0,
                // 0) to (30, 40) gives 50.
                path.addCircle(first.getX(), first.getY(),
                        (float) Math.hypot(last.getX() - first.getX(), last.getY() - first.getY()), Path.Direction.CW);
                break;
            case SHAPE_LINE:
                path.moveTo(first.getX(), first.getY());
                path.lineTo(last.getX(), last.getY());
                break;
            default:
                path.moveTo(first.getX(), first.getY());
                for (int i = 1; i < points.size(); i++) {
                    XYPoint previous = points.get(i - 1);
                    XYPoint point = points.get(i);
                    // Each earlier point is the control point and the midpoint the end, which
                    // rounds the corners between samples.
                    path.quadTo(previous.getX(), previous.getY(), (previous.getX() + point.getX()) / 2, (previous.getY() + point.getY()) / 2);
                }
                // Closes the last half-segment up to the final point.
                path.lineTo(last.getX(), last.getY());
        }
        return path;
    }

    private void drawModel(Canvas canvas, DrawModel model) {
        if (model.getBitmap() != null) {
            // A layer with no matrix is drawn at the view's origin, unscaled.
            canvas.drawBitmap(model.getBitmap(), model.getMatrix() != null ? model.getMatrix() : new Matrix(), null);
        } else if (model.getMyPath() != null) {
            MyPath myPath = model.getMyPath();
            MyPaint myPaint = model.getMyPaint();
            // Path and Paint are built once and kept; scaleModel drops the Path so it is built
            // again here.
            if (myPath.getPath() == null) {
                myPath.setPath(buildPath(myPath));
            }
            if (myPaint.getPaint() == null) {
                myPaint.setPaint(buildPaint(myPaint));
            }
            canvas.drawPath(myPath.getPath(), myPaint.getPaint());
            // The neon brushes draw a thin line of their own colour over the glow
            if (myPaint.getMyColorLine() != 0) {
                linePaint.setStyle(Paint.Style.STROKE);
                // The core line is a quarter of the brush width.
                linePaint.setStrokeWidth(myPaint.getMyBrushSize() / 4);
                linePaint.setColor(myPaint.getMyColorLine());
                canvas.drawPath(myPath.getPath(), linePaint);
            }
        }
    }
}
