package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

/**
 * SketchListBinding sınıfı, eskiz listesi tasarımını temsil eden bir görünüm bağlayıcısıdır.
 * Amacı, XML tabanlı arayüz öğelerini Java koduna bağlamak ve yönetilebilir hale getirmektir.
 *
 * Sınıfın işlevleri şunlardır:
 *  - XML'de tanımlanan UI öğelerini bağlama.
 *  - Öğelerin erişilebilir ve kullanılabilir hale getirilmesi.
 *
 * Sınıf, aşağıdaki bileşenleri içerir:
 * - rootView: Kök CoordinatorLayout.
 * - sketchLayout: Alt konteyner.
 * - sketchList: Özel RecyclerView bileşeni, eskizlerin listelenmesinde kullanılır.
 */
public final class SketchListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout sketchLayout;

  @NonNull
  public final CustomRecyclerView sketchList;

  private SketchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout sketchLayout, @NonNull CustomRecyclerView sketchList) {
    this.rootView = rootView;
    this.sketchLayout = sketchLayout;
    this.sketchList = sketchList;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout and both llSketch and rvSketchData must be found, or bind
   * throws.
   */
  @NonNull
  public static SketchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSketch;
      LinearLayout sketchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sketchLayout == null) {
        break missingId;
      }

      id = R.id.rvSketchData;
      CustomRecyclerView sketchList = ViewBindings.findChildViewById(rootView, id);
      if (sketchList == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type surfaces as
      // ClassCastException and only when no child is missing.
      return new SketchListBinding((CoordinatorLayout) rootView, sketchLayout, sketchList);
    }
    // Reached only after a failed lookup, so id is either llSketch or rvSketchData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
