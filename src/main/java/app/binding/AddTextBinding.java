/*
 * Holds typed references to the views of the activity_add_text layout, so callers can reach them
 * without repeated lookups. Instances are made only by bind. It looks up each required child under
 * a given root and throws a NullPointerException naming the first ID it cannot find. inflate and
 * inflateAndAttach first inflate the layout and then hand its root to bind. Every public field is
 * final and non-null once construction succeeds, and getRoot returns the same root that was bound,
 * typed as ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

/**
 * Each field below matches one view ID in the layout under the same name, and none is optional, so
 * a layout that lacks any of them cannot be bound.
 */
public final class AddTextBinding {
    /**
     * A Barrier takes its position from the farthest edge of the views it references, so views
     * constrained to it move as those views change size.
     */
    public final Barrier barrierShadow;

    public final Barrier barrierShadowEnd;

    public final ConstraintLayout clOptionsView;

    public final ConstraintLayout clShadow;

    public final AppCompatEditText edtText;

    public final Barrier gpContent;

    /**
     * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
     * references, so hiding or showing that set goes through this one object.
     */
    public final Group gpMenu;

    public final AppCompatImageButton iBtnBold;

    public final AppCompatImageButton iBtnCancelOptions;

    public final AppCompatImageButton iBtnColor;

    public final AppCompatImageButton iBtnDoneOptions;

    public final AppCompatImageButton iBtnFont;

    public final AppCompatImageButton iBtnItalic;

    public final AppCompatImageButton iBtnKeyboard;

    public final AppCompatImageButton iBtnShadow;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivCenterAlign;

    public final AppCompatImageView ivLeftAlign;

    public final AppCompatImageView ivRightAlign;

    public final AppCompatImageView ivSave;

    public final CustomRecyclerView rvFontType;

    public final AppCompatSeekBar sbShadow;

    public final AppCompatSeekBar sbShadowPositionX;

    public final AppCompatSeekBar sbShadowPositionY;

    public final AppCompatTextView tvBlur;

    public final AppCompatTextView tvBlurValue;

    public final AppCompatTextView tvHorizontal;

    public final AppCompatTextView tvPositionXValue;

    public final AppCompatTextView tvPositionYValue;

    public final AppCompatTextView tvVertical;

    public final AppCompatImageView view;

    /**
     * Kept private and exposed through getRoot() so the root keeps its ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. bind passes each argument only after
     * checking it is non-null, with the root first and the children in field order.
     */
    private AddTextBinding(ConstraintLayout rootView, Barrier barrierShadow,
            Barrier barrierShadowEnd, ConstraintLayout clOptionsView,
            ConstraintLayout clShadow, AppCompatEditText edtText,
            Barrier gpContent, Group gpMenu, AppCompatImageButton iBtnBold,
            AppCompatImageButton iBtnCancelOptions, AppCompatImageButton iBtnColor,
            AppCompatImageButton iBtnDoneOptions, AppCompatImageButton iBtnFont,
            AppCompatImageButton iBtnItalic, AppCompatImageButton iBtnKeyboard,
            AppCompatImageButton iBtnShadow, AppCompatImageView ivBack,
            AppCompatImageView ivCenterAlign, AppCompatImageView ivLeftAlign,
            AppCompatImageView ivRightAlign, AppCompatImageView ivSave,
            CustomRecyclerView rvFontType, AppCompatSeekBar sbShadow,
            AppCompatSeekBar sbShadowPositionX, AppCompatSeekBar sbShadowPositionY,
            AppCompatTextView tvBlur, AppCompatTextView tvBlurValue,
            AppCompatTextView tvHorizontal, AppCompatTextView tvPositionXValue,
            AppCompatTextView tvPositionYValue, AppCompatTextView tvVertical,
            AppCompatImageView view) {
        this.rootView = rootView;
        this.barrierShadow = barrierShadow;
        this.barrierShadowEnd = barrierShadowEnd;
        this.clOptionsView = clOptionsView;
        this.clShadow = clShadow;
        this.edtText = edtText;
        this.gpContent = gpContent;
        this.gpMenu = gpMenu;
        this.iBtnBold = iBtnBold;
        this.iBtnCancelOptions = iBtnCancelOptions;
        this.iBtnColor = iBtnColor;
        this.iBtnDoneOptions = iBtnDoneOptions;
        this.iBtnFont = iBtnFont;
        this.iBtnItalic = iBtnItalic;
        this.iBtnKeyboard = iBtnKeyboard;
        this.iBtnShadow = iBtnShadow;
        this.ivBack = ivBack;
        this.ivCenterAlign = ivCenterAlign;
        this.ivLeftAlign = ivLeftAlign;
        this.ivRightAlign = ivRightAlign;
        this.ivSave = ivSave;
        this.rvFontType = rvFontType;
        this.sbShadow = sbShadow;
        this.sbShadowPositionX = sbShadowPositionX;
        this.sbShadowPositionY = sbShadowPositionY;
        this.tvBlur = tvBlur;
        this.tvBlurValue = tvBlurValue;
        this.tvHorizontal = tvHorizontal;
        this.tvPositionXValue = tvPositionXValue;
        this.tvPositionYValue = tvPositionYValue;
        this.tvVertical = tvVertical;
        this.view = view;
    }

