/*
 * Binds the color row holder's two ImageViews, ivColors for the swatch and ivSelected for the
 * selection mark, by resource id. The lookup happens when ColorListViewHolder calls
 * ButterKnife.bind. unbind nulls both fields and forgets the holder, so a repeat call throws
 * IllegalStateException.
 */
package com.weldavex.paper.note.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class ColorListAdapter$ColorListViewHolder_ViewBinding implements Unbinder {
  private ColorListAdapter.ColorListViewHolder target;

  @UiThread
  public ColorListAdapter$ColorListViewHolder_ViewBinding(ColorListAdapter.ColorListViewHolder target,
                                                          View source) {
    this.target = target;

    target.ivColors = Utils.findRequiredViewAsType(source, R.id.ivColors, "field 'ivColors'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorListAdapter.ColorListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColors = null;
    target.ivSelected = null;
  }
}
