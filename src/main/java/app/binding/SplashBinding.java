/*
 * Binds the activity_splash layout, a RelativeLayout root holding one image view and two text
 * views. The one-argument inflate delegates with no parent; the full inflate builds the tree and
 * passes it to bind. bind resolves the three children in order and throws with the resource name
 * of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

public final class SplashBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView splashImage;

  public final AppCompatTextView appVersionText;

  public final AppCompatTextView splashNameText;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView splashImage,
      @NonNull AppCompatTextView appVersionText, @NonNull AppCompatTextView splashNameText) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.appVersionText = appVersionText;
    this.splashNameText = splashNameText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent layout params and no attaching; the caller receives a detached root.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // Lookups run ivSplash, then tvAppVersion, then tvSplashName; if, say, only ivSplash exists,
    // the block exits with id equal to R.id.tvAppVersion and tvSplashName is never checked.
    missingId: {
      id = R.id.ivSplash;
      AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.tvSplashName;
      AppCompatTextView splashNameText = ViewBindings.findChildViewById(rootView, id);
      if (splashNameText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found; a different
      // root type throws ClassCastException.
      return new SplashBinding((RelativeLayout) rootView, splashImage, appVersionText,
          splashNameText);
    }
    // Names the missing view by its resource name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
