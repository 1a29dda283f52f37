/*
 * Gives typed access to the views of the activity_create_notes layout, whose root is a
 * RelativeLayout. bind looks up each of the twenty required child IDs in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. inflate and inflateAndAttach inflate
 * the layout and pass its root to bind, adding it to a parent first when asked. All public fields
 * are final, set once in the private constructor, and non-null for any instance that exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

import net.orandja.shadowlayout.ShadowLayout;

public final class CreateNotesBinding {
    public final ConstraintLayout clMain;

    public final AppCompatEditText edtContent;

    public final AppCompatEditText edtTitle;

    /**
     * A ConstraintLayout Group, so a change to its visibility applies to all views it references
     * at once.
     */
    public final Group gpAttachments;

    public final AppCompatImageButton iBtnAddAnyFile;

    public final AppCompatImageButton iBtnAddAttachment;

    public final AppCompatImageButton iBtnCamera;

    public final AppCompatImageButton iBtnCloseAttachment;

    public final AppCompatImageButton iBtnGallery;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivDelete;

    public final AppCompatImageView ivSave;

    public final AppCompatImageView ivShare;

    public final NestedScrollView nsvNotes;

    public final CustomRecyclerView rvAttachments;

    /**
     * The two ShadowLayout fields are separate views with their own IDs, and bind requires both to
     * exist whatever their visibility.
     */
    public final ShadowLayout slAddAttachment;

    public final ShadowLayout slAddAttachmentExpanded;

    public final Toolbar tbMain;

    public final AppCompatTextView tvAttachment;

    public final AppCompatTextView tvDate;

    private final RelativeLayout rootView;

    /**
     * Private and reached only from bind, which passes the root first and then the children in
     * field order, each already checked non-null. Several neighbouring parameters share a type, so
     * this order must stay in step with the call in bind.
     */
    private CreateNotesBinding(RelativeLayout rootView, ConstraintLayout clMain,
            AppCompatEditText edtContent, AppCompatEditText edtTitle,
            Group gpAttachments, AppCompatImageButton iBtnAddAnyFile,
            AppCompatImageButton iBtnAddAttachment,
            AppCompatImageButton iBtnCamera,
            AppCompatImageButton iBtnCloseAttachment,
            AppCompatImageButton iBtnGallery, AppCompatImageView ivBack,
            AppCompatImageView ivDelete, AppCompatImageView ivSave,
            AppCompatImageView ivShare, NestedScrollView nsvNotes,
            CustomRecyclerView rvAttachments, ShadowLayout slAddAttachment,
            ShadowLayout slAddAttachmentExpanded, Toolbar tbMain,
            AppCompatTextView tvAttachment, AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.edtContent = edtContent;
        this.edtTitle = edtTitle;
        this.gpAttachments = gpAttachments;
        this.iBtnAddAnyFile = iBtnAddAnyFile;
        this.iBtnAddAttachment = iBtnAddAttachment;
        this.iBtnCamera = iBtnCamera;
        this.iBtnCloseAttachment = iBtnCloseAttachment;
        this.iBtnGallery = iBtnGallery;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.nsvNotes = nsvNotes;
        this.rvAttachments = rvAttachments;
        this.slAddAttachment = slAddAttachment;
        this.slAddAttachmentExpanded = slAddAttachmentExpanded;
        this.tbMain = tbMain;
        this.tvAttachment = tvAttachment;
        this.tvDate = tvDate;
    }

    /**
     * Each step sets id, looks up that ID under rootView, and breaks to the error path if nothing
     * is found, so id always names the lookup that failed. For example, with ivShare absent,
     * clMain through ivSave succeed, id becomes R.id.ivShare, and the break skips the remaining
     * lookups and the constructor call. The exception message then names that ID's resource.
     */
    public static CreateNotesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // edtContent and edtTitle share a type, so the compiler cannot catch a swap of these
            // two lookups or of their constructor arguments; the ID on each line is what ties a
            // field to its view.
            id = R.id.edtContent;
            AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.edtTitle;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.gpAttachments;
            Group gpAttachments = ViewBindings.findChildViewById(rootView, id);
            if (gpAttachments == null) {
                break missingId;
            }

            id = R.id.iBtnAddAnyFile;
            AppCompatImageButton iBtnAddAnyFile = ViewBindings.findChildViewById(rootView, id);
            if (iBtnAddAnyFile == null) {
                break missingId;
            }

            id = R.id.iBtnAddAttachment;
            AppCompatImageButton iBtnAddAttachment = ViewBindings.findChildViewById(rootView, id);
            if (iBtnAddAttachment == null) {
                break missingId;
            }

            id = R.id.iBtnCamera;
            AppCompatImageButton iBtnCamera = ViewBindings.findChildViewById(rootView, id);
            if (iBtnCamera == null) {
                break missingId;
            }

            id = R.id.iBtnCloseAttachment;
            AppCompatImageButton iBtnCloseAttachment = ViewBindings.findChildViewById(rootView, id);
            if (iBtnCloseAttachment == null) {
                break missingId;
            }

            id = R.id.iBtnGallery;
            AppCompatImageButton iBtnGallery = ViewBindings.findChildViewById(rootView, id);
            if (iBtnGallery == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivSave;
            AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.nsvNotes;
            NestedScrollView nsvNotes = ViewBindings.findChildViewById(rootView, id);
            if (nsvNotes == null) {
                break missingId;
            }

            id = R.id.rvAttachments;
            CustomRecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachments == null) {
                break missingId;
            }

            id = R.id.slAddAttachment;
            ShadowLayout slAddAttachment = ViewBindings.findChildViewById(rootView, id);
            if (slAddAttachment == null) {
                break missingId;
            }

            id = R.id.slAddAttachmentExpanded;
            ShadowLayout slAddAttachmentExpanded = ViewBindings.findChildViewById(rootView, id);
            if (slAddAttachmentExpanded == null) {
                break missingId;
            }

            id = R.id.tbMain;
            Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }

            id = R.id.tvAttachment;
            AppCompatTextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachment == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new CreateNotesBinding((RelativeLayout) rootView, clMain, edtContent, edtTitle,
                    gpAttachments, iBtnAddAnyFile, iBtnAddAttachment, iBtnCamera,
                    iBtnCloseAttachment, iBtnGallery, ivBack, ivDelete, ivSave, ivShare, nsvNotes,
                    rvAttachments, slAddAttachment, slAddAttachmentExpanded, tbMain, tvAttachment,
                    tvDate);
        }
        // Reached only by a break, so id is the one whose lookup returned null; getResourceName
        // expands it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is passed, so the inflated root gets no parent-derived layout parameters and stays
     * detached.
     */
    public static CreateNotesBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Always inflates without attaching, so the layout root is what bind receives, then attaches
     * it by hand if requested; that path needs a non-null parent.
     */
    public static CreateNotesBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_notes, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if a view is missing, the inflated root is still
            // inside parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object that was handed to bind, typed as RelativeLayout so callers need no
     * cast.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
