/*
 * Builds and shows the app's modal dialogs, most created fresh from a layout and sized from
 * AppConstants.screenWidth. Confirm buttons that take a caller's listener run it and then close
 * the dialog. Only the progress dialog is kept in a static field, so a later show or dismiss call
 * can close it. The custom-ratio dialog links its width and height fields through two text
 * watchers and validates both before reporting the new size. Permission prompts go through
 * PermissionUtil, and store or settings navigation through AppUtil.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weldavex.paper.note.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import listeners.RatioChangeListener;
import logging.Logger;

public class DialogHelper {
    /**
     * The single progress dialog now shown, or null. showProgressDialog replaces it and
     * dismissProgressDialog clears it, so only one can be open through this helper.
     */
    private static Dialog progressDialog;

    /**
     * Update prompt: Update now opens the store listing and closes the dialog, and Later just
     * closes it.
     */
    public static void showUpdateCheckDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_check_temp);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // This assignment wins over MATCH_PARENT above and sets the width to 90% of the stored
            // screen width, e.g. 1080 - 1080 / 10 = 972 px. It depends on screenWidth having been
            // set beforehand.
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        View tvUpdateNow = dialog.findViewById(R.id.tvUpdateNow);
        View tvLater = dialog.findViewById(R.id.tvLater);
        tvUpdateNow.setOnClickListener(v -> onUpdateNowClick(context, dialog, v));
        tvLater.setOnClickListener(v -> onLaterClick(dialog, v));
        dialog.show();
    }

    private static void onUpdateNowClick(Context context, Dialog dialog, View v) {
        AppUtil.openStoreListing(context);
        dialog.cancel();
    }

    private static void onLaterClick(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Confirmation for clearing everything, using the shared delete layout with its message and
     * button text replaced. The listener runs only from the delete button.
     */
    public static void showClearAllDialog(Context context, View.OnClickListener onClearAll) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_for_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMessage = dialog.findViewById(R.id.tvAlertMsg);
        TextView tvDelete = dialog.findViewById(R.id.tvDelete);
        View tvCancel = dialog.findViewById(R.id.tvCancel);
        tvMessage.setText(R.string.clear_all_msg);
        tvDelete.setText(R.string.clear_all);
        tvDelete.setOnClickListener(v -> onDeleteConfirmClick(onClearAll, dialog, v));
        tvCancel.setOnClickListener(v -> onDeleteCancelClick(dialog, v));
        dialog.show();
    }

    /**
     * The caller's listener gets the clicked view and runs before the dialog is cancelled. If the
     * listener throws, the dialog stays open.
     */
    private static void onDeleteConfirmClick(View.OnClickListener onClearAll, Dialog dialog, View v) {
        onClearAll.onClick(v);
        dialog.cancel();
    }

    private static void onDeleteCancelClick(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Pre-fills the given width and height. While the proportional toggle is selected, editing one
     * field rewrites the other to keep the initial ratio. The create button validates both values
     * before calling the listener.
     */
    public static void showCustomRatioDialog(Activity context, int intialValueOfWidth, int initialValueOfHeight, RatioChangeListener ratioChangeListener) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_custom_ratio);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        EditText edtWidth = dialog.findViewById(R.id.edtWidth);
        EditText edtHeight = dialog.findViewById(R.id.edtHeight);
        Button iBtnCreate = dialog.findViewById(R.id.iBtnCreate);
        ImageButton iBtnProportional = dialog.findViewById(R.id.iBtnProportional);
        // Proportional mode starts on. Toggling only flips the selected state, which both watchers
        // read on every change.
        iBtnProportional.setSelected(true);
        edtWidth.setText(String.valueOf(intialValueOfWidth));
        // Puts the cursor after the pre-filled digits so typing appends to them.
        edtWidth.setSelection(edtWidth.getText().length());
        edtHeight.setText(String.valueOf(initialValueOfHeight));
        edtHeight.setSelection(edtHeight.getText().length());
        iBtnProportional.setOnClickListener(v -> toggleProportionalClick(iBtnProportional, v));
        // Both watchers capture the initial values, so the ratio stays fixed at the one passed in,
        // not at whatever the fields last held.
        watchWidthInput(iBtnProportional, edtWidth, edtHeight, intialValueOfWidth, initialValueOfHeight);
        watchHeightInput(iBtnProportional, edtHeight, edtWidth, intialValueOfWidth, initialValueOfHeight);
        iBtnCreate.setOnClickListener(v -> onCustomRatioOkClick(edtWidth, context, edtHeight, ratioChangeListener, dialog, v));
        dialog.show();
    }

    private static void toggleProportionalClick(ImageButton iBtnProportional, View v) {
        iBtnProportional.setSelected(!iBtnProportional.isSelected());
    }

    /**
     * Recomputes the width field from the height the user types, using the initial width-to-height
     * ratio.
     */
    private static void watchHeightInput(ImageButton iBtnProportional, EditText edtHeight, EditText edtWidth, int intialValueOfWidth, int initialValueOfHeight) {
        edtHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.log("edtHeight", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.log("edtHeight", "onTextChanged");
                if (iBtnProportional.isSelected()) {
                    // Reacts only to edits in this field. The width watcher's setText on the
                    // height field also runs this callback, but height is not focused then, so the
                    // two watchers do not keep rewriting each other.
                    if (edtHeight.isFocused()) {
                        // Clearing this field sets the other field to "0" rather than leaving an
                        // old value.
                        if (TextUtils.isEmpty(edtHeight.getText())) {
                            edtWidth.setText("0");
                        } else {
                            try {
                                int width = Integer.parseInt(edtHeight.getText().toString());
                                // Integer math, multiply first (in long, so a large input does
                                // not overflow), then divide. With initial 1080x1920 and height
                                // 960: 960 * 1080 / 1920 = 540. The result is truncated. An
                                // initial height of 0 throws ArithmeticException, which the
                                // NumberFormatException catch does not handle.
                                width = (int) ((long) width * intialValueOfWidth / initialValueOfHeight);

                                edtWidth.setText(String.valueOf(width));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                edtWidth.setText("0");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.log("edtHeight", "afterTextChanged");
            }
        });
    }

    /**
     * Mirror of watchHeightInput: while proportional mode is on and width is focused, height is
     * recomputed from the width.
     */
    private static void watchWidthInput(ImageButton iBtnProportional, EditText edtWidth, EditText edtHeight, int intialValueOfWidth, int initialValueOfHeight) {
        edtWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.log("edtWidth", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.log("edtWidth", "onTextChanged");
                if (iBtnProportional.isSelected()) {
                    if (edtWidth.isFocused()) {
                        if (TextUtils.isEmpty(edtWidth.getText())) {
                            edtHeight.setText("0");
                        } else {
                            try {
                                int height = Integer.parseInt(edtWidth.getText().toString());
                                // Same multiply-then-divide in long. With initial 1080x1920 and
                                // width 540: 540 * 1920 / 1080 = 960.
                                height = (int) ((long) height * initialValueOfHeight / intialValueOfWidth);
                                edtHeight.setText(String.valueOf(height));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                edtHeight.setText("0");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.log("edtWidth", "afterTextChanged");
            }
        });
    }

    /**
     * Checks width before height and stops at the first problem, setting an error on that field
     * and focusing it. The dialog closes only after the listener gets two values of at least 100.
     */
    private static void onCustomRatioOkClick(EditText edtWidth, Activity context, EditText edtHeight, RatioChangeListener ratioChangeListener, Dialog dialog, View v) {
        if (TextUtils.isEmpty(edtWidth.getText())) {
            edtWidth.setError(context.getString(R.string.invalid_value));
            edtWidth.requestFocus();
        } else if (TextUtils.isEmpty(edtHeight.getText())) {
            edtHeight.setError(context.getString(R.string.invalid_value));
            edtHeight.requestFocus();
        } else {
            int newWidth = 0, newHeight = 0;
            try {
                newWidth = Integer.parseInt(edtWidth.getText().toString());
                if (newWidth <= 0) {
                    edtWidth.setError(context.getString(R.string.invalid_value));
                    edtWidth.requestFocus();
                } else if (newWidth < 100) {
                    edtWidth.setError(context.getString(R.string.enter_value_greate_than_100));
                    edtWidth.requestFocus();
                } else {
                    try {
                        newHeight = Integer.parseInt(edtHeight.getText().toString());
                        if (newHeight <= 0) {
                            edtHeight.setError(context.getString(R.string.invalid_value));
                            edtHeight.requestFocus();
                        } else if (newHeight < 100) {
                            edtHeight.setError(context.getString(R.string.enter_value_greate_than_100));
                            edtHeight.requestFocus();
                        } else {
                            // The listener runs before cancel. Anything it throws is caught just
                            // below and shown as an invalid height, leaving the dialog open.
                            ratioChangeListener.onRatioChanged(newWidth, newHeight);
                            dialog.cancel();
                        }
                    } catch (Exception e) {
                        edtHeight.setError(context.getString(R.string.invalid_value));
                        edtHeight.requestFocus();
                    }
                }
            } catch (Exception e) {
                edtWidth.setError(context.getString(R.string.invalid_value));
                edtWidth.requestFocus();
            }
        }
    }

    /**
     * Delete-drawing confirmation. Unlike the clear-all and attachment dialogs, it keeps the
     * delete button's label from the layout.
     */
    public static void showDeleteDrawingDialog(Context context, View.OnClickListener onDeleteDrawing) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_for_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMessage = dialog.findViewById(R.id.tvAlertMsg);
        View tvDelete = dialog.findViewById(R.id.tvDelete);
        View tvCancel = dialog.findViewById(R.id.tvCancel);
        tvMessage.setText(R.string.ask_for_delete_drawing);
        tvDelete.setOnClickListener(v -> onDeleteDrawingConfirmClick(onDeleteDrawing, dialog, v));
        tvCancel.setOnClickListener(v -> onDeleteDrawingCancelClick(dialog, v));
        dialog.show();
    }

    private static void onDeleteDrawingConfirmClick(View.OnClickListener onDeleteDrawing, Dialog dialog, View v) {
        onDeleteDrawing.onClick(v);
        dialog.cancel();
    }

    private static void onDeleteDrawingCancelClick(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Same pattern for deleting the selected notes, with only the message changed.
     */
    public static void showDeleteNotesDialog(Context context, View.OnClickListener onDelete) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_for_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMessage = dialog.findViewById(R.id.tvAlertMsg);
        View tvDelete = dialog.findViewById(R.id.tvDelete);
        View tvCancel = dialog.findViewById(R.id.tvCancel);
        tvMessage.setText(R.string.are_you_sure_you_want_to_delete_selected_note_s);
        tvDelete.setOnClickListener(v -> onDeleteNotesConfirmClick(onDelete, dialog, v));
        tvCancel.setOnClickListener(v -> onDeleteNotesCancelClick(dialog, v));
        dialog.show();
    }

    private static void onDeleteNotesConfirmClick(View.OnClickListener onDelete, Dialog dialog, View v) {
        onDelete.onClick(v);
        dialog.cancel();
    }

    private static void onDeleteNotesCancelClick(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Same shared layout, with the delete button relabelled for removing an attachment.
     */
    public static void showRemoveAttachmentDialog(Context context, View.OnClickListener onRemoveAttachment) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_for_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMessage = dialog.findViewById(R.id.tvAlertMsg);
        TextView tvDelete = dialog.findViewById(R.id.tvDelete);
        View tvCancel = dialog.findViewById(R.id.tvCancel);
        tvMessage.setText(R.string.are_you_sure_you_want_to_remove_attachment);
        tvDelete.setText(R.string.remove);
        tvDelete.setOnClickListener(v -> onRemoveAttachmentConfirmClick(onRemoveAttachment, dialog, v));
        tvCancel.setOnClickListener(v -> onRemoveAttachmentCancelClick(dialog, v));
        dialog.show();
    }

    private static void onRemoveAttachmentConfirmClick(View.OnClickListener onRemoveAttachment, Dialog dialog, View v) {
        onRemoveAttachment.onClick(v);
        dialog.cancel();
    }

    private static void onRemoveAttachmentCancelClick(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Informational dialog with no callback. The close icon dismisses it, and back still cancels
     * it because cancelable is left at its default.
     */
    public static void showInternetConnectionDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_internet_connection);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Blocking spinner: back and outside taps are turned off, so it stays until
     * dismissProgressDialog is called.
     */
    public static void showProgressDialog(Context context) {
        try {
            // Closes any earlier spinner first, so a second call replaces it instead of stacking
            // dialogs the static field could lose track of.
            dismissProgressDialog();
            progressDialog = new Dialog(context, R.style.AlertDialogCustom);
            progressDialog.setContentView(R.layout.dialog_progress);
            ProgressWheel progressWheel = progressDialog.findViewById(R.id.progressBar);
            progressWheel.setBarColor(context.getResources().getColor(R.color.colorPrimary));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The positive action either requests the permissions again or opens settings, using type as
     * the request code. The negative action is a no-op here.
     */
    public static void showPermissionDialog(Activity activity, int type, String title, String message, String[] permissions) {
        // Drops any permission dialog already open, so repeated calls leave only one.
        PermissionUtil.dismissPermissionDialog();
        PermissionUtil.showPermissionDialog(activity, title, message, v -> onPermissionRequestClick(activity, permissions, type, v), v -> onNoOpClick(v));
    }

    private static void onPermissionRequestClick(Activity activity, String[] permissions, int requestCode, View v) {
        // When PermissionUtil.shouldShowRationale reports false, the app's settings screen is
        // opened. Otherwise the permissions are requested again with the same code.
        if (!PermissionUtil.shouldShowRationale(activity, permissions)) {
            AppUtil.openAppSettings(activity, requestCode);
        } else {
            PermissionUtil.requestPermissions(activity, permissions, requestCode);
        }
    }

    private static void onNoOpClick(View v) {
    }

    /**
     * Rate prompt that ignores outside taps. Rate opens the store listing, and Not now just closes
     * the prompt.
     */
    public static void showRateAppDialog(Context context, View.OnClickListener onRateNowClick) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_rate_app);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View tvRateNow = dialog.findViewById(R.id.tvRate);
        View tvNotNow = dialog.findViewById(R.id.tvNotNow);
        tvRateNow.setOnClickListener(v -> onRateClick(dialog, context, v));
        tvNotNow.setOnClickListener(v -> onRateNotNowClick(dialog, v));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void onRateClick(Dialog dialog, Context context, View v) {
        // Dismisses first, so the dialog is already gone when the store screen is launched.
        dialog.dismiss();
        AppUtil.openStoreListing(context);
    }

    private static void onRateNotNowClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shorthand that keeps the layout's default message.
     */
    public static void showSaveDeleteDialog(Context context, View.OnClickListener actionForSave, View.OnClickListener actionForDelete) {
        showSaveDeleteDialogWithMessage(context, null, actionForSave, actionForDelete);
    }

    /**
     * Three-way prompt: Ok runs actionForSave, Discard runs actionForDelete, and Cancel only
     * closes. Each button closes the dialog after its action.
     */
    public static void showSaveDeleteDialogWithMessage(Context context, String message, View.OnClickListener actionForSave, View.OnClickListener actionForDelete) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_save_delete_drawing);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            // Set on the live attributes before copyFrom, so the copied params carry the animation
            // into setAttributes.
            window.getAttributes().windowAnimations = R.style.dialogTheme;
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        TextView tvDialogMessage = dialog.findViewById(R.id.tvDialogMessage);
        AppCompatTextView btnCancel = dialog.findViewById(R.id.btnCancel);
        AppCompatTextView btnDiscard = dialog.findViewById(R.id.btnDisCard);
        AppCompatTextView btnOk = dialog.findViewById(R.id.btnOk);
        // A null message leaves the layout's own text in place.
        if (message != null)
            tvDialogMessage.setText(message);
        btnOk.setOnClickListener(v -> onSaveDeleteOkClick(actionForSave, btnOk, dialog, v));
        btnDiscard.setOnClickListener(v -> onSaveDeleteDiscardClick(actionForDelete, btnCancel, dialog, v));
        btnCancel.setOnClickListener(v -> onSaveDeleteCancelClick(dialog, v));
        dialog.show();
    }

    private static void onSaveDeleteOkClick(View.OnClickListener actionForSave, AppCompatTextView btnOk, Dialog dialog, View v) {
        // The listener always gets btnOk as its view, whichever view was clicked.
        actionForSave.onClick(btnOk);
        dialog.dismiss();
    }

    private static void onSaveDeleteDiscardClick(View.OnClickListener actionForDelete, AppCompatTextView btnCancel, Dialog dialog, View v) {
        // actionForDelete receives btnCancel as its view argument, not the Discard button.
        actionForDelete.onClick(btnCancel);
        dialog.dismiss();
    }

    private static void onSaveDeleteCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Purchase prompt: Buy runs actionForBuy and then closes, Cancel closes, and outside taps are
     * ignored.
     */
    public static void showBuyAdFreeDialog(Context context, View.OnClickListener actionForBuy) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_buy_adfree);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        AppCompatTextView tvBuy = dialog.findViewById(R.id.tvBuy);
        AppCompatTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvBuy.setOnClickListener(v -> onBuyAdFreeClick(actionForBuy, dialog, v));
        tvCancel.setOnClickListener(v -> onBuyAdFreeCancelClick(dialog, v));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void onBuyAdFreeClick(View.OnClickListener actionForBuy, Dialog dialog, View v) {
        actionForBuy.onClick(v);
        dialog.dismiss();
    }

    private static void onBuyAdFreeCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Notice that cannot be cancelled: back and outside taps do nothing, so only its tvBuy button
     * closes it.
     */
    public static void showBuyAdFreePendingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_buy_adfree_pending);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        dialog.setCancelable(false);
        AppCompatTextView tvBuy = dialog.findViewById(R.id.tvBuy);
        tvBuy.setOnClickListener(v -> onBuyPendingClick(dialog, v));
        dialog.show();
    }

    private static void onBuyPendingClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shows a dialog that cannot be cancelled and has no buttons, then returns it. The caller must
     * dismiss the returned dialog, since nothing in this class does.
     */
    public static Dialog showCopyDataDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_for_copy_data);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Works when no spinner exists or it is already hidden. It dismisses only a dialog that is
     * showing, and always clears the field.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
