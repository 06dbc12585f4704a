/*
 * Pairs a video file name with a URI that may be null.
 */
package app.attachments

import android.net.Uri

data class VideoAttachment(val fileName: String, val uri: Uri?)
