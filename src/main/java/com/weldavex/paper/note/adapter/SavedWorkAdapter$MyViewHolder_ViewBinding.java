/*
 * Binds a saved-work cell holder's ivImage, cvMyWork and rlSelectedLayout views by resource id.
 * MyViewHolder's constructor triggers this through ButterKnife.bind. unbind nulls all three fields
 * and forgets the holder, so the binding cannot be reused, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.weldavex.paper.note.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class SavedWorkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SavedWorkAdapter.MyViewHolder target;

  @UiThread
  public SavedWorkAdapter$MyViewHolder_ViewBinding(SavedWorkAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.cvMyWork = Utils.findRequiredViewAsType(source, R.id.cvMyWork, "field 'cvMyWork'", CardView.class);
    target.rlSelectedLayout = Utils.findRequiredViewAsType(source, R.id.rlSelectedLayout, "field 'rlSelectedLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedWorkAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.cvMyWork = null;
    target.rlSelectedLayout = null;
  }
}
