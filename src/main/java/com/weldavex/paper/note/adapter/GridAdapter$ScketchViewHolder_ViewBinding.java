/*
 * Binds only the ivSelected mark of a grid cell holder by resource id. GridAdapter's holder looks
 * up its image view itself, so it is not handled here. unbind nulls the field and the stored
 * holder; calling it again throws IllegalStateException.
 */
package com.weldavex.paper.note.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class GridAdapter$ScketchViewHolder_ViewBinding implements Unbinder {
  private GridAdapter.ScketchViewHolder target;

  @UiThread
  public GridAdapter$ScketchViewHolder_ViewBinding(GridAdapter.ScketchViewHolder target, View source) {
    this.target = target;

    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridAdapter.ScketchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelected = null;
  }
}
