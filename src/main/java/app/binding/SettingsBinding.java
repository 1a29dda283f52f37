/*
 * Gives typed access to the activity_settings layout, a RelativeLayout root with an included ads
 * sub-layout, an included toolbar sub-layout and seven text views. inflate builds the tree and
 * hands it to bind. bind resolves each child in a fixed order and wraps the two included views
 * with their own bindings. It either returns the filled binding or throws naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

public final class SettingsBinding {
  private final RelativeLayout rootView;

  public final RelativeLayoutBinding adsLayout;

  public final ToolbarBinding toolbar;

  public final AppCompatTextView checkUpdateText;

  public final AppCompatTextView consentText;

  public final AppCompatTextView inAppText;

  public final AppCompatTextView licensesText;

  public final AppCompatTextView privacyText;

  public final AppCompatTextView rateAppText;

  public final AppCompatTextView shareAppText;

  private SettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayoutBinding adsLayout, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView checkUpdateText, @NonNull AppCompatTextView consentText,
      @NonNull AppCompatTextView inAppText, @NonNull AppCompatTextView licensesText,
      @NonNull AppCompatTextView privacyText, @NonNull AppCompatTextView rateAppText,
      @NonNull AppCompatTextView shareAppText) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.toolbar = toolbar;
    this.checkUpdateText = checkUpdateText;
    this.consentText = consentText;
    this.inAppText = inAppText;
    this.licensesText = licensesText;
    this.privacyText = privacyText;
    this.rateAppText = rateAppText;
    this.shareAppText = shareAppText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, the usual way to build a root that is later set
   * as a screen's content.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the root is attached only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // Each step sets id before its lookup, so a failed lookup leaves that id for the message. For
    // example, if rlAds and tbMain are found but tvCheckUpdate is not, the exception names
    // tvCheckUpdate and the remaining five text views are never looked up.
    missingId: {
      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The nested binding is created only after rlAds is confirmed present; an exception from
      // inside RelativeLayoutBinding.bind leaves this method without going through the missing-id
      // path.
      RelativeLayoutBinding adsLayout = RelativeLayoutBinding.bind(rlAds);

      id = R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // tbMain is wrapped the same way, so callers reach the toolbar's inner views through this
      // ToolbarBinding, not through a raw view.
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      id = R.id.tvCheckUpdate;
      AppCompatTextView checkUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateText == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      AppCompatTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.tvInApp;
      AppCompatTextView inAppText = ViewBindings.findChildViewById(rootView, id);
      if (inAppText == null) {
        break missingId;
      }

      id = R.id.tvLicenses;
      AppCompatTextView licensesText = ViewBindings.findChildViewById(rootView, id);
      if (licensesText == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      AppCompatTextView rateAppText = ViewBindings.findChildViewById(rootView, id);
      if (rateAppText == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      AppCompatTextView shareAppText = ViewBindings.findChildViewById(rootView, id);
      if (shareAppText == null) {
        break missingId;
      }

      // Reached only when both nested bindings and all seven text lookups succeed; a root that is
      // not a RelativeLayout throws ClassCastException here.
      return new SettingsBinding((RelativeLayout) rootView, adsLayout, toolbar, checkUpdateText,
          consentText, inAppText, licensesText, privacyText, rateAppText, shareAppText);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
