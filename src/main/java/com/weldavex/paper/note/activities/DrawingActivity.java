/*
 * Runs the drawing board screen: the user draws with pen, line, square or round shapes and several
 * brush strokes, erases, undoes and redoes, picks a background colour or grid image, and places
 * picture, gallery-image or text stickers on a StickerView that are flattened into the drawing
 * when confirmed. Brush size, stroke type and shape mode live in static StickerData fields that
 * the buttons, seek bars and erase logic all read and write, so the order of those writes matters.
 * A drawing opened with a "path" extra is loaded by FetchDrawingTask, which reads the database
 * row, and then LoadModelTask, which parses the stored JSON and decodes its bitmaps. Saving runs
 * saveDrawing, which writes the board as an image file, then SaveDrawingTask, which writes each
 * model bitmap to the app data folder and serialises the model, then an update or insert task,
 * after which the saved-work screen opens.
 */
package com.weldavex.paper.note.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldavex.paper.note.R;
import com.weldavex.paper.note.adapter.ColorListAdapter;
import com.weldavex.paper.note.adapter.GridAdapter;
import com.weldavex.paper.note.adapter.SketchAdapter;
import dialogs.ColorPickerDialog;
import com.weldavex.paper.note.datalayers.model.DbModel;
import com.weldavex.paper.note.datalayers.model.DrawModel;
import com.weldavex.paper.note.datalayers.storage.database.DrawingData;
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase;
import com.weldavex.paper.note.touch.DrawingListener;
import com.weldavex.paper.note.touch.DrawingSaveListener;
import listeners.ActivityConfig;
import app.ui.AppConstants;
import com.weldavex.paper.note.utils.ActivityHelper;
import com.xiaopo.flying.sticker.utils.StickerData;
import app.ui.DialogHelper;
import app.ui.AppUtil;
import app.ui.PermissionUtil;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;
import com.weldavex.paper.note.utils.view.DrawingView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the drawing and sticker callbacks so the views can hide or show the editor tools and
 * react when a sticker is deleted.
 */
