package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldavex.paper.note.R;

/**
 * EmptyStateBinding sınıfı, uygulamada boş (empty) durum tasarımını temsil eden bir görünüm
 * bağlayıcısıdır. Bu sınıf, tasarım XML dosyasındaki öğelere (örneğin
 * başlıklar, açıklamalar, görseller ve düğmeler) erişim sağlamak için bir köprü görevi görür.
 *
 * Temel görevleri:
 * - Görünümdeki öğeleri bağlar ve onlara programatik olarak erişim sağlar.
 *
 * Sınıf, boş durumu temsil eden UI bileşenlerine erişim sağlar:
 * - 'rootView': Tüm görünümü saran ana container (LinearLayout).
 * - 'emptyButton': Kullanıcı için bir eylem düğmesi.
 * - 'emptyImage': Lottie animasyonu ile bir görsel.
 * - 'container': Kök görünümün kendisi (LinearLayout).
 * - 'loader': Yükleme sürecini gösteren bir ProgressBar.
 * - 'descriptionText': Kullanıcıya sunulan açıklama metni.
 * - 'titleText': Kullanıcıya sunulan ana başlık metni.
 */
public final class EmptyStateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton emptyButton;

  @NonNull
  public final LottieAnimationView emptyImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton emptyButton,
      @NonNull LottieAnimationView emptyImage, @NonNull LinearLayout container,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.container = container;
    this.loader = loader;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Requires every listed child ID in the hierarchy under rootView; the exception names the first
   * one absent.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so later views are
    // never searched once one is absent.
    missingId: {
      id = R.id.btnEmpty;
      AppCompatButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      LottieAnimationView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The container is the root cast, not a child lookup, so it needs no ID check and does not
      // change id; a non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pbLoader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new EmptyStateBinding((LinearLayout) rootView, emptyButton, emptyImage, container,
          loader, descriptionText, titleText);
    }
    // id still holds the ID whose lookup failed, because the root cast above never writes to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
