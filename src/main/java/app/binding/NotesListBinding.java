/*
 * Gives typed access to the views of the activity_notes_list layout, including a toolbar shown
 * normally, a second toolbar shown during selection, the notes list and two included sub-layouts.
 * The one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * tree and passes it to bind. bind resolves fourteen children by id in a fixed order. For the two
 * included sub-layouts, it also hands the found view to that sub-layout's own binding. The first
 * missing id ends the lookups with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

import net.orandja.shadowlayout.ShadowLayout;

public final class NotesListBinding {
  private final RelativeLayout rootView;

  public final AppCompatCheckBox selectAllCheckBox;

  public final AppCompatImageButton createNewButton;

  public final AppCompatImageView backImage;

  public final AppCompatImageView backSelectionImage;

  public final AppCompatImageView deleteImage;

  public final AppCompatImageView shareImage;

  /**
   * Wraps the view found at llEmptyViewMain, through EmptyStateBinding.bind, instead of holding
   * the raw view.
   */
  public final EmptyStateBinding emptyView;

  /**
   * Wraps the view found at rlAds, through RelativeLayoutBinding.bind; the same id is bound the
   * same way in SettingsBinding.
   */
  public final RelativeLayoutBinding adsLayout;

  public final RelativeLayout toolBarNormal;

  public final RelativeLayout toolBarSelection;

  public final CustomRecyclerView notesList;

  public final ShadowLayout createNewLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView selectionCountText;

  public final AppCompatTextView toolbarTitleText;

  private NotesListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox selectAllCheckBox,
      @NonNull AppCompatImageButton createNewButton, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView backSelectionImage, @NonNull AppCompatImageView deleteImage,
      @NonNull AppCompatImageView shareImage, @NonNull EmptyStateBinding emptyView,
      @NonNull RelativeLayoutBinding adsLayout, @NonNull RelativeLayout toolBarNormal,
      @NonNull RelativeLayout toolBarSelection, @NonNull CustomRecyclerView notesList,
      @NonNull ShadowLayout createNewLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView selectionCountText, @NonNull AppCompatTextView toolbarTitleText) {
    this.rootView = rootView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.createNewButton = createNewButton;
    this.backImage = backImage;
    this.backSelectionImage = backSelectionImage;
    this.deleteImage = deleteImage;
    this.shareImage = shareImage;
    this.emptyView = emptyView;
    this.adsLayout = adsLayout;
    this.toolBarNormal = toolBarNormal;
    this.toolBarSelection = toolBarSelection;
    this.notesList = notesList;
    this.createNewLayout = createNewLayout;
    this.toolbar = toolbar;
    this.selectionCountText = selectionCountText;
    this.toolbarTitleText = toolbarTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there are no parent layout params, and nothing is attached; suited to creating
   * a root that is set later as a whole screen's content.
   */
  @NonNull
  public static NotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; addView below is the only place the
    // root is attached, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // Each step assigns id before its lookup, so a null result leaves that id in place. For
    // example, if the six views from cbSelectionAll through ivShare are found but llEmptyViewMain
    // is not, the block exits with id equal to R.id.llEmptyViewMain and nothing after it is looked
    // up.
    missingId: {
      id = R.id.cbSelectionAll;
      AppCompatCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.iBtnCreateNew;
      AppCompatImageButton createNewButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivBackSelection;
      AppCompatImageView backSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (backSelectionImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.llEmptyViewMain;
      View llEmptyViewMain = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewMain == null) {
        break missingId;
      }
      // EmptyStateBinding.bind is called only after the view is confirmed present; any exception
      // it throws leaves this method directly rather than through the missing-id path below.
      EmptyStateBinding emptyView = EmptyStateBinding.bind(llEmptyViewMain);

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // As with the empty view, the nested bind runs only on a found view, and its own failures
      // are not turned into this method's missing-id message.
      RelativeLayoutBinding adsLayout = RelativeLayoutBinding.bind(rlAds);

      // The normal and selection toolbar containers are separate required children; both must
      // exist even though a screen presents them at different times.
      id = R.id.rlToolBarNormal;
      RelativeLayout toolBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNormal == null) {
        break missingId;
      }

      id = R.id.rlToolBarSelection;
      RelativeLayout toolBarSelection = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSelection == null) {
        break missingId;
      }

      id = R.id.rvNotesList;
      CustomRecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.slCreateNew;
      ShadowLayout createNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (createNewLayout == null) {
        break missingId;
      }

      id = R.id.tbMain;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectionCount;
      AppCompatTextView selectionCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectionCountText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and both nested bindings succeed; the root must be
      // a RelativeLayout or the cast throws ClassCastException.
      return new NotesListBinding((RelativeLayout) rootView, selectAllCheckBox, createNewButton,
          backImage, backSelectionImage, deleteImage, shareImage, emptyView, adsLayout,
          toolBarNormal, toolBarSelection, notesList, createNewLayout, toolbar, selectionCountText,
          toolbarTitleText);
    }
    // id still holds the failed step's id, which getResourceName turns into the full name reported
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
