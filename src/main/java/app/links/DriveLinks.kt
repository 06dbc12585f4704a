/*
 * Checks on links the user pastes into the attachment dialogs.
 */
package app.links

import android.net.Uri
import android.webkit.URLUtil

private val DRIVE_HOSTS = setOf("drive.google.com", "docs.google.com")

/** True for an http(s) link to a Google Drive or Google Docs file or folder. */
fun String.isValidDriveLink(): Boolean {
    val link = trim()
    if (!URLUtil.isNetworkUrl(link)) return false
    val host = Uri.parse(link).host?.lowercase() ?: return false
    return host in DRIVE_HOSTS
}