    /**
     * Looks up the required views one at a time, in a fixed order, under rootView. The labeled
     * block lets the first null jump to the shared error path below while id still holds the ID
     * that was not found. For example, if edtText is absent, the four lookups before it succeed,
     * id is set to R.id.edtText, the null check breaks out, and the message names that resource.
     * Views after the first missing one are never looked up.
     */
    public static AddTextBinding bind(View rootView) {
        int id;
        // The block only completes normally through the return at its end, and every break lands
        // on the error path after it.
        missingId: {
            // id must be assigned before each lookup, not after, because the error path reads it
            // to name the missing view; moving an assignment would make the message report the
            // wrong ID.
            id = R.id.barrierShadow;
            // The declared type of each local must match the element in the layout, because a
            // mismatch surfaces as a ClassCastException at this assignment rather than as the
            // missing-ID error.
            Barrier barrierShadow = ViewBindings.findChildViewById(rootView, id);
            if (barrierShadow == null) {
                break missingId;
            }

            id = R.id.barrierShadowEnd;
            Barrier barrierShadowEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierShadowEnd == null) {
                break missingId;
            }

            id = R.id.clOptionsView;
            ConstraintLayout clOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (clOptionsView == null) {
                break missingId;
            }

            id = R.id.clShadow;
            ConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
            if (clShadow == null) {
                break missingId;
            }

            id = R.id.edtText;
            AppCompatEditText edtText = ViewBindings.findChildViewById(rootView, id);
            if (edtText == null) {
                break missingId;
            }

            id = R.id.gpContent;
            Barrier gpContent = ViewBindings.findChildViewById(rootView, id);
            if (gpContent == null) {
                break missingId;
            }

            id = R.id.gpMenu;
            Group gpMenu = ViewBindings.findChildViewById(rootView, id);
            if (gpMenu == null) {
                break missingId;
            }

            id = R.id.iBtnBold;
            AppCompatImageButton iBtnBold = ViewBindings.findChildViewById(rootView, id);
            if (iBtnBold == null) {
                break missingId;
            }

            id = R.id.iBtnCancelOptions;
            AppCompatImageButton iBtnCancelOptions = ViewBindings.findChildViewById(rootView, id);
            if (iBtnCancelOptions == null) {
                break missingId;
            }

            id = R.id.iBtnColor;
            AppCompatImageButton iBtnColor = ViewBindings.findChildViewById(rootView, id);
            if (iBtnColor == null) {
                break missingId;
            }

            id = R.id.iBtnDoneOptions;
            AppCompatImageButton iBtnDoneOptions = ViewBindings.findChildViewById(rootView, id);
            if (iBtnDoneOptions == null) {
                break missingId;
            }

            id = R.id.iBtnFont;
            AppCompatImageButton iBtnFont = ViewBindings.findChildViewById(rootView, id);
            if (iBtnFont == null) {
                break missingId;
            }

            id = R.id.iBtnItalic;
            AppCompatImageButton iBtnItalic = ViewBindings.findChildViewById(rootView, id);
            if (iBtnItalic == null) {
                break missingId;
            }

            id = R.id.iBtnKeyboard;
            AppCompatImageButton iBtnKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (iBtnKeyboard == null) {
                break missingId;
            }

            id = R.id.iBtnShadow;
            AppCompatImageButton iBtnShadow = ViewBindings.findChildViewById(rootView, id);
            if (iBtnShadow == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCenterAlign;
            AppCompatImageView ivCenterAlign = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterAlign == null) {
                break missingId;
            }

            id = R.id.ivLeftAlign;
            AppCompatImageView ivLeftAlign = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftAlign == null) {
                break missingId;
            }

