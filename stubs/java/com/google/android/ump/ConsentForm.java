/* Stand-in for UMP's com.google.android.ump.ConsentForm (not served by Maven): a form that is dismissed at once. */
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        dismissedListener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
