/*
 * Size labels: a byte count as the platform sends it, shown with its unit.
 */
package app.chat4

import java.util.Locale

/**
 * "2048" gives "2 kB" and "1572864" gives "1.5 MB". Text that is not a number, or that already
 * carries a unit, is returned as it is.
 */
fun String.formatNumberWithUnit(): String {
    val bytes = trim().toDoubleOrNull() ?: return this
    return when {
        bytes >= 1073741824.0 -> String.format(Locale.US, "%.1f GB", bytes / 1073741824.0)
        bytes >= 1048576.0 -> String.format(Locale.US, "%.1f MB", bytes / 1048576.0)
        bytes >= 1024.0 -> String.format(Locale.US, "%.0f kB", bytes / 1024.0)
        else -> String.format(Locale.US, "%.0f bytes", bytes)
    }
}