            id = R.id.ivRightAlign;
            AppCompatImageView ivRightAlign = ViewBindings.findChildViewById(rootView, id);
            if (ivRightAlign == null) {
                break missingId;
            }

            id = R.id.ivSave;
            AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.rvFontType;
            CustomRecyclerView rvFontType = ViewBindings.findChildViewById(rootView, id);
            if (rvFontType == null) {
                break missingId;
            }

            id = R.id.sbShadow;
            AppCompatSeekBar sbShadow = ViewBindings.findChildViewById(rootView, id);
            if (sbShadow == null) {
                break missingId;
            }

            id = R.id.sbShadowPositionX;
            AppCompatSeekBar sbShadowPositionX = ViewBindings.findChildViewById(rootView, id);
            if (sbShadowPositionX == null) {
                break missingId;
            }

            id = R.id.sbShadowPositionY;
            AppCompatSeekBar sbShadowPositionY = ViewBindings.findChildViewById(rootView, id);
            if (sbShadowPositionY == null) {
                break missingId;
            }

            id = R.id.tvBlur;
            AppCompatTextView tvBlur = ViewBindings.findChildViewById(rootView, id);
            if (tvBlur == null) {
                break missingId;
            }

            id = R.id.tvBlurValue;
            AppCompatTextView tvBlurValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBlurValue == null) {
                break missingId;
            }

            id = R.id.tvHorizontal;
            AppCompatTextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvHorizontal == null) {
                break missingId;
            }

            id = R.id.tvPositionXValue;
            AppCompatTextView tvPositionXValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionXValue == null) {
                break missingId;
            }

            id = R.id.tvPositionYValue;
            AppCompatTextView tvPositionYValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionYValue == null) {
                break missingId;
            }

            id = R.id.tvVertical;
            AppCompatTextView tvVertical = ViewBindings.findChildViewById(rootView, id);
            if (tvVertical == null) {
                break missingId;
            }

            id = R.id.view;
            AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here, after all child lookups have already passed.
            return new AddTextBinding((ConstraintLayout) rootView, barrierShadow, barrierShadowEnd,
                    clOptionsView, clShadow, edtText, gpContent, gpMenu, iBtnBold,
                    iBtnCancelOptions, iBtnColor, iBtnDoneOptions, iBtnFont, iBtnItalic,
                    iBtnKeyboard, iBtnShadow, ivBack, ivCenterAlign, ivLeftAlign, ivRightAlign,
                    ivSave, rvFontType, sbShadow, sbShadowPositionX, sbShadowPositionY, tvBlur,
                    tvBlurValue, tvHorizontal, tvPositionXValue, tvPositionYValue, tvVertical,
                    view);
        }
        // Reached only by a break above, so id is the ID whose lookup returned null;
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception does not have to be declared or caught, and it
        // propagates out of inflate and inflateAndAttach as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
     * detached until something adds it.
     */
    public static AddTextBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Passes false to inflate so the returned view is the layout root rather than the parent, then
     * adds the root by hand when asked. Passing parent still lets the inflater build layout
     * parameters that suit that parent's type. With attachToParent true, parent must be non-null
     * or addView throws NullPointerException.
     */
    public static AddTextBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_text, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so the view is already inside the parent even if bind
            // then throws for a missing ID.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the exact view given to bind, which after inflateAndAttach is the inflated layout
     * root, whether or not it was attached.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
