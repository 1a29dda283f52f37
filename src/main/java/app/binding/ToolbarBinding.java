package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

/**
 * ToolbarBinding sınıfı, uygulamada kullanılan araç çubuğu (toolbar) UI bileşeninin
 * görünüm bağlayıcısıdır.
 *
 * Bu sınıf aşağıdaki işlevleri yerine getirir:
 * - Toolbar üzerinde bulunan UI öğelerine programatik erişim sağlar.
 * - Mevcut bir görünümden bağlayıcı örneği oluşturur (bind).
 *
 * Sınıf aşağıdaki görünüm bileşenlerini içerir:
 * - `rootView`: Kök öğe olan Toolbar.
 * - `appCenterIcon`: Uygulama simgesi.
 * - `endIcon`: Bitişteki ikon.
 * - `toolbar`: Kök öğenin kendisi.
 * - `titleText`: Başlık metni.
 */
public final class ToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView appCenterIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView appCenterIcon,
      @NonNull AppCompatImageView endIcon, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appCenterIcon = appCenterIcon;
    this.endIcon = endIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Requires the root to be a Toolbar and both icons and the title to exist under it; the first
   * absent view is named in the exception.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAppCenter;
      AppCompatImageView appCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCenterIcon == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // toolbar and the private rootView are the same object, taken by casting rather than by ID
      // lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, appCenterIcon, endIcon, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
