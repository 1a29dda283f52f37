/*
 * Wraps the activity_canvas_size layout. bind resolves each required child of a RelativeLayout
 * root in turn and builds a nested RelativeLayoutBinding from the rlAds view. The inflate methods
 * pass a freshly inflated root into bind. A missing ID ends binding with a NullPointerException
 * that names it; otherwise every field is non-null and fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;

public final class CanvasSizeBinding {
    public final AppCompatButton btnRatio11;

    public final AppCompatButton btnRatio169;

    public final AppCompatButton btnRatio45;

    public final AppCompatButton btnRatio916;

    public final ConstraintLayout clMain;

    public final ConstraintLayout clRatios;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivCanvas;

    public final AppCompatImageView ivDone;

    /**
     * Not a view but a nested binding built from the view with ID rlAds; that view itself is not
     * kept as a field.
     */
    public final RelativeLayoutBinding adsBinding;

    public final Toolbar tbMain;

    public final AppCompatTextView tvFrameRatio;

    private final RelativeLayout rootView;

    private CanvasSizeBinding(RelativeLayout rootView, AppCompatButton btnRatio11,
            AppCompatButton btnRatio169, AppCompatButton btnRatio45,
            AppCompatButton btnRatio916, ConstraintLayout clMain,
            ConstraintLayout clRatios, AppCompatImageView ivBack,
            AppCompatImageView ivCanvas, AppCompatImageView ivDone,
            RelativeLayoutBinding adsBinding, Toolbar tbMain,
            AppCompatTextView tvFrameRatio) {
        this.rootView = rootView;
        this.btnRatio11 = btnRatio11;
        this.btnRatio169 = btnRatio169;
        this.btnRatio45 = btnRatio45;
        this.btnRatio916 = btnRatio916;
        this.clMain = clMain;
        this.clRatios = clRatios;
        this.ivBack = ivBack;
        this.ivCanvas = ivCanvas;
        this.ivDone = ivDone;
        this.adsBinding = adsBinding;
        this.tbMain = tbMain;
        this.tvFrameRatio = tvFrameRatio;
    }

    /**
     * Uses the same missing-ID scheme as the other bindings: id is set before each lookup, so the
     * shared error path names the first view found absent, and later views are not looked up. Here
     * the order includes one nested bind step between ivDone and tbMain.
     */
    public static CanvasSizeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnRatio11;
            AppCompatButton btnRatio11 = ViewBindings.findChildViewById(rootView, id);
            if (btnRatio11 == null) {
                break missingId;
            }

            id = R.id.btnRatio169;
            AppCompatButton btnRatio169 = ViewBindings.findChildViewById(rootView, id);
            if (btnRatio169 == null) {
                break missingId;
            }

            id = R.id.btnRatio45;
            AppCompatButton btnRatio45 = ViewBindings.findChildViewById(rootView, id);
            if (btnRatio45 == null) {
                break missingId;
            }

            id = R.id.btnRatio916;
            AppCompatButton btnRatio916 = ViewBindings.findChildViewById(rootView, id);
            if (btnRatio916 == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.clRatios;
            ConstraintLayout clRatios = ViewBindings.findChildViewById(rootView, id);
            if (clRatios == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCanvas;
            AppCompatImageView ivCanvas = ViewBindings.findChildViewById(rootView, id);
            if (ivCanvas == null) {
                break missingId;
            }

            id = R.id.ivDone;
            AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            // Fetched as a plain View because only the nested binding uses its contents; the null
            // check here keeps a missing rlAds reported through this method's own message.
            id = R.id.rlAds;
            View rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) {
                break missingId;
            }
            // Runs only after rlAds is known to be non-null. Any exception it throws propagates
            // out of this method as it is, not through the missing-ID message below. If tbMain or
            // tvFrameRatio is missing afterwards, this nested binding is built and then discarded.
            RelativeLayoutBinding adsBinding = RelativeLayoutBinding.bind(rlAds);

            id = R.id.tbMain;
            Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }

            id = R.id.tvFrameRatio;
            AppCompatTextView tvFrameRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvFrameRatio == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; otherwise a
            // ClassCastException is thrown after all lookups have passed.
            return new CanvasSizeBinding((RelativeLayout) rootView, btnRatio11, btnRatio169,
                    btnRatio45, btnRatio916, clMain, clRatios, ivBack, ivCanvas, ivDone, adsBinding,
                    tbMain, tvFrameRatio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CanvasSizeBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static CanvasSizeBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root. parent only
        // informs the layout parameters, and attaching, when requested, is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_canvas_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
