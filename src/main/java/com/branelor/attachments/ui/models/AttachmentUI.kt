/*
 * One attachment as the screens show it: identifiers, URL, file details and flag, with its kind
 * and type worked out from the MIME type. Links carry "LINK" as their MIME type.
 */
package com.branelor.attachments.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.media.AttachmentKind
import attachments.AttachmentType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AttachmentUI(
    val id: String = "",
    val fileName: String = "",
    val url: String = "",
    val mimeType: String = "",
    val fileSize: String = "",
    val createdAt: String = "",
    val isFlagged: Boolean = false,
    val thumbnail: String = "",
    val altText: String = ""
) : Parcelable {

    @IgnoredOnParcel
    val fileType: AttachmentKind = AttachmentKind.fromMimeType(mimeType)

    @IgnoredOnParcel
    val attachmentType: AttachmentType = AttachmentType.toFileType(fileType)

    /** Held so the decompiled composables can name the class's stability flags (AttachmentUI.`$stable`). */
    companion object
}
