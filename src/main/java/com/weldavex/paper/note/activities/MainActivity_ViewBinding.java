/*
 * Binds the main screen's toolbar, native ad frame and content layouts onto a MainActivity and
 * wires six clickable views to its onViewClicked(View). Three of them, the toolbar icons ivEnd,
 * ivAppCenter and ivAdsFree, are also stored on the activity. tvStart, cvSaved and cvAdd get a
 * listener only, and afterwards they are reachable just through this binding's private fields.
 * unbind may run once; it nulls the eight activity fields and then removes all six listeners.
 */
package com.weldavex.paper.note.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Every view given a listener, kept so unbind can detach it; the last three have no counterpart
   * field on the activity.
   */
  private View ivEnd;
  private View ivAppCenter;
  private View ivAdsFree;
  private View tvStart;
  private View cvSaved;
  private View cvAdd;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ivEnd, "field 'ivEnd' and method 'onViewClicked'");
    target.ivEnd = Utils.castView(view, R.id.ivEnd, "field 'ivEnd'", AppCompatImageView.class);
    ivEnd = view;
    // One handler serves all six views, so onViewClicked must branch on v's id; the debouncing
    // listener ignores an extra click that arrives while one is still in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppCenter, "field 'ivAppCenter' and method 'onViewClicked'");
    target.ivAppCenter = Utils.castView(view, R.id.ivAppCenter, "field 'ivAppCenter'", AppCompatImageView.class);
    ivAppCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdsFree, "field 'ivAdsFree' and method 'onViewClicked'");
    target.ivAdsFree = Utils.castView(view, R.id.ivAdsFree, "field 'ivAdsFree'", AppCompatImageView.class);
    ivAdsFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rlToolBar, "field 'rlToolBar'", RelativeLayout.class);
    target.flNativeAd = Utils.findRequiredViewAsType(source, R.id.flNativeAd, "field 'flNativeAd'", FrameLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llSecondView = Utils.findRequiredViewAsType(source, R.id.llSecondView, "field 'llSecondView'", LinearLayout.class);
    // Only the listener is needed here, so the view is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.tvStart, "method 'onViewClicked'");
    tvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSaved, "method 'onViewClicked'");
    cvSaved = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvAdd, "method 'onViewClicked'");
    cvAdd = view;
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
    MainActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivEnd = null;
    target.ivAppCenter = null;
    target.ivAdsFree = null;
    target.rlToolBar = null;
    target.flNativeAd = null;
    target.llMain = null;
    target.llSecondView = null;

    // The listeners capture the activity, so removing them is what releases it from views that may
    // outlive it.
    ivEnd.setOnClickListener(null);
    ivEnd = null;
    ivAppCenter.setOnClickListener(null);
    ivAppCenter = null;
    ivAdsFree.setOnClickListener(null);
    ivAdsFree = null;
    tvStart.setOnClickListener(null);
    tvStart = null;
    cvSaved.setOnClickListener(null);
    cvSaved = null;
    cvAdd.setOnClickListener(null);
    cvAdd = null;
  }
}
