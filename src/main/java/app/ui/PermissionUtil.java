/*
 * Checks, requests and explains runtime permissions. hasPermissions reports whether every listed
 * permission is granted, and shouldShowRationale asks the platform about the first one that is
 * not. showPermissionDialog builds a non-cancelable dialog with allow and skip buttons and keeps
 * it in a static field. dismissPermissionDialog closes whatever that field holds and clears it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.weldavex.paper.note.R;

import logging.Logger;

public class PermissionUtil {

    /**
     * Holds the most recent dialog from showPermissionDialog so that dismissPermissionDialog can
     * close it from anywhere.
     */
    private static Dialog permissionDialog;



    /**
     * Returns the first permission in array order that is not granted, or an empty string when all
     * of them are granted or the array is empty.
     */
    private static String getDeniedPermission(Context pContext, String[] perms) {
        for (String perm : perms) {
            boolean hasPermission = (ContextCompat.checkSelfPermission(pContext, perm)
                    == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                return perm;
            }
        }
        return "";
    }


    public static boolean shouldShowRationale(Activity pActivity, String[] perms) {
        // Below Android M permissions are granted at install time, so the result is always false
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String deniedPermission = getDeniedPermission(pActivity, perms);
            // The empty string from getDeniedPermission means nothing is denied, so no rationale
            // is needed.
            if (!TextUtils.isEmpty(deniedPermission)) {
                return pActivity.shouldShowRequestPermissionRationale(deniedPermission);
            }
        }
        return false;
    }


    /**
     * An empty array returns true; otherwise it returns false at the first permission that is not
     * granted.
     */
    public static boolean hasPermissions(Context pContext, String[] perms) {
        for (String perm : perms) {
            boolean hasPermission = (ContextCompat.checkSelfPermission(pContext, perm)
                    == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }


    public static void dismissPermissionDialog() {
        try {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            Logger.debug("hideDialogWhenDeniedPermission","dismiss");
            // Clears the reference even when the dialog was not showing.
            permissionDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void requestPermissions(Activity pContext, String[] perms, int pPermRequestCode) {
        ActivityCompat.requestPermissions(pContext, perms, pPermRequestCode);
    }


    public static void showPermissionDialog(Activity pContext, String pTitle, String pMessage, View.OnClickListener pAllowClickListener, View.OnClickListener pSkipClickListener) {
        // Replaces the static reference, so an earlier dialog still on screen can no longer be
        // closed through dismissPermissionDialog.
        permissionDialog = new Dialog(pContext);
        Dialog dialog = permissionDialog;
        permissionDialog.setContentView(R.layout.dialog_external_permisions);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = permissionDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Overrides the MATCH_PARENT width set just above with 90% of AppConstants.screenWidth
            // from loadScreenSize; a width of 1080 gives 1080 - 108 = 972.
            lp.width = AppConstants.screenWidth - AppConstants.screenWidth / 10;
            window.setAttributes(lp);
        }
        TextView tvAllow = permissionDialog.findViewById(R.id.tvAllow);
        TextView tvSkip = permissionDialog.findViewById(R.id.tvSkip);
        TextView tvPermissionTitle = permissionDialog.findViewById(R.id.tvPermissionTitle);
        TextView tvMessage = permissionDialog.findViewById(R.id.tvPermissionMessage);
        tvPermissionTitle.setText(pTitle);
        tvMessage.setText(pMessage);

        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        permissionDialog.setCancelable(false);
        tvAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog, not the newest one in the static field, closes before the callback
                // runs, and the static field still refers to it afterwards.
                dialog.dismiss();
                pAllowClickListener.onClick(v);
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pSkipClickListener.onClick(v);
            }
        });
        permissionDialog.show();
    }
}
