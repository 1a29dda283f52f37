/*
 * Attaches the views of a text-editing screen to the fields of an AddTextActivity and wires six
 * clickable views to its single onViewClicked(View) handler, then undoes all of it in unbind. The
 * constructor resolves each view by id from the given root, casts it to the field's type and
 * stores it on the target. Clickable views are also kept here so their listeners can be detached
 * later. The constructor must run before unbind, and unbind may run only once, since a second call
 * finds no target and throws.
 */
package com.weldavex.paper.note.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

public class AddTextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private AddTextActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds the same view as
   * icColorSelect.
   */
  private View viewIcColorSelect;

  private View viewIcBoldFont;

  private View viewIcChoiceFont;

  private View viewIcFontShadow;

  /**
   * ivAdd and ivClose have no field on the activity, so these references are the only way unbind
   * can reach them to remove their listeners.
   */
  private View viewIvAdd;

  private View viewIvClose;

  @UiThread
  public AddTextActivity_ViewBinding(final AddTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icColorSelect, "field 'icColorSelect' and method 'onViewClicked'");
    target.icColorSelect = Utils.castView(view, R.id.icColorSelect, "field 'icColorSelect'", AppCompatImageView.class);
    viewIcColorSelect = view;
    // Every listener passes the clicked view through, so the activity tells the buttons apart by
    // the view's id. The debouncing base class drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icChoiceFont, "field 'icChoiceFont' and method 'onViewClicked'");
    target.icChoiceFont = Utils.castView(view, R.id.icChoiceFont, "field 'icChoiceFont'", AppCompatImageView.class);
    viewIcChoiceFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icFontShadow, "field 'icFontShadow' and method 'onViewClicked'");
    target.icFontShadow = Utils.castView(view, R.id.icFontShadow, "field 'icFontShadow'", AppCompatImageView.class);
    viewIcFontShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icBoldFont, "field 'icBoldFont' and method 'onViewClicked'");
    target.icBoldFont = Utils.castView(view, R.id.icBoldFont, "field 'icBoldFont'", AppCompatImageView.class);
    viewIcBoldFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only get fields and no listeners, so unbind has nothing to detach for them.
    target.llBottomDrawMenu = Utils.findRequiredViewAsType(source, R.id.llBottomDrawMenu, "field 'llBottomDrawMenu'", LinearLayout.class);
    target.cbBold = Utils.findRequiredViewAsType(source, R.id.cbBold, "field 'cbBold'", AppCompatCheckBox.class);
    target.cbItalic = Utils.findRequiredViewAsType(source, R.id.cbItalic, "field 'cbItalic'", AppCompatCheckBox.class);
    target.llBold = Utils.findRequiredViewAsType(source, R.id.llBold, "field 'llBold'", LinearLayout.class);
    target.rvFontType = Utils.findRequiredViewAsType(source, R.id.rvFontType, "field 'rvFontType'", CustomRecyclerView.class);
    target.sbShadowPositionX = Utils.findRequiredViewAsType(source, R.id.sbShadowPositionX, "field 'sbShadowPositionX'", SeekBar.class);
    target.sbShadowPositionY = Utils.findRequiredViewAsType(source, R.id.sbShadowPositionY, "field 'sbShadowPositionY'", SeekBar.class);
    target.sbShadow = Utils.findRequiredViewAsType(source, R.id.sbShadow, "field 'sbShadow'", SeekBar.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.llShadow, "field 'llShadow'", LinearLayout.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", AppCompatEditText.class);
    target.ivSelectedColor = Utils.findRequiredViewAsType(source, R.id.ivSelectedColor, "field 'ivSelectedColor'", AppCompatImageView.class);
    // Bound only for its click; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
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
    AddTextActivity target = this.target;
    // A second unbind throws rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before any field is cleared, so the binding counts as spent from this
    // point on.
    this.target = null;

    target.icColorSelect = null;
    target.icChoiceFont = null;
    target.icFontShadow = null;
    target.icBoldFont = null;
    target.llBottomDrawMenu = null;
    target.cbBold = null;
    target.cbItalic = null;
    target.llBold = null;
    target.rvFontType = null;
    target.sbShadowPositionX = null;
    target.sbShadowPositionY = null;
    target.sbShadow = null;
    target.llShadow = null;
    target.edtText = null;
    target.ivSelectedColor = null;

    // Listeners are removed as well as references, so a view that outlives the activity can no
    // longer call back into it.
    viewIcColorSelect.setOnClickListener(null);
    viewIcColorSelect = null;
    viewIcChoiceFont.setOnClickListener(null);
    viewIcChoiceFont = null;
    viewIcFontShadow.setOnClickListener(null);
    viewIcFontShadow = null;
    viewIcBoldFont.setOnClickListener(null);
    viewIcBoldFont = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
