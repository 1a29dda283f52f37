/*
 * Turns the activity_crop layout into an immutable holder of typed view references: the crop view,
 * three image views and the toolbar. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each view by id in a fixed order and either returns the filled holder or
 * throws if one is missing. getRoot hands back the same top view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.cropview.ImageCropView;

public final class ActivityCropBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageCropView cropView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final Toolbar tbMain;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageCropView cropView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivRotate, @NonNull Toolbar tbMain) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivRotate = ivRotate;
    this.tbMain = tbMain;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and drops
    // the root's layout_ attributes; the returned tree is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cropView;
      // findChildViewById searches only the children of rootView, never rootView itself, and
      // returns null if rootView is not a ViewGroup; a view with this id but of another class
      // throws ClassCastException at this assignment.
      ImageCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.tbMain;
      Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityCropBinding((RelativeLayout) rootView, cropView, ivBack, ivDone, ivRotate,
          tbMain);
    }
    // Reached only through a break, so id holds the failed lookup; if ivDone is absent, the
    // message ends with its full resource name in the package:id/ivDone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
