package com.branelor.materials.documents.ui.models

import app.document.DocumentInfo
import document.DocumentItem
import androidx.annotation.Keep
import java.io.Serializable

/**
 * itemsCount and size are var yet count in equals and hashCode, so changing them alters equality
 * and hash.
 */
@Keep
data class `Document$Folder`(
    override val info: DocumentInfo = DocumentInfo(6, -1L, null),
    val documents: List<DocumentItem> = emptyList(),
    var itemsCount: Int = 0,
    var size: String = "",
) : DocumentItem, Serializable {

    // Text starts with the short type name "Folder".
    override fun toString(): String =
        "Folder(info=$info, documents=$documents, itemsCount=$itemsCount, size=$size)"
}
