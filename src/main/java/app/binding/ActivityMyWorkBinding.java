/*
 * Binds the activity_my_work layout into typed references: a select-all checkbox, a progress card,
 * create-new and toolbar controls, a CustomRecyclerView, a ShadowLayout and two nested bindings.
 * inflate builds the tree and passes the root to bind. bind looks up each view by id among the
 * root's descendants in a fixed order. The views with ids llEmptyViewMain and rlAds are passed to
 * EmptyStateBinding.bind and RelativeLayoutBinding.bind, and the holder keeps those nested
 * bindings rather than the raw views. The first absent view aborts binding with an exception that
 * names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

import net.orandja.shadowlayout.ShadowLayout;

public final class ActivityMyWorkBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectionAll;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final AppCompatImageButton iBtnCreateNew;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Nested binding created by EmptyStateBinding.bind from the view with this id.
   */
  @NonNull
  public final EmptyStateBinding llEmptyViewMain;

  /**
   * Nested binding created by RelativeLayoutBinding.bind from the view with id rlAds.
   */
  @NonNull
  public final RelativeLayoutBinding rlAds;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * Typed as CustomRecyclerView, so the view with this id must be that class or a subclass of it,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvWorkedImages;

  @NonNull
  public final ShadowLayout slCreateNew;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null.
   */
  private ActivityMyWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelectionAll, @NonNull CardView cvProgress,
      @NonNull AppCompatImageButton iBtnCreateNew, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivShare,
      @NonNull EmptyStateBinding llEmptyViewMain, @NonNull RelativeLayoutBinding rlAds,
      @NonNull RelativeLayout rlToolBar, @NonNull CustomRecyclerView rvWorkedImages,
      @NonNull ShadowLayout slCreateNew) {
    this.rootView = rootView;
    this.cbSelectionAll = cbSelectionAll;
    this.cvProgress = cvProgress;
    this.iBtnCreateNew = iBtnCreateNew;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.llEmptyViewMain = llEmptyViewMain;
    this.rlAds = rlAds;
    this.rlToolBar = rlToolBar;
    this.rvWorkedImages = rvWorkedImages;
    this.slCreateNew = slCreateNew;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout and not parent; the manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cbSelectionAll;
      // Searches only the root's children, never the root itself. This is the first lookup, so a
      // missing checkbox is reported ahead of any other absent view.
      AppCompatCheckBox cbSelectionAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectionAll == null) {
        break missingId;
      }

      id = R.id.cvProgress;
      CardView cvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.iBtnCreateNew;
      AppCompatImageButton iBtnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (iBtnCreateNew == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llEmptyViewMain;
      // Fetched as a plain View because only the EmptyStateBinding built from it is kept.
      View llEmptyViewMain = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewMain == null) {
        break missingId;
      }
      // The underscore name avoids clashing with the local View above; this wrapped binding is
      // what the constructor receives.
      EmptyStateBinding llEmptyViewMain_ = EmptyStateBinding.bind(llEmptyViewMain);

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Same pattern: the raw rlAds view is replaced by its RelativeLayoutBinding before being
      // stored.
      RelativeLayoutBinding rlAds_ = RelativeLayoutBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvWorkedImages;
      CustomRecyclerView rvWorkedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkedImages == null) {
        break missingId;
      }

      id = R.id.slCreateNew;
      // Final lookup, with ShadowLayout as the declared type; an id bound to another view class
      // throws ClassCastException at this assignment.
      ShadowLayout slCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (slCreateNew == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMyWorkBinding((RelativeLayout) rootView, cbSelectionAll, cvProgress,
          iBtnCreateNew, ivBack, ivDelete, ivShare, llEmptyViewMain_, rlAds_, rlToolBar,
          rvWorkedImages, slCreateNew);
    }
    // Reached only through a break, with id set to the failed lookup; if cvProgress is missing,
    // the message ends with its package:id/cvProgress resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
