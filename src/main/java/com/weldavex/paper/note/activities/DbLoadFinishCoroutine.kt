/*
 * Only dismisses the progress dialog held by DialogHelper, nothing more.
 */
package com.weldavex.paper.note.activities

import app.ui.DialogHelper

internal fun dbLoadFinishCoroutine() {
    DialogHelper.dismissProgressDialog()
}
