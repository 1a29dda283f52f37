/*
 * Wires a drawing screen's layout into its activity by looking up each child view by resource id,
 * storing it in a field of the activity, and attaching click handlers. The constructor does all
 * lookups at once, so any missing or wrongly typed view fails during binding rather than later.
 * Every clickable view funnels into one activity method, onViewClicked, which tells the buttons
 * apart by the View it receives. The binder keeps its own references to the clickable views so
 * that unbind can detach their listeners and release both the views and the activity.
 */
package com.weldavex.paper.note.activities;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;
import com.weldavex.paper.note.utils.view.DrawingView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds and later releases a fixed set of 45 activity fields and 27 click listeners; an instance
 * is single-use because unbind clears target and refuses a second call.
 */
public class DrawingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its "already cleared"
     * marker.
     */
    private DrawingActivity target;

    /**
     * Kept only so unbind can remove each listener; ivBack and ivSaveDrawing are held here even
     * though the activity has no field for them.
     */
    private View viewIvShapeBrush;
    private View viewIcBackground;
    private View viewIcGallery;
    private View viewIcSticker;
    private View viewIcText;
    private View viewIcErase;
    private View viewIcColor;
    private View viewIcPenType;
    private View viewIcGrid;
    private View viewIcPen;
    private View viewIcLine;
    private View viewIcSquare;
    private View viewIcRound;
    private View viewTvEraseAll;
    private View viewIvUndo;
    private View viewIvRedo;
    private View viewIvDoneSetSticker;
    private View viewIcSelectedBrush;
    private View viewIcPenSpray;
    private View viewIcMarker;
    private View viewIcEmboss;
    private View viewIcPencil;
    private View viewIcBrush;
    private View viewLlSelectedGrid;
    private View viewIvSelectedGrid;
    private View viewIvBack;
    private View viewIvSaveDrawing;

    /**
     * Must run on the main thread, and only after the activity's layout is in place, since every
     * lookup below is required and throws if the id is absent from source.
     */
    @UiThread
    public DrawingActivity_ViewBinding(DrawingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance can be cast into the activity field,
        // kept in a binder field, and given a listener.
        View view;
        // Views that only need a field reference use the combined find-and-cast helper and get no
        // listener.
        target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", DrawingView.class);
        // The description string names both the field and the handler so an error message for a
        // missing id says which binding needed it.
        view = Utils.findRequiredView(source, R.id.ivShapeBrush, "field 'ivShapeBrush' and method 'onViewClicked'");
        // The cast checks the found view against the declared type; a layout that used a different
        // widget class for this id would fail here.
        target.ivShapeBrush = Utils.castView(view, R.id.ivShapeBrush, "field 'ivShapeBrush'", AppCompatImageView.class);
        // Saved before the listener is attached so unbind has the exact instance to clear,
        // independent of later changes to the activity's field.
        viewIvShapeBrush = view;
        // The debouncing listener drops a second click that arrives before the main thread's next
        // frame, across all bound buttons, so a fast double tap on two toolbar icons triggers only
        // the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Captures the constructor parameter rather than this.target, so the listener
                // keeps calling the activity until unbind removes it from the view.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icBackground, "field 'icBackground' and method 'onViewClicked'");
        target.icBackground = Utils.castView(view, R.id.icBackground, "field 'icBackground'", AppCompatImageView.class);
        viewIcBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icGallery, "field 'icGallery' and method 'onViewClicked'");
        target.icGallery = Utils.castView(view, R.id.icGallery, "field 'icGallery'", AppCompatImageView.class);
        viewIcGallery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icSticker, "field 'icSticker' and method 'onViewClicked'");
        target.icSticker = Utils.castView(view, R.id.icSticker, "field 'icSticker'", AppCompatImageView.class);
        viewIcSticker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icText, "field 'icText' and method 'onViewClicked'");
        target.icText = Utils.castView(view, R.id.icText, "field 'icText'", AppCompatImageView.class);
        viewIcText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icErase, "field 'icErase' and method 'onViewClicked'");
        target.icErase = Utils.castView(view, R.id.icErase, "field 'icErase'", AppCompatImageView.class);
        viewIcErase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The bottom menu container is bound for visibility changes only; taps on it do not reach
        // onViewClicked.
        target.llBottomDrawMenu = Utils.findRequiredViewAsType(source, R.id.llBottomDrawMenu, "field 'llBottomDrawMenu'", LinearLayout.class);
        // The colour button follows the same find, cast, store, listen sequence as the buttons
        // above; only the id and field change.
        view = Utils.findRequiredView(source, R.id.icColor, "field 'icColor' and method 'onViewClicked'");
        target.icColor = Utils.castView(view, R.id.icColor, "field 'icColor'", AppCompatImageView.class);
        viewIcColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icPenType, "field 'icPenType' and method 'onViewClicked'");
        target.icPenType = Utils.castView(view, R.id.icPenType, "field 'icPenType'", AppCompatImageView.class);
        viewIcPenType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icGrid, "field 'icGrid' and method 'onViewClicked'");
        target.icGrid = Utils.castView(view, R.id.icGrid, "field 'icGrid'", AppCompatImageView.class);
        viewIcGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icPen, "field 'icPen' and method 'onViewClicked'");
        target.icPen = Utils.castView(view, R.id.icPen, "field 'icPen'", AppCompatImageView.class);
        viewIcPen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icLine, "field 'icLine' and method 'onViewClicked'");
        target.icLine = Utils.castView(view, R.id.icLine, "field 'icLine'", AppCompatImageView.class);
        viewIcLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icSquare, "field 'icSquare' and method 'onViewClicked'");
        target.icSquare = Utils.castView(view, R.id.icSquare, "field 'icSquare'", AppCompatImageView.class);
        viewIcSquare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icRound, "field 'icRound' and method 'onViewClicked'");
        target.icRound = Utils.castView(view, R.id.icRound, "field 'icRound'", AppCompatImageView.class);
        viewIcRound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These erase-panel views and the erase-size slider are field-only bindings; any slider
        // listener would have to be attached by the activity itself.
        target.llShapeBrushType = Utils.findRequiredViewAsType(source, R.id.llShapeBrushType, "field 'llShapeBrushType'", LinearLayout.class);
        target.llErase = Utils.findRequiredViewAsType(source, R.id.llErase, "field 'llErase'", LinearLayout.class);
        target.sbEraseSize = Utils.findRequiredViewAsType(source, R.id.sbEraseSize, "field 'sbEraseSize'", SeekBar.class);
        // This is a text view, not an image view, so it is cast to AppCompatTextView while still
        // sharing the common click handler.
        view = Utils.findRequiredView(source, R.id.tvEraseAll, "field 'tvEraseAll' and method 'onViewClicked'");
        target.tvEraseAll = Utils.castView(view, R.id.tvEraseAll, "field 'tvEraseAll'", AppCompatTextView.class);
        viewTvEraseAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Undo and redo reach the same handler as the drawing tools, so that method must compare
        // the clicked view or its id to decide which action runs.
        view = Utils.findRequiredView(source, R.id.ivUndo, "field 'ivUndo' and method 'onViewClicked'");
        target.ivUndo = Utils.castView(view, R.id.ivUndo, "field 'ivUndo'", AppCompatImageView.class);
        viewIvUndo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRedo, "field 'ivRedo' and method 'onViewClicked'");
        target.ivRedo = Utils.castView(view, R.id.ivRedo, "field 'ivRedo'", AppCompatImageView.class);
        viewIvRedo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The toolbar and the sticker overlay are bound without listeners; the sticker view's type
        // comes from an external sticker library.
        target.rlToolBarDrawBoard = Utils.findRequiredViewAsType(source, R.id.rlToolBarDrawBoard, "field 'rlToolBarDrawBoard'", RelativeLayout.class);
        target.svDrawImage = Utils.findRequiredViewAsType(source, R.id.svDrawImage, "field 'svDrawImage'", StickerView.class);
        // The done button for sticker placement is clickable and is later cleared in unbind along
        // with the others.
        view = Utils.findRequiredView(source, R.id.ivDoneSetSticker, "field 'ivDoneSetSticker' and method 'onViewClicked'");
        target.ivDoneSetSticker = Utils.castView(view, R.id.ivDoneSetSticker, "field 'ivDoneSetSticker'", AppCompatImageView.class);
        viewIvDoneSetSticker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound after svDrawImage; the order of lookups does not matter for correctness because
        // each uses only source and its own id.
        target.llSelectedBrushType = Utils.findRequiredViewAsType(source, R.id.llSelectedBrushType, "field 'llSelectedBrushType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.icSelectedBrush, "field 'icSelectedBrush' and method 'onViewClicked'");
        target.icSelectedBrush = Utils.castView(view, R.id.icSelectedBrush, "field 'icSelectedBrush'", AppCompatImageView.class);
        viewIcSelectedBrush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Size, strength and scale sliders are bound as plain SeekBar fields; no listeners are
        // attached to them here.
        target.sbSize = Utils.findRequiredViewAsType(source, R.id.sbSize, "field 'sbSize'", SeekBar.class);
        target.sbStrength = Utils.findRequiredViewAsType(source, R.id.sbStrength, "field 'sbStrength'", SeekBar.class);
        target.sbScaleType = Utils.findRequiredViewAsType(source, R.id.sbScaleType, "field 'sbScaleType'", SeekBar.class);
        // Container for the five brush-style buttons bound next, each of which shares
        // onViewClicked.
        target.llBrushType = Utils.findRequiredViewAsType(source, R.id.llBrushType, "field 'llBrushType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.icPenSpray, "field 'icPenSpray' and method 'onViewClicked'");
        target.icPenSpray = Utils.castView(view, R.id.icPenSpray, "field 'icPenSpray'", AppCompatImageView.class);
        viewIcPenSpray = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icMarker, "field 'icMarker' and method 'onViewClicked'");
        target.icMarker = Utils.castView(view, R.id.icMarker, "field 'icMarker'", AppCompatImageView.class);
        viewIcMarker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icEmboss, "field 'icEmboss' and method 'onViewClicked'");
        target.icEmboss = Utils.castView(view, R.id.icEmboss, "field 'icEmboss'", AppCompatImageView.class);
        viewIcEmboss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icPencil, "field 'icPencil' and method 'onViewClicked'");
        target.icPencil = Utils.castView(view, R.id.icPencil, "field 'icPencil'", AppCompatImageView.class);
        viewIcPencil = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.icBrush, "field 'icBrush' and method 'onViewClicked'");
        target.icBrush = Utils.castView(view, R.id.icBrush, "field 'icBrush'", AppCompatImageView.class);
        viewIcBrush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three lists use the project's CustomRecyclerView, so the layout must declare that
        // class for these ids or the cast fails.
        target.rvColorList = Utils.findRequiredViewAsType(source, R.id.rvColorList, "field 'rvColorList'", CustomRecyclerView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.rvSketchData = Utils.findRequiredViewAsType(source, R.id.rvSketchData, "field 'rvSketchData'", CustomRecyclerView.class);
        target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rvGrid, "field 'rvGrid'", CustomRecyclerView.class);
        // The field name and the resource id differ here: the field llEmptyView is filled from the
        // id llEmptyViewMain.
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyViewMain, "field 'llEmptyView'", LinearLayout.class);
        // A LinearLayout is made clickable here, so taps anywhere inside it that are not consumed
        // by a child reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.llSelectedGrid, "field 'llSelectedGrid' and method 'onViewClicked'");
        target.llSelectedGrid = Utils.castView(view, R.id.llSelectedGrid, "field 'llSelectedGrid'", LinearLayout.class);
        viewLlSelectedGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Three RelativeLayout containers bound for direct access only.
        target.rlBitmap = Utils.findRequiredViewAsType(source, R.id.rlBitmap, "field 'rlBitmap'", RelativeLayout.class);
        target.rlSketch = Utils.findRequiredViewAsType(source, R.id.rlSketch, "field 'rlSketch'", RelativeLayout.class);
        target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rlGrid, "field 'rlGrid'", RelativeLayout.class);
        // Cast to the plain ImageView class, unlike the other icons, so the layout may use any
        // ImageView subclass for this id.
        view = Utils.findRequiredView(source, R.id.ivSelectedGrid, "field 'ivSelectedGrid' and method 'onViewClicked'");
        target.ivSelectedGrid = Utils.castView(view, R.id.ivSelectedGrid, "field 'ivSelectedGrid'", ImageView.class);
        viewIvSelectedGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Back and save have handlers but no activity field, so the description mentions only the
        // method and the view is kept only in the binder.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last binding; once it returns, all 45 activity fields are non-null and all 27 listeners
        // are attached.
        view = Utils.findRequiredView(source, R.id.ivSaveDrawing, "method 'onViewClicked'");
        viewIvSaveDrawing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases everything the constructor set up; overriding subclasses must call this so the base
     * bindings are also released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null on
        // the next lines.
        DrawingActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing,
        // which exposes double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes, so a later unbind fails fast even if one of the steps
        // below throws.
        this.target = null;

        // Every field the constructor assigned is set back to null, so activity code that runs
        // after unbind sees null views rather than stale ones.
        target.drawView = null;
        target.ivShapeBrush = null;
        target.icBackground = null;
        target.icGallery = null;
        target.icSticker = null;
        target.icText = null;
        target.icErase = null;
        target.llBottomDrawMenu = null;
        target.icColor = null;
        target.icPenType = null;
        target.icGrid = null;
        target.icPen = null;
        target.icLine = null;
        target.icSquare = null;
        target.icRound = null;
        target.llShapeBrushType = null;
        target.llErase = null;
        target.sbEraseSize = null;
        target.tvEraseAll = null;
        target.ivUndo = null;
        target.ivRedo = null;
        target.rlToolBarDrawBoard = null;
        target.svDrawImage = null;
        target.ivDoneSetSticker = null;
        target.llSelectedBrushType = null;
        target.icSelectedBrush = null;
        target.sbSize = null;
        target.sbStrength = null;
        target.sbScaleType = null;
        target.llBrushType = null;
        target.icPenSpray = null;
        target.icMarker = null;
        target.icEmboss = null;
        target.icPencil = null;
        target.icBrush = null;
        target.rvColorList = null;
        target.ivBackground = null;
        target.rvSketchData = null;
        target.rvGrid = null;
        target.llEmptyView = null;
        target.llSelectedGrid = null;
        target.rlBitmap = null;
        target.rlSketch = null;
        target.rlGrid = null;
        target.ivSelectedGrid = null;

        // Detaching the listener breaks the view-to-activity link held by the listener's captured
        // target; without it the view would keep calling onViewClicked.
        viewIvShapeBrush.setOnClickListener(null);
        viewIvShapeBrush = null;
        viewIcBackground.setOnClickListener(null);
        viewIcBackground = null;
        viewIcGallery.setOnClickListener(null);
        viewIcGallery = null;
        viewIcSticker.setOnClickListener(null);
        viewIcSticker = null;
        viewIcText.setOnClickListener(null);
        viewIcText = null;
        viewIcErase.setOnClickListener(null);
        viewIcErase = null;
        viewIcColor.setOnClickListener(null);
        viewIcColor = null;
        viewIcPenType.setOnClickListener(null);
        viewIcPenType = null;
        viewIcGrid.setOnClickListener(null);
        viewIcGrid = null;
        viewIcPen.setOnClickListener(null);
        viewIcPen = null;
        viewIcLine.setOnClickListener(null);
        viewIcLine = null;
        viewIcSquare.setOnClickListener(null);
        viewIcSquare = null;
        viewIcRound.setOnClickListener(null);
        viewIcRound = null;
        viewTvEraseAll.setOnClickListener(null);
        viewTvEraseAll = null;
        viewIvUndo.setOnClickListener(null);
        viewIvUndo = null;
        viewIvRedo.setOnClickListener(null);
        viewIvRedo = null;
        viewIvDoneSetSticker.setOnClickListener(null);
        viewIvDoneSetSticker = null;
        viewIcSelectedBrush.setOnClickListener(null);
        viewIcSelectedBrush = null;
        viewIcPenSpray.setOnClickListener(null);
        viewIcPenSpray = null;
        viewIcMarker.setOnClickListener(null);
        viewIcMarker = null;
        viewIcEmboss.setOnClickListener(null);
        viewIcEmboss = null;
        viewIcPencil.setOnClickListener(null);
        viewIcPencil = null;
        viewIcBrush.setOnClickListener(null);
        viewIcBrush = null;
        viewLlSelectedGrid.setOnClickListener(null);
        viewLlSelectedGrid = null;
        viewIvSelectedGrid.setOnClickListener(null);
        viewIvSelectedGrid = null;
        // Back and save are detached like the others even though the activity never held them as
        // fields.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        // After this, the binder holds no view and no activity reference.
        viewIvSaveDrawing.setOnClickListener(null);
        viewIvSaveDrawing = null;
    }
}
