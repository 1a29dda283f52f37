/*
 * Binds the item_preview_image layout, a RelativeLayout root that holds a single TouchImageView.
 * inflate builds the tree and delegates to bind. bind looks up the image by id and either returns
 * the binding or throws with the resource name of ivImage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.TouchImageView;

public final class ItemPreviewImageBinding {
  private final RelativeLayout rootView;

  public final TouchImageView image;

  private ItemPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    missingId: {
      // ivImage is the only required child, so it is the only id this method can report as
      // missing.
      id = R.id.ivImage;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the image is found; any other root type throws
      // ClassCastException.
      return new ItemPreviewImageBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
