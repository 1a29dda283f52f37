/*
 * Finds the privacy policy screen's toolbar title, toolbar and web view under source and assigns
 * them to a PrivacyPolicyActivity; no clicks are wired. unbind clears those three fields and
 * throws on any call after the first.
 */
package com.weldavex.paper.note.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldavex.paper.note.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, quoting the field name given
    // in the description.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", AppCompatTextView.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.wvAll = Utils.findRequiredViewAsType(source, R.id.wvAll, "field 'wvAll'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tbMain = null;
    target.wvAll = null;
  }
}
