/* Stand-in for UMP's com.google.android.ump.FormError (not served by Maven): the stand-in never fails, so none is made. */
package com.google.android.ump;

public class FormError {
}
