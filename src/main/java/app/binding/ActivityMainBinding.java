/*
 * Gives typed access to the views of the activity_main layout: a ConstraintLayout body, seven
 * image views, a ConstraintLayout toolbar, the toolbar title view and a nested binding for the ads
 * container. inflate creates the tree and passes its root to bind. bind takes rlMain directly from
 * the root and finds every other view by id among the root's descendants, in a fixed order. The
 * view with id rlAds is passed to RelativeLayoutBinding.bind. The holder is immutable once built,
 * and rootView and rlMain refer to the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

public final class ActivityMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The root view itself; getRoot returns the same instance.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatImageView ivAdsFree;

  @NonNull
  public final AppCompatImageView ivAppCenter;

  @NonNull
  public final AppCompatImageView ivDrawing;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivNotes;

  @NonNull
  public final AppCompatImageView ivSketch;

  @NonNull
  public final AppCompatImageView ivSketchBook;

  /**
   * Nested binding built by RelativeLayoutBinding.bind from the view with id rlAds, not the raw
   * view.
   */
  @NonNull
  public final RelativeLayoutBinding rlAds;

  /**
   * Typed as ConstraintLayout here, so the view with id rlToolBar in activity_main must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlToolBar;

  /**
   * Declared as AppCompatImageView; the view under this id must be one (or a subclass), otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvToolbarTitle;

  /**
   * Private; bind passes rootView twice, as the root and as rlMain.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RelativeLayout rlMain,
      @NonNull AppCompatImageView ivAdsFree, @NonNull AppCompatImageView ivAppCenter,
      @NonNull AppCompatImageView ivDrawing, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivNotes, @NonNull AppCompatImageView ivSketch,
      @NonNull AppCompatImageView ivSketchBook, @NonNull RelativeLayoutBinding rlAds,
      @NonNull ConstraintLayout rlToolBar, @NonNull AppCompatImageView tvToolbarTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rlMain = rlMain;
    this.ivAdsFree = ivAdsFree;
    this.ivAppCenter = ivAppCenter;
    this.ivDrawing = ivDrawing;
    this.ivEnd = ivEnd;
    this.ivNotes = ivNotes;
    this.ivSketch = ivSketch;
    this.ivSketchBook = ivSketchBook;
    this.rlAds = rlAds;
    this.rlToolBar = rlToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are discarded and the tree is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent; attaching is
    // done below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.clMain;
      // A missing clMain breaks out before any other view is checked, so it is reported even if
      // later views are missing too.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root's own view is taken by cast; a root
      // of another type throws ClassCastException here, not the missing-view exception.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.ivAdsFree;
      AppCompatImageView ivAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsFree == null) {
        break missingId;
      }

      id = R.id.ivAppCenter;
      AppCompatImageView ivAppCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAppCenter == null) {
        break missingId;
      }

      id = R.id.ivDrawing;
      AppCompatImageView ivDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawing == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivNotes;
      AppCompatImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.ivSketch;
      AppCompatImageView ivSketch = ViewBindings.findChildViewById(rootView, id);
      if (ivSketch == null) {
        break missingId;
      }

      id = R.id.ivSketchBook;
      AppCompatImageView ivSketchBook = ViewBindings.findChildViewById(rootView, id);
      if (ivSketchBook == null) {
        break missingId;
      }

      id = R.id.rlAds;
      // Kept as a plain View because only the nested binding built from it is stored.
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Named with a trailing underscore because rlAds is already the local View; the constructor
      // receives this wrapped binding.
      RelativeLayoutBinding rlAds_ = RelativeLayoutBinding.bind(rlAds);

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatImageView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast repeats the one for rlMain, so both arguments are the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, clMain, rlMain, ivAdsFree,
          ivAppCenter, ivDrawing, ivEnd, ivNotes, ivSketch, ivSketchBook, rlAds_, rlToolBar,
          tvToolbarTitle);
    }
    // Reached only by a break; id names the first absent view in lookup order, so with ivEnd and
    // tvToolbarTitle both missing the message names ivEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
