/*
 * Holds one document's display and download details, with its kind worked out from the MIME type
 * when the object is built.
 */
package com.branelor.materials.documents.ui.models

import app.media.AttachmentKind
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DocumentOptions(
    val id: Long = 0L,
    val name: String = "",
    val size: String = "",
    val mimeType: String = "",
    val url: String = "",
    val downloadUrl: String = "",
    val canDelete: Boolean = false,
    val fileExtension: String = ""
) : Serializable {
    /**
     * Set once from the constructor's mimeType and left out of equals, hashCode and toString;
     * copy() works it out again.
     */
    val fileType: AttachmentKind = AttachmentKind.fromMimeType(mimeType)
    val isLink = fileType == AttachmentKind.LINK
    val isFolder = fileType == AttachmentKind.FOLDER
}
