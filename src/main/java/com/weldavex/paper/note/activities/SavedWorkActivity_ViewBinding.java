/*
 * Binds the saved work screen onto a SavedWorkActivity: the ad and toolbar containers, a
 * CustomRecyclerView of worked images, an empty state layout, a progress card, and four controls
 * whose clicks go to onViewClicked(View). The controls are back, delete, select all and share.
 * Each clicked view is stored both on the activity and in a private field here. unbind may run
 * once; it clears the nine activity fields and the four listeners.
 */
package com.weldavex.paper.note.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

public class SavedWorkActivity_ViewBinding implements Unbinder {
  private SavedWorkActivity target;

  /**
   * Listener holders for unbind; cbSelectionAll keeps the checkbox view itself.
   */
  private View ivBack;
  private View ivDelete;
  private View cbSelectionAll;
  private View ivShare;

  @UiThread
  public SavedWorkActivity_ViewBinding(final SavedWorkActivity target, View source) {
    this.target = target;

    View view;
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
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rlToolBar, "field 'rlToolBar'", RelativeLayout.class);
    // castView accepts a CustomRecyclerView or a subclass, so the layout must declare one of those
    // for rvWorkedImages or binding throws.
    target.rvWorkedImages = Utils.findRequiredViewAsType(source, R.id.rvWorkedImages, "field 'rvWorkedImages'", CustomRecyclerView.class);
    target.llEmptyViewMain = Utils.findRequiredViewAsType(source, R.id.llEmptyViewMain, "field 'llEmptyViewMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", AppCompatImageView.class);
    ivDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox is handled as a click like the buttons. A CompoundButton toggles its checked
    // state before calling its click listener, so onViewClicked reads the new state.
    view = Utils.findRequiredView(source, R.id.cbSelectionAll, "field 'cbSelectionAll' and method 'onViewClicked'");
    target.cbSelectionAll = Utils.castView(view, R.id.cbSelectionAll, "field 'cbSelectionAll'", AppCompatCheckBox.class);
    cbSelectionAll = view;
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
    target.cvProgress = Utils.findRequiredViewAsType(source, R.id.cvProgress, "field 'cvProgress'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedWorkActivity target = this.target;
    // Guards against a double unbind; the target reference is cleared before the fields, so this
    // check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAds = null;
    target.ivBack = null;
    target.rlToolBar = null;
    target.rvWorkedImages = null;
    target.llEmptyViewMain = null;
    target.ivDelete = null;
    target.cbSelectionAll = null;
    target.ivShare = null;
    target.cvProgress = null;

    // These fields are non-null here because the constructor either set each one or threw.
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivDelete.setOnClickListener(null);
    ivDelete = null;
    cbSelectionAll.setOnClickListener(null);
    cbSelectionAll = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
  }
}
