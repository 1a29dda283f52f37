package com.weldavex.paper.note.utils;

import android.app.Activity;

/**
 * The screen transition of the old screens: a fade in on opening and a fade out on leaving.
 */
public class ActivityHelper {

    public static void onOpen(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void onClose(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
