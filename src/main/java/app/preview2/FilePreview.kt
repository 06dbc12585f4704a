/*
 * Describes a file for the browser: h yields previewUrl, and the download url and support flag
 * travel alongside.
 */
package app.preview2

import app.preview2.BrowserContent as r_2

data class FilePreview(
    val previewUrl: String,
    val downloadUrl: String,
    val isPreviewSupported: Boolean,
) : r_2() {

    override fun h(): String = previewUrl

    override fun toString(): String =
        "File(previewUrl=$previewUrl, downloadUrl=$downloadUrl, isPreviewSupported=$isPreviewSupported)"
}
