package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date shown under notes and saved works, e.g. "05 Mar 2024, 09:30 PM".
 */
object TimeFormatter {
    fun format(ms: Long): String = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(ms))
}
