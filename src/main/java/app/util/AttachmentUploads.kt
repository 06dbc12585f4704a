package app.util

import io.getstream.chat.android.models.Attachment

/** The id an attachment's upload carries in its extra data, or null before it has one. */
fun Attachment.getUploadId(): String? = extraData["uploadId"] as? String
