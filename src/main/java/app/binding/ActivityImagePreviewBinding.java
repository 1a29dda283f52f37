/*
 * Binds the activity_image_preview layout, a toolbar with back, delete, edit and share icons over
 * a ViewPager, into typed view references. inflate builds the tree and calls bind. bind resolves
 * the views by id in a fixed order. The view with id rlAds is passed to
 * RelativeLayoutBinding.bind, and the resulting nested binding is kept under the field adsLayout.
 * A missing view stops the lookups and raises a NullPointerException that names its id.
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
import androidx.viewpager.widget.ViewPager;

import com.weldavex.paper.note.R;

public final class ActivityImagePreviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Holds the nested binding made from the view with id rlAds; the field name and the layout id
   * differ, so search for rlAds when tracing it in the XML.
   */
  @NonNull
  public final RelativeLayoutBinding adsLayout;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final Toolbar tbPreview;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, after every lookup, including the nested ads binding, has
   * completed.
   */
  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivShare,
      @NonNull RelativeLayoutBinding adsLayout, @NonNull RelativeLayout rlToolBar,
      @NonNull Toolbar tbPreview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.adsLayout = adsLayout;
    this.rlToolBar = rlToolBar;
    this.tbPreview = tbPreview;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches descendants only and casts to the declared type, so an id bound
      // to another view class throws ClassCastException here.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlAds;
      // Found as a plain View because it is handed on to RelativeLayoutBinding.bind rather than
      // stored directly.
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Runs only when the ads view exists, because the null check above breaks out first.
      RelativeLayoutBinding adsLayout = RelativeLayoutBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tbPreview;
      Toolbar tbPreview = ViewBindings.findChildViewById(rootView, id);
      if (tbPreview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; when more than one view is absent, the earlier ones in this order are the
      // ones reported.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, ivBack, ivDelete, ivEdit,
          ivShare, adsLayout, rlToolBar, tbPreview, viewPager);
    }
    // id still holds the failed lookup; with ivEdit absent, for example, the message ends in its
    // package:id/ivEdit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
