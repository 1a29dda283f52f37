/*
 * Binds the item_sticker layout, a ConstraintLayout root with two image views. inflate builds the
 * tree and hands it to bind. bind resolves the views in a fixed order and throws with the name of
 * the first missing id, or returns a binding whose final fields point at the found views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

public final class ItemStickerBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView selectedImage;

  public final AppCompatImageView stickerImage;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedImage, @NonNull AppCompatImageView stickerImage) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.stickerImage = stickerImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params but requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    missingId: {
      // ivSelected is looked up before ivSticker, so when both are absent only ivSelected is named
      // in the exception.
      id = R.id.ivSelected;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      AppCompatImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemStickerBinding((ConstraintLayout) rootView, selectedImage, stickerImage);
    }
    // Resolves the integer id still held from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
