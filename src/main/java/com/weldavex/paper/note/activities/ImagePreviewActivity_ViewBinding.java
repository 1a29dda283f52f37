/*
 * Binds the image preview screen's pager, ad container and four toolbar icons to an
 * ImagePreviewActivity, sending clicks from back, delete, share and edit to its
 * onViewClicked(View). Edit gets only a listener: no activity field receives that view, so the
 * private ivEdit field here is its only reference. unbind undoes the constructor once, clearing
 * the target fields and then the four listeners.
 */
package com.weldavex.paper.note.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  /**
   * Clicked views kept for unbind; ivEdit is here even though the activity has no matching field.
   */
  private View ivBack;
  private View ivDelete;
  private View ivShare;
  private View ivEdit;

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", AppCompatImageView.class);
    ivDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    ivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, because this view is fetched just to attach its click
    // listener and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onViewClicked'");
    ivEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // A second unbind throws, because the first one nulls this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rlAds = null;
    target.ivBack = null;
    target.ivDelete = null;
    target.ivShare = null;

    // Four listeners are removed but only three clickable view fields were nulled above; the extra
    // one is ivEdit.
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivDelete.setOnClickListener(null);
    ivDelete = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
    ivEdit.setOnClickListener(null);
    ivEdit = null;
  }
}
