/*
 * Wraps the item_fonts layout, whose root is itself an AppCompatTextView, so bind makes no child
 * lookups. It casts the given root and stores it both as the root and as textView, which means the
 * two fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.weldavex.paper.note.R;

public final class ItemFontsBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView textView;

  private ItemFontsBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView
      ) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontsBinding bind(@NonNull View rootView) {
    // Besides a null root, the only other failure is the ClassCastException below when the view is
    // not an AppCompatTextView; no resource-name lookup is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemFontsBinding((AppCompatTextView) rootView, textView);
  }
}