public class DrawingActivity extends BaseActivity implements DrawingListener, DrawingSaveListener,
                                                             StickerView.OnStickerOperationListener {
    @BindView(R.id.drawView)
    DrawingView drawView;
    @BindView(R.id.icPenType)
    AppCompatImageView icPenType;
    @BindView(R.id.icLine)
    AppCompatImageView icLine;
    @BindView(R.id.icSquare)
    AppCompatImageView icSquare;
    @BindView(R.id.icRound)
    AppCompatImageView icRound;
    @BindView(R.id.ivShapeBrush)
    AppCompatImageView ivShapeBrush;
    @BindView(R.id.icBackground)
    AppCompatImageView icBackground;
    @BindView(R.id.llShapeBrushType)
    LinearLayout llShapeBrushType;
    @BindView(R.id.icPen)
    AppCompatImageView icPen;
    @BindView(R.id.icPencil)
    AppCompatImageView icPencil;
    @BindView(R.id.icPenSpray)
    AppCompatImageView icPenSpray;
    @BindView(R.id.icBrush)
    AppCompatImageView icBrush;
    @BindView(R.id.icMarker)
    AppCompatImageView icMarker;
    @BindView(R.id.icEmboss)
    AppCompatImageView icEmboss;
    @BindView(R.id.icColor)
    AppCompatImageView icColor;
    @BindView(R.id.icGallery)
    AppCompatImageView icGallery;
    @BindView(R.id.icGrid)
    AppCompatImageView icGrid;
    @BindView(R.id.llBrushType)
    LinearLayout llBrushType;
    @BindView(R.id.rvColorList)
    CustomRecyclerView rvColorList;
    @BindView(R.id.rlGrid)
    RelativeLayout rlGrid;
    @BindView(R.id.icText)
    AppCompatImageView icText;
    @BindView(R.id.icSticker)
    AppCompatImageView icSticker;
    @BindView(R.id.ivSelectedGrid)
    ImageView ivSelectedGrid;
    @BindView(R.id.llBottomDrawMenu)
    LinearLayout llBottomDrawMenu;
    @BindView(R.id.llErase)
    LinearLayout llErase;
    @BindView(R.id.icErase)
    AppCompatImageView icErase;
    @BindView(R.id.ivUndo)
    AppCompatImageView ivUndo;
    @BindView(R.id.ivRedo)
    AppCompatImageView ivRedo;
    @BindView(R.id.sbSize)
    SeekBar sbSize;
    @BindView(R.id.rvSketchData)
    CustomRecyclerView rvSketchData;
    @BindView(R.id.llEmptyViewMain)
    LinearLayout llEmptyView;
    @BindView(R.id.rlSketch)
    RelativeLayout rlSketch;
    @BindView(R.id.svDrawImage)
    StickerView svDrawImage;
    @BindView(R.id.ivDoneSetSticker)
    AppCompatImageView ivDoneSetSticker;
    @BindView(R.id.rlBitmap)
    RelativeLayout rlBitmap;
    @BindView(R.id.tvEraseAll)
    AppCompatTextView tvEraseAll;
    @BindView(R.id.sbEraseSize)
    SeekBar sbEraseSize;
    @BindView(R.id.icSelectedBrush)
    AppCompatImageView icSelectedBrush;
    @BindView(R.id.rlToolBarDrawBoard)
    RelativeLayout rlToolBarDrawBoard;
    @BindView(R.id.sbStrength)
    SeekBar sbStrength;
    @BindView(R.id.sbScaleType)
    SeekBar sbScaleType;
    @BindView(R.id.rvGrid)
    CustomRecyclerView rvGrid;
    @BindView(R.id.llSelectedGrid)
    LinearLayout llSelectedGrid;
    @BindView(R.id.llSelectedBrushType)
    LinearLayout llSelectedBrushType;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    /**
     * Bottom sheet behaviour of rlSketch, which holds the picture list; it starts hidden and the
     * sticker button expands it.
     */
    private BottomSheetBehavior sketchSheet;
    /**
     * Set to true when a picture sticker is placed, passed to addBitmapModel when the sticker is
     * confirmed, then cleared; gallery and text stickers do not set it.
     */
    private boolean stickerEdited;
    private DrawingDatabase database;
    /**
     * True only when the screen was opened with a "path" extra; saveDrawing then deletes the old
     * image file and SaveDrawingTask updates the existing row instead of inserting one.
     */
    private boolean isEditing;
    /**
     * Image path from the "path" extra, used both to look up the database row and as the file
     * deleted on a re-save.
     */
    private String filePath;
    /**
     * Row read by FetchDrawingTask on a worker thread; stays null for a new drawing or when no row
     * matches, and on save it is changed in place and written back.
     */
    DrawingData loadedDrawing;
    /**
     * Set to this activity in initViews and used for the colour adapter, dialogs and the
     * media-scan broadcast.
     */
    private Context context;
    /**
     * Sketch Items
     */
    private final Integer[] stickerImages = {
            R.drawable.image_01,
            R.drawable.image_02,
            R.drawable.image_03,
            R.drawable.image_04,
            R.drawable.image_05,
            R.drawable.image_06,
            R.drawable.image_07,
            R.drawable.image_08,
            R.drawable.image_09,
            R.drawable.image_10,
            R.drawable.image_11,
            R.drawable.image_12,
            R.drawable.image_13,
            R.drawable.image_14,
            R.drawable.image_15,
            R.drawable.image_16,
            R.drawable.image_17,
            R.drawable.image_18,
            R.drawable.image_19,
            R.drawable.image_20,
            R.drawable.image_21,

    };
    /**
     * Background images
     */
    private final Integer[] backgroundImages = {
            R.drawable.background000,
            R.drawable.background007,
            R.drawable.background001,
            R.drawable.background002,
            R.drawable.background003,
            R.drawable.background004,
            R.drawable.background005,
    };
    /**
     * Icons for the grid list, parallel by index to backgroundImages (both hold seven entries);
     * icon i goes into the selected-grid chip when background i is chosen.
     */
    private final Integer[] gridIcons = {
            R.drawable.ic_grid_icon07,
            R.drawable.ic_grid_icon07,
            R.drawable.ic_grid_icon01,
            R.drawable.ic_grid_icon02,
            R.drawable.ic_grid_icon03,
            R.drawable.ic_grid_icon04,
            R.drawable.ic_grid_icon05,
    };
    /**
     * StoragePermission
     */
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Text of the text sticker being placed; filled from the text screen's result and reset to
     * empty when the sticker is confirmed or deleted.
     */
    private String pendingText = "";
    /**
     * Current drawing colour, gray at start, changed by the colour picker and passed to every
     * setEraseMode call.
     */
    private int brushColor;
    /**
     * Filled from stickerImages in setupSketchList; the sketch adapter's positions index into it.
     */
    private ArrayList<Integer> sketchImageIds = new ArrayList();
    /**
     * Filled from backgroundImages in setupGridList; selectedGrid indexes into it, so it must be
     * filled before any background is set from a position.
     */
    private ArrayList<Integer> backgroundIds = new ArrayList();
    /**
     * Mirror the state shown by the undo and redo icons, recomputed by updateUndoRedoState; taps
     * are ignored while a flag is set.
     */
    private boolean undoDisabled;
    private boolean redoDisabled;
    /**
     * True while the drawing's main list is empty; the erase button does nothing then.
     */
    private boolean drawingEmpty;
    private boolean isSaving = false;
    /**
     * Brush size, stroke type and shape mode saved on entering erase mode and put back by
     * clearEraseMode, so erasing does not lose the brush settings.
     */
    private int savedBrushSize;
    private int savedStrokeType;
    private int savedPenMode;

    @Override
    protected View getContentView() {
        return getLayoutInflater().inflate(R.layout.activity_drawing_board, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and before initViews, which reads every @BindView
        // field.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        context = this;
        // Database singleton used by the fetch, update and insert tasks.
        database = DrawingDatabase.getInstance(getApplicationContext());
        // The load is asynchronous, so its results reach the views on the main thread after
        // initViews has finished setting them up.
        if (getIntent().hasExtra("path")) {
            filePath = getIntent().getStringExtra("path");
            loadDrawingFromPath(filePath);
            isEditing = true;
        }
        ActivityHelper.onOpen(this);
        // Starting brush: round marker stroke, size 3 and shape mode 11, the same mode the pen
        // button sets; these static fields are the brush state the buttons and seek bars below
        // keep rewriting.
        StickerData.STROCK_TYPE = StickerData.Stroke_Marker_Round_Stroke_1;
        StickerData.STROCK_SIZE = 3;
        StickerData.SHAPE_TYPE_REQ_CODE = 11;
        drawView.setBgColor(Color.WHITE);
        brushColor = ContextCompat.getColor(this, R.color.gray);

        sbScaleType.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scale from progress: 40 gives (40 + 10) / 10 = 5 and 20 gives 30 / 10 = 3; the
                // int result is applied to both axes.
                ivBackground.setScaleY((progress + 10) / 10);
                ivBackground.setScaleX((progress + 10) / 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The background image starts at half opacity, 128 of 0 to 255, with the strength bar in
        // step; moving the bar later sets the alpha to its progress directly.
        sbStrength.setProgress(128);
        ivBackground.setAlpha(128);
        // This progress fires the scale listener above (scale 5), but setupGridList later sets 20,
        // so the board starts at scale 3.
        sbScaleType.setProgress(40);
        sbStrength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ivBackground.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sketchSheet = BottomSheetBehavior.from(rlSketch);
        sketchSheet.setHideable(true);
        // Hideable and hidden at start; only the sticker button opens the sheet.
        sketchSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        svDrawImage.setOnStickerOperationListener(this);
        drawView.setTouchListener(this);
        // On an empty board this dims undo, redo and erase and marks the drawing empty, so erase
        // taps are ignored.
        updateUndoRedoState();
        setupStickerIcons();
        setupSketchList();
        setupGridList();
        // Needs setupGridList to have filled backgroundIds first; selectedGrid is still 0 here,
        // and LoadModelTask sets it later for a loaded drawing.
        ivBackground.setImageResource(backgroundIds.get(selectedGrid));
        // Returning true consumes every touch on the selected-brush strip so it goes no further.
        llSelectedBrushType.setOnTouchListener((view, motionEvent) -> true);
        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size takes effect only when the thumb is released; the current stroke type
                // is re-applied to the view along with it.
                StickerData.STROCK_SIZE = sbSize.getProgress();
                drawView.setStrokeType(StickerData.STROCK_TYPE);
            }
        });
        // setProgress does not call onStopTrackingTouch, so this only moves the thumb to size 3
        // without rewriting StickerData.
        sbSize.setProgress(StickerData.STROCK_SIZE);
        sbEraseSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Erase size never goes below 5: progress 2 gives 5, progress 12 gives 12. It
                // writes the live STROCK_SIZE; the brush size is kept apart in savedBrushSize.
                int size = progress < 5 ? 5 : progress;
                StickerData.STROCK_SIZE = size;
                drawView.setBitmapPointerAsSeekBar(size);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Fills backgroundIds and builds the grid list; choosing an item sets the background image,
     * closes the list and records selectedGrid.
     */
    private void setupGridList() {
        rvGrid.setEmptyView(llEmptyView);
        rvGrid.setEmptyMessage(getString(R.string.app_name), false);
        backgroundIds.addAll(Arrays.asList(backgroundImages));
        ArrayList gridIconsItems = new ArrayList<>();
        gridIconsItems.addAll(Arrays.asList(gridIcons));
        GridAdapter imageAdapter = new GridAdapter(backgroundIds, gridIconsItems, this) {
            @Override
            public void onItemSelected(final int position) {
                ivBackground.setImageResource(backgroundIds.get(position));
                rlGrid.setVisibility(View.GONE);
                // selectedGrid is stored with the model on save and restored by LoadModelTask.
                selectedGrid = position;
                // Position 0 shows no chip; other positions show the icon at the same index in
                // gridIconsItems.
                if (position != 0) {
                    llSelectedGrid.setVisibility(View.VISIBLE);
                    ivSelectedGrid.setImageResource((Integer) gridIconsItems.get(position));
                }
                // Position 1 also sets the scale bar to 20, which gives scale 3.
                if (position == 1) {
                    sbScaleType.setProgress(20);
                }

            }
        };
        rvGrid.setItemAnimator(new DefaultItemAnimator());
        rvGrid.setAdapter(imageAdapter);
        rlGrid.setVisibility(View.GONE);
        // Overrides the 40 set in initViews, so the starting scale is 3.
        sbScaleType.setProgress(20);
        ivBackground.setImageResource(backgroundIds.get(0));
    }

    private void loadDrawingFromPath(String path) {
        // Reads the row off the main thread; FetchDrawingTask then chains LoadModelTask when the
        // row has stored data.
        new FetchDrawingTask().execute(path);
    }

    /**
     * Decodes at full size with default options; BitmapFactory returns null when the file cannot
     * be decoded, and that null becomes the model's bitmap.
     */
    private Bitmap decodeBitmapFromPath(String path) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Only when the hash matches and the equals check passes does c become 0; any other value
     * returns before the permission check.
     */
    private void checkStoragePermission() {
        char c = 65535;
        switch ("storage".hashCode()) {
            case -1884274053:
                if ("storage".equals("storage")) {
                    c = 0;
                    break;
                }
        }
        switch (c) {
            case 0:
                break;
            default:
                return;
        }
        // With both storage permissions held the picker opens at once; otherwise any open
        // permission dialog is dismissed and the request goes out with code 400.
        if (storagePermissions.length > 0) {
            if (PermissionUtil.hasPermissions(this, storagePermissions)) {
                openImagePicker();
            } else {
                PermissionUtil.dismissPermissionDialog();
                requestStoragePermission("storage");
            }
        }
    }

    /**
     * Only "storage" leads to a request, with code 400, which onRequestPermissionsResult handles;
     * any other string does nothing.
     */
    public void requestStoragePermission(String permissionTo) {
        char c = 65535;
        switch (permissionTo.hashCode()) {
            case -1884274053:
                if (permissionTo.equals("storage")) {
                    c = 0;
                    break;
                }
        }
        switch (c) {
            case 0:
                ActivityCompat.requestPermissions(this, storagePermissions, 400);
                return;
            default:
                return;
        }
    }

    /**
     * Handles both storage requests: code 400 comes from the gallery button, code 10 from saving.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 400:
                List<String> grantedForPick = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedForPick.add(permissions[i]);
                    }
                }
                // Proceeds only when every entry was granted; an empty result array also passes,
                // since 0 equals 0.
                if (grantedForPick.size() == grantResults.length) {

                    openImagePicker();
                } else {
                    DialogHelper.showPermissionDialog(this, requestCode, getString(R.string.storage_permission_msg),
                            getString(R.string.denide_storage_permission), storagePermissions);
                }
                break;
            case 10:
                List<String> grantedForSave = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedForSave.add(permissions[i]);
                    }
                }
                if (grantedForSave.size() == grantResults.length) {
                    // Re-runs the save button's branch with the save view, so the same
                    // empty-drawing and isSaving checks apply.
                    onViewClicked(findViewById(R.id.ivSaveDrawing));
                } else {
                    DialogHelper.showPermissionDialog(this, requestCode, getString(R.string.storage_permission_msg),
                            getString(R.string.denide_storage_permission), storagePermissions);
                }
                break;
        }
    }

    /**
     * Fills sketchImageIds and builds the picture list shown in the bottom sheet; tapping an item
     * places that picture as a sticker.
     */
    private void setupSketchList() {
        rvSketchData.setEmptyView(llEmptyView);
        rvSketchData.setEmptyMessage(getString(R.string.app_name), false);
        for (Integer imageId : stickerImages) {
            sketchImageIds.add(imageId);
        }
        SketchAdapter imageAdapter = new SketchAdapter(sketchImageIds, this) {
            @Override
            public void onItemSelected(int position) {
                addSketchSticker(position);
            }
        };
        rvSketchData.setItemAnimator(new DefaultItemAnimator());
        rvSketchData.setAdapter(imageAdapter);
        rvSketchData.setVisibility(View.VISIBLE);
    }

    /**
     * hideEditorTools runs first because it acts only while the sticker view is empty; only one
     * sticker is kept at a time, and the sheet is collapsed and hidden so the sticker can be
     * moved.
     */
    private void addSketchSticker(int position) {
        hideEditorTools();
        ivDoneSetSticker.setVisibility(View.VISIBLE);
        svDrawImage.removeAllStickers();
        svDrawImage.addSticker(new DrawableSticker(getResources().getDrawable(sketchImageIds.get(position))));
        if (sketchSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sketchSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        rlSketch.setVisibility(View.GONE);
        stickerEdited = true;
    }

    @OnClick({R.id.ivShapeBrush, R.id.icBackground, R.id.icGallery, R.id.icSticker, R.id.icText,
               R.id.icErase, R.id.tvEraseAll, R.id.icColor, R.id.icPenType, R.id.icPen,
               R.id.icLine, R.id.icSquare, R.id.icRound, R.id.ivUndo, R.id.ivRedo,
               R.id.ivDoneSetSticker, R.id.ivBack, R.id.ivSaveDrawing, R.id.icGrid, R.id.icPenSpray,
               R.id.icMarker, R.id.icEmboss, R.id.icPencil, R.id.icBrush, R.id.llSelectedGrid,
               R.id.ivSelectedGrid, R.id.icSelectedBrush})
    public void onViewClicked(View view) {
        // Panel buttons read their panel's visibility before resetToolSelection, because that call
        // hides every panel; the saved value then decides whether the panel opens or closes.
        switch (view.getId()) {
            // Clears the board and leaves it in drawing mode: pen mode 11, size from the size bar,
            // shape brush highlighted and erase panel closed.
            case R.id.tvEraseAll:
                drawView.clearAll();
                drawView.setEraseMode(true, brushColor);
                StickerData.STROCK_SIZE = 3;
                updateUndoRedoState();
                StickerData.SHAPE_TYPE_REQ_CODE = 11;
                drawView.setEraseMode(false, brushColor);
                StickerData.STROCK_SIZE = sbSize.getProgress();
                unhighlightTool(icErase);
                highlightTool(ivShapeBrush);
                llErase.setVisibility(View.GONE);
                break;
            case R.id.icPen:
                resetShapeTools();
                selectTool((ImageView) view);
                StickerData.SHAPE_TYPE_REQ_CODE = 11;
                drawView.setEraseMode(false, brushColor);
                break;
            case R.id.icLine:
                resetShapeTools();
                selectTool((ImageView) view);
                StickerData.SHAPE_TYPE_REQ_CODE = 44;
                drawView.setEraseMode(false, brushColor);
                break;
            case R.id.icSquare:
                resetShapeTools();
                selectTool((ImageView) view);
                StickerData.SHAPE_TYPE_REQ_CODE = 22;
                drawView.setEraseMode(false, brushColor);
                break;
            case R.id.icRound:
                resetShapeTools();
                selectTool((ImageView) view);
                StickerData.SHAPE_TYPE_REQ_CODE = 33;
                drawView.setEraseMode(false, brushColor);
                break;
            // Brush buttons go through selectBrush with their stroke type, mark their own icon and
            // clear the background of the other four brush icons; every brush uses the same chip
            // icon.
            case R.id.icPencil:
                selectBrush(R.drawable.ic_pen_spray, StickerData.Stroke_Pencil_Square_Stroke_1);
                selectTool(icPencil);
                icMarker.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icEmboss.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icPenSpray.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icBrush.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            case R.id.icGrid:
                int gridVisibility = rlGrid.getVisibility();
                // After the toggle the grid adapter is told selectedGrid so the current grid shows
                // as selected.
                resetToolSelection((ImageView) view);
                if (gridVisibility == View.VISIBLE) {
                    unhighlightTool(icGrid);
                }
                rlGrid.setVisibility(gridVisibility == View.GONE ? View.VISIBLE : View.GONE);
                ((GridAdapter) rvGrid.getAdapter()).setSelectedPosition(selectedGrid);
                clearEraseMode();
                break;
            case R.id.icMarker:
                selectBrush(R.drawable.ic_pen_spray, StickerData.Stroke_Marker_Round_Stroke_1);
                selectTool(icMarker);
                icPenSpray.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icEmboss.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icPencil.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icBrush.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            case R.id.icEmboss:
                selectBrush(R.drawable.ic_pen_spray, StickerData.Stroke_Emboss_Stroke_1);
                selectTool(icEmboss);
                icPenSpray.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icMarker.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icPencil.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icBrush.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            // Brush settings are saved only when not already erasing, so a second tap keeps the
            // brush values instead of erase values. setProgress(10) runs the erase bar listener,
            // which sets size 10.
            case R.id.icErase:
                if (!drawingEmpty) {
                    if (!drawView.getErase()) {
                        savedBrushSize = StickerData.STROCK_SIZE;
                        savedStrokeType = StickerData.STROCK_TYPE;
                        savedPenMode = StickerData.SHAPE_TYPE_REQ_CODE;
                        sbEraseSize.setProgress(10);
                    }
                    resetToolSelection((ImageView) view);
                    // The erase panel toggles, but erase mode is switched on either way, with a
                    // round marker stroke, mode 11 and the erase bar's size.
                    llErase.setVisibility(llErase.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    StickerData.STROCK_SIZE = sbEraseSize.getProgress();
                    StickerData.SHAPE_TYPE_REQ_CODE = 11;
                    StickerData.STROCK_TYPE = StickerData.Stroke_Marker_Round_Stroke_1;
                    drawView.setEraseMode(true, brushColor);
                }
                break;
            // Tapping the chosen-brush chip swaps it back for the full brush list.
            case R.id.icSelectedBrush:
                llSelectedBrushType.setVisibility(View.GONE);
                llBrushType.setVisibility(View.VISIBLE);
                break;
            case R.id.icPenSpray:
                selectBrush(R.drawable.ic_pen_spray, StickerData.Stroke_Spray_Round_Stroke_2);
                selectTool(icPenSpray);
                icMarker.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icEmboss.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icPencil.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icBrush.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            case R.id.icPenType:
                int brushTypeVisibility = llBrushType.getVisibility();
                resetToolSelection((ImageView) view);
                llBrushType.setVisibility(brushTypeVisibility == View.GONE ? View.VISIBLE : View.GONE);
                if (brushTypeVisibility == View.VISIBLE) {
                    unhighlightTool(icPenType);
                }
                break;
            case R.id.icColor:
                showColorPicker();
                break;
            // Existing stickers are cleared before the text screen opens; its result arrives under
            // code 1010.
            case R.id.icText:
                resetToolSelection((ImageView) view);
                clearEraseMode();
                svDrawImage.removeAllStickers();
                openAddText();
                break;
            case R.id.icGallery:
                // Runs the storage permission check, which opens the image picker when access is
                // held.
                resetShapeTools();
                clearEraseMode();
                checkStoragePermission();
                break;
            case R.id.icBrush:
                selectBrush(R.drawable.ic_pen_spray, StickerData.Stroke_Brush_Square_Stroke_2);
                selectTool(icBrush);
                icPenSpray.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icEmboss.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icPencil.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                icMarker.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                break;
            case R.id.icBackground:
                int colorListVisibility = rvColorList.getVisibility();
                resetToolSelection((ImageView) view);
                if (colorListVisibility == View.VISIBLE) {
                    unhighlightTool(icBackground);
                }
                rvColorList.setVisibility(colorListVisibility == View.GONE ? View.VISIBLE : View.GONE);
                clearEraseMode();
                // Builds a fresh adapter each time; the next line reads that adapter and marks
                // colorIndex as selected.
                showColorList();
                ((ColorListAdapter) rvColorList.getAdapter()).setSelectedPosition(colorIndex);
                break;
            case R.id.ivShapeBrush:
                int shapeVisibility = llShapeBrushType.getVisibility();
                resetToolSelection((ImageView) view);
                if (shapeVisibility == View.VISIBLE) {
                    unhighlightTool(ivShapeBrush);
                }
                llShapeBrushType.setVisibility(shapeVisibility == View.GONE ? View.VISIBLE : View.GONE);
                clearEraseMode();
                break;
            // Tapping the grid chip reopens the grid list with the current grid selected.
            case R.id.ivSelectedGrid:
                llSelectedGrid.setVisibility(View.GONE);
                rlGrid.setVisibility(View.VISIBLE);
                ((GridAdapter) rvGrid.getAdapter()).setSelectedPosition(selectedGrid);
                break;
            // Flattens the sticker view into one bitmap, empties it and adds the bitmap to the
            // drawing; stickers are removed before showEditorTools because it acts only on an
            // empty sticker view. onStickerDeleted also comes here.
            case R.id.ivDoneSetSticker:
                ivDoneSetSticker.setVisibility(View.GONE);
                Bitmap overlay = svDrawImage.createBitmap();
                svDrawImage.removeAllStickers();
                drawView.addBitmapModel(overlay, null, stickerEdited);
                stickerEdited = false;
                showEditorTools();
                drawView.setClickable(true);
                pendingText = "";
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.icSticker:
                resetToolSelection((ImageView) view);
                clearEraseMode();
                rlSketch.setVisibility(View.VISIBLE);
                sketchSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            // When undo leaves the main list empty, erase mode is switched off and the shape brush
            // is restored with mode 11 and the size bar's value.
            case R.id.ivUndo:
                if (!undoDisabled) {
                    drawView.undo();
                    updateUndoRedoState();
                    if (drawView.getMainListSize() == 0) {
                        StickerData.STROCK_SIZE = sbSize.getProgress();
                        StickerData.SHAPE_TYPE_REQ_CODE = 11;
                        drawView.setEraseMode(false, brushColor);
                        unhighlightTool(icErase);
                        highlightTool(ivShapeBrush);
                        llErase.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.ivRedo:
                if (!redoDisabled) {
                    drawView.redo();
                    updateUndoRedoState();
                }
                break;
            case R.id.ivSaveDrawing:
                // Erase mode is switched off before saving; without permission the request uses
                // code 10, whose result re-enters this branch.
                drawView.setEraseMode(false, brushColor);
                if (PermissionUtil.hasPermissions(this, storagePermissions)) {
                    if (drawView.getMainListSize() > 0) {
                        // isSaving blocks a second save while one is running. Only a failed
                        // write sets it back, because a finished save leaves the screen.
                        if (!isSaving) {
                            isSaving = true;
                            saveDrawing();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.draw_something_before_you_save, Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    PermissionUtil.requestPermissions(this, storagePermissions, 10);
                }
                break;
        }
    }

    /**
     * Result comes back under request code 1010; tools are hidden while the text screen is open
     * and shown again if no text returns.
     */
    private void openAddText() {
        startActivityForResult(new Intent(this, AddTextActivity.class), 1010);
        hideEditorTools();
    }

    /**
     * Hides the brush list, shows the chip with the given icon and moves the size bar to the
     * current size; that setProgress does not change STROCK_SIZE, since the bar applies size only
     * on release.
     */
    private void selectBrush(int iconRes, int strokeType) {
        llBrushType.setVisibility(View.GONE);
        llSelectedBrushType.setVisibility(View.VISIBLE);
        icSelectedBrush.setImageResource(iconRes);
        sbSize.setProgress(StickerData.STROCK_SIZE);
        StickerData.STROCK_TYPE = strokeType;
        drawView.setStrokeType(StickerData.STROCK_TYPE);
    }

    /**
     * Captures rlBitmap, so the saved image includes the background layer as well as the strokes.
     */
    private void saveDrawing() {
        Bitmap drawingBitmap = AppUtil.createViewBitmap(rlBitmap);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy,HH:mm:ss");

        String imageName;
        // An edited drawing keeps its stored name when the row was found; otherwise the name is
        // "Image-" plus the time in the pattern above.
        if (isEditing) {
            if (loadedDrawing != null) {
                imageName = loadedDrawing.getName();
            } else {
                imageName = "Image-" + dateFormat.format(calendar.getTime());
            }
            // The old image file is deleted and a media-scan broadcast is sent for its path before
            // the new file is written.
            File oldFile = new File(filePath);
            oldFile.delete();
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(oldFile)));
        } else {
            imageName = "Image-" + dateFormat.format(calendar.getTime());
        }
        File imageFile = AppUtil.saveBitmap(drawingBitmap, imageName, AppConstants.getSaveFolder(), this);
        // A failed write stores nothing and lets a later tap save again.
        if (imageFile == null) {
            isSaving = false;
            return;
        }

        // The same calendar time goes into the name and the stored date.
        saveDrawingToDb(imageName, calendar.getTime(), imageFile.getAbsolutePath());
    }

    /**
     * Stores the grid choice in the model; the thread-pool executor keeps this task from queuing
     * behind others on the serial executor.
     */
    private void saveDrawingToDb(String name, Date date, String path) {
        DbModel model = drawView.getAllData();
        model.setSelectedGridPosition(selectedGrid);
        new SaveDrawingTask(name, date, path, model).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Starts the saved-work screen with flags that clear the current task, marking it with the
     * "FROM_UPDATE" extra.
     */
    private void openSavedWorkUpdate() {
        Intent intent = new Intent(this, SavedWorkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FROM_UPDATE", "FROM_UPDATE");
        startActivity(intent);
        ActivityHelper.onClose(this);
    }

    /**
     * Starts the saved-work screen with the "FROM_DRAWING" extra and finishes this one.
     */
    private void openSavedWork() {
        Intent intent = new Intent(this, SavedWorkActivity.class);
        intent.putExtra("FROM_DRAWING", "FROM_DRAWING");
        startActivity(intent);
        ActivityHelper.onClose(this);
        finish();
    }

    private void showColorList() {

        // Each tap on a colour calls setColor with its list position.
        ColorListAdapter colorAdapter = new ColorListAdapter(context, position -> setColor(position));
        setupColorRecycler(StickerData.colorListArray, rvColorList, colorAdapter);
    }

    /**
     * colorListArray holds colour resource ids; the position is kept in colorIndex so the list can
     * mark it when reopened, but it is not stored with the drawing.
     */
    private void setColor(int position) {
        drawView.setBgColor(ContextCompat.getColor(this, StickerData.colorListArray[position]));
        colorIndex = position;
        drawView.invalidate();
    }

    private static void setupColorRecycler(int[] colors, CustomRecyclerView recyclerView, ColorListAdapter rvAdapter) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(rvAdapter);
        rvAdapter.setColors(colors);
    }

    /**
     * The picker starts at the current brush colour and passes the chosen colour to setBrushColor.
     */
    private void showColorPicker() {

        new ColorPickerDialog(this, brushColor, color -> setBrushColor(color)).show();
    }

    /**
     * setEraseMode is how the colour reaches the view; it also ends erase mode, without restoring
     * the saved brush settings the way clearEraseMode does.
     */
    private void setBrushColor(int color) {
        brushColor = color;
        drawView.setEraseMode(false, this.brushColor);
    }

    /**
     * Un-highlights every main tool and hides all panels, then highlights the tapped one.
     */
    private void resetToolSelection(ImageView view) {
        resetAllTools();
        highlightTool(view);
        llErase.setVisibility(View.GONE);
        rlSketch.setVisibility(View.GONE);
        rlGrid.setVisibility(View.GONE);
    }

    /**
     * Highlight for main tools: a tab background plus the primary colour tint.
     */
    private void highlightTool(ImageView view) {
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_home_below_tab_bg_));
        view.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Used for items inside panels; it sets only the selection background, not the tint.
     */
    private void selectTool(ImageView view) {
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_selection));
    }

    /**
     * Acts only while erasing: restores the brush size, stroke type and mode saved when erase
     * began.
     */
    private void clearEraseMode() {
        if (drawView.getErase()) {
            StickerData.STROCK_SIZE = savedBrushSize;
            StickerData.STROCK_TYPE = savedStrokeType;
            StickerData.SHAPE_TYPE_REQ_CODE = savedPenMode;
            drawView.setEraseMode(false, brushColor);
        }
    }

    private void unhighlightTool(ImageView view) {
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        view.setColorFilter(ContextCompat.getColor(this, R.color.color_icon), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Leaves the shape and brush items alone; resetShapeTools and the brush handlers clear those.
     */
    private void resetAllTools() {
        unhighlightTool(ivShapeBrush);
        unhighlightTool(icBackground);
        unhighlightTool(icText);
        unhighlightTool(icSticker);
        unhighlightTool(icErase);
        unhighlightTool(icPenType);
        unhighlightTool(icGrid);
        llShapeBrushType.setVisibility(View.GONE);
        llBrushType.setVisibility(View.GONE);
        rvColorList.setVisibility(View.GONE);
        llSelectedBrushType.setVisibility(View.GONE);
        llSelectedGrid.setVisibility(View.GONE);
    }

    private void resetShapeTools() {
        unhighlightTool(icPenType);
        unhighlightTool(icPen);
        unhighlightTool(icLine);
        unhighlightTool(icSquare);
        unhighlightTool(icRound);
    }

    /**
     * Tries an ACTION_PICK on external images; if starting it throws, API 19 and later fall back
     * to OPEN_DOCUMENT. Both use code 109.
     */
    private void openImagePicker() {
        try {
            Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, 109);
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                startActivityForResult(intent, 109);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 109:
                if (resultCode == RESULT_OK) {
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        // Reads the "_data" column as a file path; only paths containing .png,
                        // .jpg or .jpeg become a sticker, others are ignored without a message.
                        Cursor cursor = getContentResolver().query(selectedImageUri, new String[]{"_data"}, null, null, null);
                        cursor.moveToFirst();
                        try {
                            String selectedImagePath = cursor.getString(0);
                            if (selectedImagePath.contains(".png") || selectedImagePath.contains(".jpg") || selectedImagePath.contains(
                                    ".jpeg")) {
                                Drawable d = Drawable.createFromPath(new File(selectedImagePath).getAbsolutePath());
                                // Stickers are removed before hideEditorTools so it sees an empty
                                // sticker view and hides the tools.
                                svDrawImage.removeAllStickers();
                                hideEditorTools();
                                svDrawImage.addSticker(new DrawableSticker(d));
                                ivDoneSetSticker.setVisibility(View.VISIBLE);
                                // The drawing is made unclickable while the sticker is placed;
                                // confirming it makes it clickable again.
                                drawView.setClickable(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while reading the path or building the sticker shows a
                            // could-not-open message.
                            Toast.makeText(getApplicationContext(), R.string.could_not_open_file, Toast.LENGTH_SHORT).show();
                        }
                        cursor.close();
                        return;
                    }
                    return;
                }
                return;
            // Text result: empty text or a cancel shows the tools again, since openAddText hid
            // them.
            case 1010:
                if (resultCode == RESULT_OK) {
                    pendingText = data.getStringExtra("text");
                    if (!TextUtils.isEmpty(pendingText)) {
                        svDrawImage.setVisibility(View.VISIBLE);
                        TextSticker textSticker = new TextSticker(this);
                        textSticker.setText(pendingText);
                        textSticker.setTextAlign(data.getIntExtra("alignment", 0));
                        // selectedPosition indexes the font files listed from assets, with bold
                        // and italic flags from the text screen.
                        textSticker.setTypefaceWithOptions(AppUtil.listFontFiles(getAssets())[data
                                              .getIntExtra("selectedPosition", 0)], data.getBooleanExtra("isBold", false), data.getBooleanExtra("isItalic", false));
                        // The text takes the colour picked on the text screen.
                        textSticker.setTextColor(data
                                              .getIntExtra("selectedColor",
                                                      getResources().getColor(R.color.icon_color)));
                        // Shadow radius and offsets come from the text screen, drawn in black;
                        // each defaults to 0 when absent.
                        textSticker.setTextShadow(data
                                              .getIntExtra("shadow", 0), data.getIntExtra("shadowX", 0),
                                data.getIntExtra("shadowY", 0), Color.BLACK);
                        // Text size comes from the xxxLargeSize dimension.
                        textSticker.setTextSize(this, getResources().getDimension(R.dimen.xxxLargeSize)).resizeText(false);
                        hideEditorTools();
                        svDrawImage.addSticker(textSticker);
                        ivDoneSetSticker.setVisibility(View.VISIBLE);
                        return;
                    }
                    showEditorTools();
                    return;
                }
                showEditorTools();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDrawingCleared() {

    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {

    }

    /**
     * Deleting a sticker runs the Done path, so the board and tools come back; pendingText is
     * cleared first.
     */
    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        pendingText = "";
        onViewClicked(ivDoneSetSticker);
    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        sticker.getMatrix();
    }

    /**
     * Adds three corner icons to stickers: delete at top left, scale at bottom right and
     * horizontal flip at top right.
     */
    private void setupStickerIcons() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM);
        scaleIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        svDrawImage.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon));
        svDrawImage.setBackgroundColor(Color.TRANSPARENT);
        svDrawImage.setLocked(false);
        svDrawImage.setConstrained(true);
    }

    @Override
    public void hideEditorTools() {
        // Does nothing once a sticker is on the sticker view, so callers must call it before
        // adding one.
        if (svDrawImage.getStickerCount() < 1) {
            rlToolBarDrawBoard.setVisibility(View.GONE);
            llBottomDrawMenu.setVisibility(View.GONE);
            llShapeBrushType.setVisibility(View.GONE);
            rvColorList.setVisibility(View.GONE);
            llErase.setVisibility(View.GONE);
            llBrushType.setVisibility(View.GONE);
            rlSketch.setVisibility(View.GONE);
            rlGrid.setVisibility(View.GONE);
            llSelectedBrushType.setVisibility(View.GONE);
            llSelectedGrid.setVisibility(View.GONE);
            unhighlightTool(icBackground);
            unhighlightTool(icText);
            unhighlightTool(icSticker);
            unhighlightTool(icPenType);
            unhighlightTool(icGrid);
            llShapeBrushType.setVisibility(View.GONE);
            llBrushType.setVisibility(View.GONE);
            rvColorList.setVisibility(View.GONE);
            llSelectedBrushType.setVisibility(View.GONE);
            llSelectedGrid.setVisibility(View.GONE);
            if (drawView.getErase()) {
                llErase.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showEditorTools() {
        // Acts only when no sticker is left; the erase panel reappears if erase mode is on, and
        // the undo and redo icons are refreshed.
        if (svDrawImage.getStickerCount() < 1) {
            rlToolBarDrawBoard.setVisibility(View.VISIBLE);
            llBottomDrawMenu.setVisibility(View.VISIBLE);
            if (drawView.getErase()) {
                llErase.setVisibility(View.VISIBLE);
            }
            updateUndoRedoState();
        }
    }

    /**
     * Full alpha 255 means enabled and 128 dimmed; undo and erase follow the main list, redo
     * follows the undo list.
     */
    private void updateUndoRedoState() {
        if (drawView.getMainListSize() > 0) {
            drawingEmpty = false;
            undoDisabled = false;
            ivUndo.setAlpha(255);
            icErase.setAlpha(255);
        } else {
            drawingEmpty = true;
            undoDisabled = true;
            ivUndo.setAlpha(128);
            icErase.setAlpha(128);
        }
        if (drawView.getUndoListSize() > 0) {
            redoDisabled = false;
            ivRedo.setAlpha(255);
            return;
        }
        redoDisabled = true;
        ivRedo.setAlpha(128);
    }

    @Override
    public void onBackPressed() {
        // With paths on the board a dialog offers save or discard; otherwise the screen closes at
        // once.
        if (drawView.getPathListSize() > 0) {
            DialogHelper.showSaveDeleteDialog(context, view -> onSaveConfirmed(view), view  -> onDiscardConfirmed(view));
        } else {
            ActivityHelper.onClose(this);
            super.onBackPressed();
        }
    }

    /**
     * Same isSaving guard as the save button; without permission it asks with code 10, whose
     * result re-runs the save button's branch.
     */
    private void onSaveConfirmed(View v){
        if (PermissionUtil.hasPermissions(this, storagePermissions)) {
            if (!isSaving) {
                isSaving = true;
                saveDrawing();
            }
        } else {
            PermissionUtil.requestPermissions(this, storagePermissions, 10);
        }
    }
    private void onDiscardConfirmed(View v){
        ActivityHelper.onClose(this);
        super.onBackPressed();
    }

    @Override
    protected ActivityConfig getCompletionListener() {
        return null;
    }

    /**
     * Shows the progress dialog before the read; it is dismissed here when there is nothing to
     * load, or by LoadModelTask.
     */
    private class FetchDrawingTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            DialogHelper.showProgressDialog(DrawingActivity.this);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... paths) {
            // Only the first path is used.
            loadedDrawing = database.daoAccess().fetchOneDatabyPath(paths[0]);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            // loadedDrawing is null here if no row matches the path: the board stays empty.
            String json = loadedDrawing == null ? null : loadedDrawing.getData();
            if (!TextUtils.isEmpty(json)) {
                new LoadModelTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, json);
            } else {
                DialogHelper.dismissProgressDialog();
            }
        }
    }

    /**
     * Its filePath field holds the new image path and hides the activity's filePath of the old
     * image.
     */
    private class SaveDrawingTask extends AsyncTask<Void, Void, String> {
        DbModel model;
        Date date;
        String filePath;
        String name;

        public SaveDrawingTask(String name, Date date, String filePath, DbModel model) {
            this.model = model;
            this.date = date;
            this.filePath = filePath;
            this.name = name;
        }


        @Override
        protected void onPreExecute() {
            DialogHelper.showProgressDialog(DrawingActivity.this);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // fileIndex runs on across both lists: two bitmaps in the main list and one in the
            // undo list give name_0, name_1 and name_2. Each bitmap is replaced by its file path
            // so the JSON holds paths only.
            int fileIndex = 0;
            for (DrawModel p : model.getLstAllData()) {
                if (p.getBitmap() != null) {
                    File bitmapFile = AppUtil.saveBitmap(p.getBitmap(), name + "_" + fileIndex,
                            context.getApplicationInfo().dataDir, DrawingActivity.this);
                    fileIndex++;
                    p.setImagePath(bitmapFile.getAbsolutePath());
                    p.setBitmap(null);
                }
            }
            for (DrawModel p : model.getLstUndoData()) {
                if (p.getBitmap() != null) {
                    File bitmapFile = AppUtil.saveBitmap(p.getBitmap(), name + "_" + fileIndex,
                            context.getApplicationInfo().dataDir, DrawingActivity.this);
                    fileIndex++;
                    p.setImagePath(bitmapFile.getAbsolutePath());
                    p.setBitmap(null);
                }
            }
            Gson gson = new Gson();
            return gson.toJson(model);
        }

        @Override
        protected void onPostExecute(String json) {
            // Updates the loaded row when editing, otherwise inserts a new one; the dialog closes
            // here while that task runs, and its onPostExecute opens the saved-work screen.
            if (isEditing && loadedDrawing != null) {
                loadedDrawing.setName(name);
                loadedDrawing.setPath(filePath);
                loadedDrawing.setCreatedDate(date.getTime());
                loadedDrawing.setData(json);
                new UpdateDrawingTask().execute();
            } else {
                newDrawing = new DrawingData();
                newDrawing.setData(json);
                newDrawing.setCreatedDate(date.getTime());
                newDrawing.setPath(filePath);
                newDrawing.setName(name);
                new InsertDrawingTask().execute();
            }
            DialogHelper.dismissProgressDialog();
        }
    }

    /**
     * Built in SaveDrawingTask.onPostExecute and written by InsertDrawingTask.
     */
    DrawingData newDrawing;

    private class UpdateDrawingTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Writes back the row changed in SaveDrawingTask.onPostExecute, then opens the
            // saved-work screen on the main thread.
            database.daoAccess().updateData(loadedDrawing);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            openSavedWorkUpdate();
        }
    }

    /**
     * Reverses SaveDrawingTask: parses the JSON and decodes each stored image path back into a
     * bitmap for both lists.
     */
    private class LoadModelTask extends AsyncTask<String, Void, DbModel> {
        @Override
        protected DbModel doInBackground(String... jsons) {
            String json = jsons[0];
            Gson gson = new Gson();
            DbModel model = gson.fromJson(json, DbModel.class);
            for (DrawModel p : model.getLstAllData()) {
                if(!TextUtils.isEmpty(p.getImagePath())) {
                    p.setBitmap(decodeBitmapFromPath(p.getImagePath()));
                }
            }
            for (DrawModel p : model.getLstUndoData()) {
                if(!TextUtils.isEmpty(p.getImagePath())) {
                    p.setBitmap(decodeBitmapFromPath(p.getImagePath()));
                }
            }

            return model;
        }

        @Override
        protected void onPostExecute(DbModel dbModel) {
            // Restores the grid choice; the background is set only once the grid adapter exists.
            selectedGrid = dbModel.getSelectedGridPosition();
            if(rvGrid.getAdapter() != null) {
                ivBackground.setImageResource(backgroundIds.get(selectedGrid));
            }
            // The view receives the model before the undo and redo icons are recomputed from its
            // list sizes.
            drawView.setData(dbModel);
            updateUndoRedoState();
            DialogHelper.dismissProgressDialog();
        }
    }

    private class InsertDrawingTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Inserts the row built after saving, then opens the saved-work screen on the main
            // thread.
            database.daoAccess().insertData(newDrawing);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            openSavedWork();
        }
    }

    /**
     * Index into backgroundIds and gridIcons, 0 by default; set by the grid list, saved in the
     * model and restored on load.
     */
    int selectedGrid = 0;
    /**
     * Index into colorListArray of the last chosen background colour, 0 by default.
     */
    int colorIndex;
}
