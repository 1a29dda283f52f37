/*
 * Turns a millisecond timestamp into display text through TimeFormatter.
 */
package utils

import app.ui.TimeFormatter

object DateUtil {
    fun getFormattedDate(ms: Long): String = TimeFormatter.format(ms)
}
