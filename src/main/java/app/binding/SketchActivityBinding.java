/*
 * Gives typed access to the views of the R.layout.activity_sketch_new layout, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id, wraps the two included sub-layouts in their own
 * binding objects, and hands everything to the private constructor in one positional call. bind
 * either returns a fully populated instance or throws, so every public field is non-null on any
 * instance that exists. Many public fields have names that differ from the ids they are bound to,
 * and the constructor's assignments record that mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.CircularFlow;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;
import com.weldavex.paper.note.utils.view.DrawingView;
import com.weldavex.paper.note.utils.view.StickerImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so inflate and bind are the only ways to get an instance, and
 * every field is assigned exactly once there.
 */
public final class SketchActivityBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout. The public rootLayout field
   * refers to the same object, so getRoot() and rootLayout always return one instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircularFlow cfBlurBrush;

  @NonNull
  public final CircularFlow cfEmbossBrush;

  /**
   * Bound to R.id.cfNeonBrush. This field and the next three CircularFlow fields use a flow* name,
   * while their ids use cf*: cfRoundBrush for flowRound, cfShape for flowShapes and cfSquareBrush
   * for flowSquare.
   */
  @NonNull
  public final CircularFlow flowNeon;

  @NonNull
  public final CircularFlow flowRound;

  @NonNull
  public final CircularFlow flowShapes;

  @NonNull
  public final CircularFlow flowSquare;

  /**
   * Bound to R.id.clBitmap, not to an id named drawingContainer, so search the layout for clBitmap
   * when changing this view.
   */
  @NonNull
  public final ConstraintLayout drawingContainer;

  @NonNull
  public final ConstraintLayout clBrushes;

  /**
   * A CoordinatorLayout bound to R.id.clGrid; the field is not a GridLayout widget, whatever its
   * name suggests.
   */
  @NonNull
  public final CoordinatorLayout gridLayout;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Bound to R.id.clSelectedBrush.
   */
  @NonNull
  public final ConstraintLayout selectedToolLayout;

  /**
   * Holds the binding object built from the included layout at R.id.clStickers, not the view
   * itself. Its children are reached through that binding rather than through this class.
   */
  @NonNull
  public final SketchListBinding layoutStickers;

  /**
   * Bound to R.id.drawView.
   */
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final Flow flowControls;

  @NonNull
  public final Group gpBlurBrush;

  /**
   * Bound to the group with id R.id.gpClearAll. The separate gpErase field below is bound to
   * R.id.gpErase, so the two groups are distinct views.
   */
  @NonNull
  public final Group eraserLayout;

  /**
   * Bound to the group with id R.id.gpColorList.
   */
  @NonNull
  public final Group colorLayout;

  @NonNull
  public final Group gpEmbossBrush;

  @NonNull
  public final Group gpErase;

  @NonNull
  public final Group gpNeonBrush;

  @NonNull
  public final Group gpRoundBrush;

  @NonNull
  public final Group gpShape;

  @NonNull
  public final Group gpSquareBrush;

  /**
   * Bound to R.id.hsvBrush.
   */
  @NonNull
  public final HorizontalScrollView scrollBrushes;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Bound to R.id.ivBackground, not to an id named ivBgColor.
   */
  @NonNull
  public final AppCompatImageView ivBgColor;

  /**
   * Despite the iv prefix this is an AppCompatTextView, and its id matches the field name. The
   * view in the layout must be a text view for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivBackgroundColorTitle;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatImageView ivBlurBrushAnchorView;

  @NonNull
  public final AppCompatImageView ivBlurPoint;

  /**
   * Bound to R.id.ivBlurStroke1; ivEmbossStroke below is bound to R.id.ivEmbossStroke1 in the same
   * way.
   */
  @NonNull
  public final AppCompatImageView ivBlurStroke;

  @NonNull
  public final AppCompatImageView ivBrush;

  @NonNull
  public final AppCompatImageView ivBrushPoint;

  @NonNull
  public final AppCompatImageView ivClearAll;

  /**
   * Bound to R.id.ivColor.
   */
  @NonNull
  public final AppCompatImageView ivColorPicker;

  /**
   * Bound to R.id.ivDone, not to an id named ivSave.
   */
  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * Bound to R.id.ivDoneSticker, not to an id named ivDeleteSticker.
   */
  @NonNull
  public final AppCompatImageView ivDeleteSticker;

  @NonNull
  public final AppCompatImageView ivEmboss;

  @NonNull
  public final AppCompatImageView ivEmbossBrushAnchorView;

  @NonNull
  public final AppCompatImageView ivEmbossPoint;

  @NonNull
  public final AppCompatImageView ivEmbossStroke;

  @NonNull
  public final AppCompatImageView ivEraser;

  @NonNull
  public final AppCompatImageView ivEraserAnchorView;

  @NonNull
  public final AppCompatImageView ivGrid;

  @NonNull
  public final AppCompatImageView ivNeon;

  @NonNull
  public final AppCompatImageView ivNeonBrushAnchorView;

  @NonNull
  public final AppCompatImageView ivNeonPoint;

  /**
   * This field and the next two take the three numbered neon ids in order: ivNeonStroke1 here,
   * ivNeonStroke2 for ivFadeNeonStroke and ivNeonStroke3 for ivGlowNeonStroke.
   */
  @NonNull
  public final AppCompatImageView ivNeonStroke;

  @NonNull
  public final AppCompatImageView ivFadeNeonStroke;

  @NonNull
  public final AppCompatImageView ivGlowNeonStroke;

  @NonNull
  public final AppCompatImageView ivPenSpray;

  @NonNull
  public final AppCompatImageView ivPenSprayPoint;

  @NonNull
  public final AppCompatImageView ivPhantom;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivRoundBrushAnchorView;

  /**
   * Bound to R.id.ivRoundStroke1; the following ivSprayRound is bound to R.id.ivRoundStroke2.
   */
  @NonNull
  public final AppCompatImageView ivMarkerRound;

  @NonNull
  public final AppCompatImageView ivSprayRound;

  @NonNull
  public final AppCompatImageView ivSelectedBrush;

  /**
   * Bound to R.id.ivSelectedBrushPoint.
   */
  @NonNull
  public final AppCompatImageView ivSelectedToolPoint;

  @NonNull
  public final AppCompatImageView ivSelectedGrid;

  /**
   * Bound to R.id.ivShape. Note the singular id against the plural field name.
   */
  @NonNull
  public final AppCompatImageView ivShapes;

  @NonNull
  public final AppCompatImageView ivShapeAnchorView;

  /**
   * Bound to R.id.ivShapeBrush, not to an id named ivDraw.
   */
  @NonNull
  public final AppCompatImageView ivDraw;

  @NonNull
  public final AppCompatImageView ivShapeCircle;

  @NonNull
  public final AppCompatImageView ivShapeLine;

  @NonNull
  public final AppCompatImageView ivShapePen;

  @NonNull
  public final AppCompatImageView ivShapeRect;

  @NonNull
  public final AppCompatImageView ivSquareBrushAnchorView;

  /**
   * Bound to R.id.ivSquareStroke1; the following ivBrushSquare is bound to R.id.ivSquareStroke2.
   */
  @NonNull
  public final AppCompatImageView ivPencilSquare;

  @NonNull
  public final AppCompatImageView ivBrushSquare;

  @NonNull
  public final AppCompatImageView ivSticker;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final AppCompatImageView ivUndo;

  /**
   * A LinearLayout bound to R.id.llGrid.
   */
  @NonNull
  public final LinearLayout gridSheet;

  @NonNull
  public final LinearLayout llSelectedGrid;

  /**
   * Holds the binding built from the included layout at R.id.rlAds, not the raw view found there.
   */
  @NonNull
  public final RelativeLayoutBinding rlAds;

  /**
   * Not looked up by id. bind casts its own rootView argument into this field, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bound to R.id.rvColorList.
   */
  @NonNull
  public final CustomRecyclerView rvColors;

  @NonNull
  public final CustomRecyclerView rvGrid;

  @NonNull
  public final SeekBar sbScale;

  @NonNull
  public final SeekBar sbStrokeSize;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final StickerImageView stickerImageView;

  @NonNull
  public final Toolbar tbMain;

  @NonNull
  public final AppCompatTextView tvClearAll;

  /**
   * Parameters carry the layout id names and fields carry other names, so the assignments below
   * are the one place where the two naming schemes are matched. The parameters are positional and
   * many share a type, for example dozens of AppCompatImageView. If the argument list in bind is
   * reordered, it still compiles but silently wires the wrong views.
   */
  private SketchActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircularFlow cfBlurBrush, @NonNull CircularFlow cfEmbossBrush,
      @NonNull CircularFlow cfNeonBrush, @NonNull CircularFlow cfRoundBrush,
      @NonNull CircularFlow cfShape, @NonNull CircularFlow cfSquareBrush,
      @NonNull ConstraintLayout clBitmap, @NonNull ConstraintLayout clBrushes,
      @NonNull CoordinatorLayout clGrid, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSelectedBrush, @NonNull SketchListBinding clStickers,
      @NonNull DrawingView drawView, @NonNull Flow flowControls, @NonNull Group gpBlurBrush,
      @NonNull Group gpClearAll, @NonNull Group gpColorList, @NonNull Group gpEmbossBrush,
      @NonNull Group gpErase, @NonNull Group gpNeonBrush, @NonNull Group gpRoundBrush,
      @NonNull Group gpShape, @NonNull Group gpSquareBrush,
      @NonNull HorizontalScrollView hsvBrush, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatTextView ivBackgroundColorTitle,
      @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivBlur,
      @NonNull AppCompatImageView ivBlurBrushAnchorView, @NonNull AppCompatImageView ivBlurPoint,
      @NonNull AppCompatImageView ivBlurStroke1, @NonNull AppCompatImageView ivBrush,
      @NonNull AppCompatImageView ivBrushPoint, @NonNull AppCompatImageView ivClearAll,
      @NonNull AppCompatImageView ivColor, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivDoneSticker, @NonNull AppCompatImageView ivEmboss,
      @NonNull AppCompatImageView ivEmbossBrushAnchorView,
      @NonNull AppCompatImageView ivEmbossPoint, @NonNull AppCompatImageView ivEmbossStroke1,
      @NonNull AppCompatImageView ivEraser, @NonNull AppCompatImageView ivEraserAnchorView,
      @NonNull AppCompatImageView ivGrid, @NonNull AppCompatImageView ivNeon,
      @NonNull AppCompatImageView ivNeonBrushAnchorView, @NonNull AppCompatImageView ivNeonPoint,
      @NonNull AppCompatImageView ivNeonStroke1, @NonNull AppCompatImageView ivNeonStroke2,
      @NonNull AppCompatImageView ivNeonStroke3, @NonNull AppCompatImageView ivPenSpray,
      @NonNull AppCompatImageView ivPenSprayPoint, @NonNull AppCompatImageView ivPhantom,
      @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivRoundBrushAnchorView,
      @NonNull AppCompatImageView ivRoundStroke1, @NonNull AppCompatImageView ivRoundStroke2,
      @NonNull AppCompatImageView ivSelectedBrush, @NonNull AppCompatImageView ivSelectedBrushPoint,
      @NonNull AppCompatImageView ivSelectedGrid, @NonNull AppCompatImageView ivShape,
      @NonNull AppCompatImageView ivShapeAnchorView, @NonNull AppCompatImageView ivShapeBrush,
      @NonNull AppCompatImageView ivShapeCircle, @NonNull AppCompatImageView ivShapeLine,
      @NonNull AppCompatImageView ivShapePen, @NonNull AppCompatImageView ivShapeRect,
      @NonNull AppCompatImageView ivSquareBrushAnchorView,
      @NonNull AppCompatImageView ivSquareStroke1, @NonNull AppCompatImageView ivSquareStroke2,
      @NonNull AppCompatImageView ivSticker, @NonNull AppCompatImageView ivText,
      @NonNull AppCompatImageView ivUndo, @NonNull LinearLayout llGrid,
      @NonNull LinearLayout llSelectedGrid, @NonNull RelativeLayoutBinding rlAds,
      @NonNull RelativeLayout rootLayout, @NonNull CustomRecyclerView rvColorList,
      @NonNull CustomRecyclerView rvGrid, @NonNull SeekBar sbScaleType, @NonNull SeekBar sbSize,
      @NonNull SeekBar sbStrength, @NonNull StickerImageView stickerImageView,
      @NonNull Toolbar tbMain, @NonNull AppCompatTextView tvClearAll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cfBlurBrush = cfBlurBrush;
    this.cfEmbossBrush = cfEmbossBrush;
    // From here on several assignments cross names. For example, cfNeonBrush lands in flowNeon, so
    // a search by field name will not find the id.
    this.flowNeon = cfNeonBrush;
    this.flowRound = cfRoundBrush;
    this.flowShapes = cfShape;
    this.flowSquare = cfSquareBrush;
    this.drawingContainer = clBitmap;
    this.clBrushes = clBrushes;
    this.gridLayout = clGrid;
    this.clMain = clMain;
    this.selectedToolLayout = clSelectedBrush;
    this.layoutStickers = clStickers;
    this.drawingView = drawView;
    this.flowControls = flowControls;
    this.gpBlurBrush = gpBlurBrush;
    // The group found by R.id.gpClearAll is stored as eraserLayout, while gpErase is kept under
    // its own name two lines below.
    this.eraserLayout = gpClearAll;
    this.colorLayout = gpColorList;
    this.gpEmbossBrush = gpEmbossBrush;
    this.gpErase = gpErase;
    this.gpNeonBrush = gpNeonBrush;
    this.gpRoundBrush = gpRoundBrush;
    this.gpShape = gpShape;
    this.gpSquareBrush = gpSquareBrush;
    this.scrollBrushes = hsvBrush;
    this.ivBack = ivBack;
    this.ivBgColor = ivBackground;
    this.ivBackgroundColorTitle = ivBackgroundColorTitle;
    this.ivBgImage = ivBgImage;
    this.ivBlur = ivBlur;
    this.ivBlurBrushAnchorView = ivBlurBrushAnchorView;
    this.ivBlurPoint = ivBlurPoint;
    this.ivBlurStroke = ivBlurStroke1;
    this.ivBrush = ivBrush;
    this.ivBrushPoint = ivBrushPoint;
    this.ivClearAll = ivClearAll;
    this.ivColorPicker = ivColor;
    // The done button id feeds ivSave, and the next line feeds the done-sticker id into
    // ivDeleteSticker.
    this.ivSave = ivDone;
    this.ivDeleteSticker = ivDoneSticker;
    this.ivEmboss = ivEmboss;
    this.ivEmbossBrushAnchorView = ivEmbossBrushAnchorView;
    this.ivEmbossPoint = ivEmbossPoint;
    this.ivEmbossStroke = ivEmbossStroke1;
    this.ivEraser = ivEraser;
    this.ivEraserAnchorView = ivEraserAnchorView;
    this.ivGrid = ivGrid;
    this.ivNeon = ivNeon;
    this.ivNeonBrushAnchorView = ivNeonBrushAnchorView;
    this.ivNeonPoint = ivNeonPoint;
    this.ivNeonStroke = ivNeonStroke1;
    this.ivFadeNeonStroke = ivNeonStroke2;
    this.ivGlowNeonStroke = ivNeonStroke3;
    this.ivPenSpray = ivPenSpray;
    this.ivPenSprayPoint = ivPenSprayPoint;
    this.ivPhantom = ivPhantom;
    this.ivRedo = ivRedo;
    this.ivRoundBrushAnchorView = ivRoundBrushAnchorView;
    this.ivMarkerRound = ivRoundStroke1;
    this.ivSprayRound = ivRoundStroke2;
    this.ivSelectedBrush = ivSelectedBrush;
    this.ivSelectedToolPoint = ivSelectedBrushPoint;
    this.ivSelectedGrid = ivSelectedGrid;
    this.ivShapes = ivShape;
    this.ivShapeAnchorView = ivShapeAnchorView;
    this.ivDraw = ivShapeBrush;
    this.ivShapeCircle = ivShapeCircle;
    this.ivShapeLine = ivShapeLine;
    this.ivShapePen = ivShapePen;
    this.ivShapeRect = ivShapeRect;
    this.ivSquareBrushAnchorView = ivSquareBrushAnchorView;
    this.ivPencilSquare = ivSquareStroke1;
    this.ivBrushSquare = ivSquareStroke2;
    this.ivSticker = ivSticker;
    this.ivText = ivText;
    this.ivUndo = ivUndo;
    this.gridSheet = llGrid;
    this.llSelectedGrid = llSelectedGrid;
    this.rlAds = rlAds;
    // rootLayout receives the cast rootView from bind, so this field and the private rootView
    // field hold the same reference.
    this.rootLayout = rootLayout;
    this.rvColors = rvColorList;
    this.rvGrid = rvGrid;
    this.sbScale = sbScaleType;
    this.sbStrokeSize = sbSize;
    this.sbAlpha = sbStrength;
    this.stickerImageView = stickerImageView;
    this.tbMain = tbMain;
    this.tvClearAll = tvClearAll;
  }

  /**
   * Returns the view that bind was called with. After inflate(inflater, parent, true), this is the
   * new child that was added to parent, not parent itself.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore not attached, and with no parent the
   * inflater has nothing to build the root's own layout_* parameters from.
   */
  @NonNull
  public static SketchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SketchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root rather than
    // parent, which is the view bind needs. A non-null parent is still used to build the root's
    // LayoutParams during inflation.
    View root = inflater.inflate(R.layout.activity_sketch_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it. The
    // root is added as the last child, using the LayoutParams created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree contains every id below, but the root itself must be a
   * RelativeLayout because it is cast near the end. Each call runs every lookup again and returns
   * a new instance; nothing is cached between calls.
   */
  @NonNull
  public static SketchActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step assigns id before its lookup. If the lookup returns null, id already names the
      // missing view. A new step that skips this assignment would make the error report the
      // previous view's id instead.
      id = R.id.appBar;
      // findChildViewById is generic, and its result is checked against the declared type at this
      // assignment. A view that has the right id but the wrong class throws ClassCastException
      // here, not the missing-view exception below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cfBlurBrush;
      CircularFlow cfBlurBrush = ViewBindings.findChildViewById(rootView, id);
      if (cfBlurBrush == null) {
        break missingId;
      }

      id = R.id.cfEmbossBrush;
      CircularFlow cfEmbossBrush = ViewBindings.findChildViewById(rootView, id);
      if (cfEmbossBrush == null) {
        break missingId;
      }

      id = R.id.cfNeonBrush;
      CircularFlow cfNeonBrush = ViewBindings.findChildViewById(rootView, id);
      if (cfNeonBrush == null) {
        break missingId;
      }

      id = R.id.cfRoundBrush;
      CircularFlow cfRoundBrush = ViewBindings.findChildViewById(rootView, id);
      if (cfRoundBrush == null) {
        break missingId;
      }

      id = R.id.cfShape;
      CircularFlow cfShape = ViewBindings.findChildViewById(rootView, id);
      if (cfShape == null) {
        break missingId;
      }

      id = R.id.cfSquareBrush;
      CircularFlow cfSquareBrush = ViewBindings.findChildViewById(rootView, id);
      if (cfSquareBrush == null) {
        break missingId;
      }

      id = R.id.clBitmap;
      ConstraintLayout clBitmap = ViewBindings.findChildViewById(rootView, id);
      if (clBitmap == null) {
        break missingId;
      }

      id = R.id.clBrushes;
      ConstraintLayout clBrushes = ViewBindings.findChildViewById(rootView, id);
      if (clBrushes == null) {
        break missingId;
      }

      id = R.id.clGrid;
      CoordinatorLayout clGrid = ViewBindings.findChildViewById(rootView, id);
      if (clGrid == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clSelectedBrush;
      ConstraintLayout clSelectedBrush = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedBrush == null) {
        break missingId;
      }

      id = R.id.clStickers;
      // An included layout is fetched as a plain View and wrapped afterwards. The null check comes
      // first, so a null is never passed to the nested bind.
      View clStickers = ViewBindings.findChildViewById(rootView, id);
      if (clStickers == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what reaches the constructor and becomes
      // layoutStickers.
      SketchListBinding binding_clStickers = SketchListBinding.bind(clStickers);

      id = R.id.drawView;
      DrawingView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.flowControls;
      Flow flowControls = ViewBindings.findChildViewById(rootView, id);
      if (flowControls == null) {
        break missingId;
      }

      id = R.id.gpBlurBrush;
      Group gpBlurBrush = ViewBindings.findChildViewById(rootView, id);
      if (gpBlurBrush == null) {
        break missingId;
      }

      id = R.id.gpClearAll;
      Group gpClearAll = ViewBindings.findChildViewById(rootView, id);
      if (gpClearAll == null) {
        break missingId;
      }

      id = R.id.gpColorList;
      Group gpColorList = ViewBindings.findChildViewById(rootView, id);
      if (gpColorList == null) {
        break missingId;
      }

      id = R.id.gpEmbossBrush;
      Group gpEmbossBrush = ViewBindings.findChildViewById(rootView, id);
      if (gpEmbossBrush == null) {
        break missingId;
      }

      id = R.id.gpErase;
      Group gpErase = ViewBindings.findChildViewById(rootView, id);
      if (gpErase == null) {
        break missingId;
      }

      id = R.id.gpNeonBrush;
      Group gpNeonBrush = ViewBindings.findChildViewById(rootView, id);
      if (gpNeonBrush == null) {
        break missingId;
      }

      id = R.id.gpRoundBrush;
      Group gpRoundBrush = ViewBindings.findChildViewById(rootView, id);
      if (gpRoundBrush == null) {
        break missingId;
      }

      id = R.id.gpShape;
      Group gpShape = ViewBindings.findChildViewById(rootView, id);
      if (gpShape == null) {
        break missingId;
      }

      id = R.id.gpSquareBrush;
      Group gpSquareBrush = ViewBindings.findChildViewById(rootView, id);
      if (gpSquareBrush == null) {
        break missingId;
      }

      id = R.id.hsvBrush;
      HorizontalScrollView hsvBrush = ViewBindings.findChildViewById(rootView, id);
      if (hsvBrush == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Assigned to AppCompatTextView although the id has an iv prefix. An image view with this id
      // would fail here with a ClassCastException.
      id = R.id.ivBackgroundColorTitle;
      AppCompatTextView ivBackgroundColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundColorTitle == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      AppCompatImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivBlurBrushAnchorView;
      AppCompatImageView ivBlurBrushAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBrushAnchorView == null) {
        break missingId;
      }

      id = R.id.ivBlurPoint;
      AppCompatImageView ivBlurPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurPoint == null) {
        break missingId;
      }

      id = R.id.ivBlurStroke1;
      AppCompatImageView ivBlurStroke1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurStroke1 == null) {
        break missingId;
      }

      id = R.id.ivBrush;
      AppCompatImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.ivBrushPoint;
      AppCompatImageView ivBrushPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushPoint == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      AppCompatImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.ivColor;
      AppCompatImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // The lookups keep the layout id names; the renaming to fields such as ivSave happens only
      // in the constructor.
      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivDoneSticker;
      AppCompatImageView ivDoneSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneSticker == null) {
        break missingId;
      }

      id = R.id.ivEmboss;
      AppCompatImageView ivEmboss = ViewBindings.findChildViewById(rootView, id);
      if (ivEmboss == null) {
        break missingId;
      }

      id = R.id.ivEmbossBrushAnchorView;
      AppCompatImageView ivEmbossBrushAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmbossBrushAnchorView == null) {
        break missingId;
      }

      id = R.id.ivEmbossPoint;
      AppCompatImageView ivEmbossPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmbossPoint == null) {
        break missingId;
      }

      id = R.id.ivEmbossStroke1;
      AppCompatImageView ivEmbossStroke1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmbossStroke1 == null) {
        break missingId;
      }

      id = R.id.ivEraser;
      AppCompatImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivEraserAnchorView;
      AppCompatImageView ivEraserAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserAnchorView == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      AppCompatImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.ivNeon;
      AppCompatImageView ivNeon = ViewBindings.findChildViewById(rootView, id);
      if (ivNeon == null) {
        break missingId;
      }

      id = R.id.ivNeonBrushAnchorView;
      AppCompatImageView ivNeonBrushAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivNeonBrushAnchorView == null) {
        break missingId;
      }

      id = R.id.ivNeonPoint;
      AppCompatImageView ivNeonPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNeonPoint == null) {
        break missingId;
      }

      id = R.id.ivNeonStroke1;
      AppCompatImageView ivNeonStroke1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNeonStroke1 == null) {
        break missingId;
      }

      id = R.id.ivNeonStroke2;
      AppCompatImageView ivNeonStroke2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNeonStroke2 == null) {
        break missingId;
      }

      // This is the third of the numbered neon lookups. All three must be present, because the
      // check on each one breaks out before the constructor is reached.
      id = R.id.ivNeonStroke3;
      AppCompatImageView ivNeonStroke3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNeonStroke3 == null) {
        break missingId;
      }

      id = R.id.ivPenSpray;
      AppCompatImageView ivPenSpray = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSpray == null) {
        break missingId;
      }

      id = R.id.ivPenSprayPoint;
      AppCompatImageView ivPenSprayPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSprayPoint == null) {
        break missingId;
      }

      id = R.id.ivPhantom;
      AppCompatImageView ivPhantom = ViewBindings.findChildViewById(rootView, id);
      if (ivPhantom == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivRoundBrushAnchorView;
      AppCompatImageView ivRoundBrushAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundBrushAnchorView == null) {
        break missingId;
      }

      id = R.id.ivRoundStroke1;
      AppCompatImageView ivRoundStroke1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundStroke1 == null) {
        break missingId;
      }

      id = R.id.ivRoundStroke2;
      AppCompatImageView ivRoundStroke2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundStroke2 == null) {
        break missingId;
      }

      id = R.id.ivSelectedBrush;
      AppCompatImageView ivSelectedBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedBrush == null) {
        break missingId;
      }

      id = R.id.ivSelectedBrushPoint;
      AppCompatImageView ivSelectedBrushPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedBrushPoint == null) {
        break missingId;
      }

      id = R.id.ivSelectedGrid;
      AppCompatImageView ivSelectedGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedGrid == null) {
        break missingId;
      }

      id = R.id.ivShape;
      AppCompatImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.ivShapeAnchorView;
      AppCompatImageView ivShapeAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeAnchorView == null) {
        break missingId;
      }

      id = R.id.ivShapeBrush;
      AppCompatImageView ivShapeBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeBrush == null) {
        break missingId;
      }

      id = R.id.ivShapeCircle;
      AppCompatImageView ivShapeCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeCircle == null) {
        break missingId;
      }

      id = R.id.ivShapeLine;
      AppCompatImageView ivShapeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeLine == null) {
        break missingId;
      }

      id = R.id.ivShapePen;
      AppCompatImageView ivShapePen = ViewBindings.findChildViewById(rootView, id);
      if (ivShapePen == null) {
        break missingId;
      }

      id = R.id.ivShapeRect;
      AppCompatImageView ivShapeRect = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeRect == null) {
        break missingId;
      }

      id = R.id.ivSquareBrushAnchorView;
      AppCompatImageView ivSquareBrushAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareBrushAnchorView == null) {
        break missingId;
      }

      id = R.id.ivSquareStroke1;
      AppCompatImageView ivSquareStroke1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareStroke1 == null) {
        break missingId;
      }

      id = R.id.ivSquareStroke2;
      AppCompatImageView ivSquareStroke2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareStroke2 == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      AppCompatImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivText;
      AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first null. If both ivRedo and ivUndo were
      // absent, the exception would name ivRedo, which is looked up earlier, and ivUndo would not
      // be checked at all.
      id = R.id.ivUndo;
      AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      // The view found under R.id.llGrid becomes the gridSheet field.
      id = R.id.llGrid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.llSelectedGrid;
      LinearLayout llSelectedGrid = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedGrid == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Same wrapping as for clStickers. The resulting binding, not the raw view, becomes the
      // rlAds field.
      RelativeLayoutBinding binding_rlAds = RelativeLayoutBinding.bind(rlAds);

      // rootView is cast directly instead of being searched for. If bind was given a view that is
      // not a RelativeLayout, this throws ClassCastException. Every lookup above runs first, so a
      // missing earlier view is reported before a wrong root type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvColorList;
      CustomRecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      CustomRecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      // The three seek bars are found as sbScaleType, sbSize and sbStrength. The constructor
      // stores them in sbScale, sbStrokeSize and sbAlpha respectively.
      id = R.id.sbScaleType;
      SeekBar sbScaleType = ViewBindings.findChildViewById(rootView, id);
      if (sbScaleType == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sbStrength;
      SeekBar sbStrength = ViewBindings.findChildViewById(rootView, id);
      if (sbStrength == null) {
        break missingId;
      }

      id = R.id.stickerImageView;
      StickerImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.tbMain;
      Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order exactly. The cast rootView and rootLayout are the same
      // object passed twice.
      return new SketchActivityBinding((RelativeLayout) rootView, appBar, cfBlurBrush,
          cfEmbossBrush, cfNeonBrush, cfRoundBrush, cfShape, cfSquareBrush, clBitmap, clBrushes,
          clGrid, clMain, clSelectedBrush, binding_clStickers, drawView, flowControls, gpBlurBrush,
          gpClearAll, gpColorList, gpEmbossBrush, gpErase, gpNeonBrush, gpRoundBrush, gpShape,
          gpSquareBrush, hsvBrush, ivBack, ivBackground, ivBackgroundColorTitle, ivBgImage, ivBlur,
          ivBlurBrushAnchorView, ivBlurPoint, ivBlurStroke1, ivBrush, ivBrushPoint, ivClearAll,
          ivColor, ivDone, ivDoneSticker, ivEmboss, ivEmbossBrushAnchorView, ivEmbossPoint,
          ivEmbossStroke1, ivEraser, ivEraserAnchorView, ivGrid, ivNeon, ivNeonBrushAnchorView,
          ivNeonPoint, ivNeonStroke1, ivNeonStroke2, ivNeonStroke3, ivPenSpray, ivPenSprayPoint,
          ivPhantom, ivRedo, ivRoundBrushAnchorView, ivRoundStroke1, ivRoundStroke2, ivSelectedBrush,
          ivSelectedBrushPoint, ivSelectedGrid, ivShape, ivShapeAnchorView, ivShapeBrush,
          ivShapeCircle, ivShapeLine, ivShapePen, ivShapeRect, ivSquareBrushAnchorView,
          ivSquareStroke1, ivSquareStroke2, ivSticker, ivText, ivUndo, llGrid, llSelectedGrid,
          binding_rlAds, rootLayout, rvColorList, rvGrid, sbScaleType, sbSize, sbStrength,
          stickerImageView, tbMain, tvClearAll);
    }
    // This is reached only through a break, so id names the view whose lookup returned null.
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.weldavex.paper.note:id/ivUndo" for R.id.ivUndo. It throws Resources.NotFoundException if the
    // id is not in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result. Views already found
    // inside the block are discarded, so no partly filled binding ever escapes. The message is the
    // fixed prefix with the resolved resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
