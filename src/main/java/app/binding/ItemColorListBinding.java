/*
 * Binds the two views of the item_color_list layout, a CircularImageView and an
 * AppCompatImageView, under a LinearLayout root. inflate creates the tree and hands it to bind,
 * which resolves both children by id in order. bind either returns the binding or throws with the
 * resource name of the first child that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CircularImageView;

public final class ItemColorListBinding {
  private final LinearLayout rootView;

  public final CircularImageView colorImage;

  public final AppCompatImageView selectedImage;

  private ItemColorListBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView colorImage, @NonNull AppCompatImageView selectedImage) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.selectedImage = selectedImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so calling this with a null parent and
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    missingId: {
      // ivColors is checked before ivSelected, so if both are absent the message names ivColors
      // alone.
      id = R.id.ivColors;
      CircularImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; a root of another
      // type throws ClassCastException here.
      return new ItemColorListBinding((LinearLayout) rootView, colorImage, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
