/*
 * Binds the views of an item layout whose root is a ConstraintLayout. inflate builds the layout
 * from R.layout.item_worked_images and hands the root to bind. bind looks up five child views by
 * ID and keeps them in final fields alongside the root. Callers read the public fields directly
 * and use getRoot to get the view to attach or return.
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
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

/**
 * ItemWorkedImagesBinding sınıfı, 'item_worked_images.xml' dosyasını temsil eden
 * görünüm bağlayıcısıdır.
 *
 * Bu sınıfın temel işlevi, çalışılmış görsellerin her bir öğesini görsel olarak temsil eden kart yapısını
 * yöneten layout kaynaklarını bağlamaktır.
 *
 * Temel fonksiyonlar:
 * - 'cardMyWork': Çalışılmış görsel öğesi kartı.
 * - 'image': Çalışılmış görsel.
 * - 'selectedIcon': Seçim işareti ikonunun görsel referansını tutar.
 * - 'dateText': Görselin tarih bilgisi.
 * - 'titleView': Kartın başlık çubuğunu temsil eden bir view.
 */
public final class ItemWorkedImagesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMyWork;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final View titleView;

  private ItemWorkedImagesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMyWork,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView selectedIcon,
      @NonNull AppCompatTextView dateText, @NonNull View titleView) {
    this.rootView = rootView;
    this.cardMyWork = cardMyWork;
    this.image = image;
    this.selectedIcon = selectedIcon;
    this.dateText = dateText;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, but it
    // returns the inflated root itself rather than the parent, so bind receives the
    // ConstraintLayout; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.item_worked_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkedImagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup just tried, so the exception names the first missing view in the order
    // cvMyWork, ivImage, ivSelected, tvDate, viewTitle.
    missingId: {
      id = R.id.cvMyWork;
      CardView cardMyWork = ViewBindings.findChildViewById(rootView, id);
      if (cardMyWork == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemWorkedImagesBinding((ConstraintLayout) rootView, cardMyWork, image,
          selectedIcon, dateText, titleView);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing ivSelected, for
    // example, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
