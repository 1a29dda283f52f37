/*
 * Holds typed references to the views of the item_attachments layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order. It either returns a filled binding or throws an exception
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

/**
 * Instances come only from bind, because the constructor is private; once construction succeeds,
 * every view field is non-null.
 */
public final class ItemAttachmentsBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView attachmentImage;

  public final AppCompatImageView fileExtensionImage;

  public final RelativeLayout imageLayout;

  public final ConstraintLayout normalLayout;

  public final AppCompatTextView fileNameText;

  public final AppCompatTextView imageNameText;

  private ItemAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView attachmentImage,
      @NonNull AppCompatImageView fileExtensionImage, @NonNull RelativeLayout imageLayout,
      @NonNull ConstraintLayout normalLayout, @NonNull AppCompatTextView fileNameText,
      @NonNull AppCompatTextView imageNameText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeImage = closeImage;
    this.attachmentImage = attachmentImage;
    this.fileExtensionImage = fileExtensionImage;
    this.imageLayout = imageLayout;
    this.normalLayout = normalLayout;
    this.fileNameText = fileNameText;
    this.imageNameText = imageNameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it, while false holds off
    // attaching; attaching happens below only when asked for, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null it still holds that
    // view's id. For example, if iBtnClose and iBtnCloseImage are found but ivAttachment is not,
    // the block exits with id equal to R.id.ivAttachment.
    missingId: {
      id = R.id.iBtnClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iBtnCloseImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      AppCompatImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.ivFileExtension;
      AppCompatImageView fileExtensionImage = ViewBindings.findChildViewById(rootView, id);
      if (fileExtensionImage == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rlNormal;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      AppCompatTextView imageNameText = ViewBindings.findChildViewById(rootView, id);
      if (imageNameText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and only here is the root cast, so a missing
      // child is reported before a wrong root type.
      return new ItemAttachmentsBinding((ConstraintLayout) rootView, closeButton, closeImage,
          attachmentImage, fileExtensionImage, imageLayout, normalLayout, fileNameText,
          imageNameText);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
