/*
 * Binds the font row holder's tvFontType label and llFontType container by resource id.
 * FontTypeListViewHolder's constructor triggers this through ButterKnife.bind. unbind nulls both
 * fields and the stored holder, and any second call throws IllegalStateException instead of
 * running again.
 */
package com.weldavex.paper.note.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class FontTypeListAdapter$FontTypeListViewHolder_ViewBinding implements Unbinder {
  private FontTypeListAdapter.FontTypeListViewHolder target;

  @UiThread
  public FontTypeListAdapter$FontTypeListViewHolder_ViewBinding(
      FontTypeListAdapter.FontTypeListViewHolder target, View source) {
    this.target = target;

    target.tvFontType = Utils.findRequiredViewAsType(source, R.id.tvFontType, "field 'tvFontType'", TextView.class);
    target.llFontType = Utils.findRequiredViewAsType(source, R.id.llFontType, "field 'llFontType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontTypeListAdapter.FontTypeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFontType = null;
    target.llFontType = null;
  }
}
