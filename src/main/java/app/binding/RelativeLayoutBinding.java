package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * RelativeLayoutBinding sınıfı, kökü bir RelativeLayout olan bir tasarımı temsil eden görünüm
 * bağlayıcısıdır.
 *
 * Sınıf, tasarımın kök öğesini temsil eden 'rootView' özelliğine sahiptir ve bu öğe bir RelativeLayout
 * türündedir. 'contentLayout' özelliği de aynı kök öğeyi gösterir.
 *
 * 'bind' metodu: Mevcut bir görünümü bu sınıfa bağlar.
 */
public final class RelativeLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  private RelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    // Checked by hand because the NonNull annotation does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, so both fields always refer to the same view; a root that
    // is not a RelativeLayout throws ClassCastException.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new RelativeLayoutBinding((RelativeLayout) rootView, contentLayout);
  }
}
