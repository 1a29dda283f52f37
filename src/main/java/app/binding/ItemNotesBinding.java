/*
 * Gives typed access to the ten views of the item_notes layout, whose root is a CardView. inflate
 * creates the tree and passes it to bind. bind resolves the nine children one by one, in the order
 * they are listed, and stops at the first missing one, naming its resource in a
 * NullPointerException. Only when every lookup succeeds does it cast the root and call the private
 * constructor, which stores each view in a final public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

public final class ItemNotesBinding {
  private final CardView rootView;

  /**
   * A ConstraintLayout Group is found like any other child and must be present in the layout for
   * binding to succeed.
   */
  public final Group normalButtonGroup;

  public final AppCompatImageView deleteImage;

  public final AppCompatImageView selectedImage;

  public final AppCompatImageView shareImage;

  public final ConstraintLayout mainLayout;

  public final AppCompatTextView dateText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView titleText;

  /**
   * Held as a plain View, so callers that need a more specific type must cast it themselves.
   */
  public final View titleView;

  private ItemNotesBinding(@NonNull CardView rootView, @NonNull Group normalButtonGroup,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView selectedImage,
      @NonNull AppCompatImageView shareImage, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView noteText,
      @NonNull AppCompatTextView titleText, @NonNull View titleView) {
    this.rootView = rootView;
    this.normalButtonGroup = normalButtonGroup;
    this.deleteImage = deleteImage;
    this.selectedImage = selectedImage;
    this.shareImage = shareImage;
    this.mainLayout = mainLayout;
    this.dateText = dateText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is added to only when
    // attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // Each step sets id first, then looks it up. With nine steps, a layout lacking tvDate but
    // having the four views before it exits with id set to R.id.tvDate, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.gpNormalButton;
      Group normalButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalButtonGroup == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // The local variable viewTitle becomes the field titleView; it is passed as the
      // constructor's last argument, which maps it there.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to CardView happens only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new ItemNotesBinding((CardView) rootView, normalButtonGroup, deleteImage, selectedImage,
          shareImage, mainLayout, dateText, noteText, titleText, viewTitle);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
