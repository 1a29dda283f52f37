/*
 * Closes a resource that may be null; if an earlier error is given, any failure while closing is
 * attached to it as suppressed.
 */
package app.io

import java.io.Closeable

fun Closeable?.closeFinally(e: Throwable?) = when {
    this == null -> {}
    e == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        e.addSuppressed(closeException)
    }
}
