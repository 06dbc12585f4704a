package com.branelor.materials.documents.ui.models

import app.document.DocumentInfo
import document.DocumentItem
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Overriding toString keeps the text starting with "File" rather than the backticked class name.
 */
@Keep
data class `Document$File`(
    override val info: DocumentInfo = DocumentInfo(7, 0L, null),
    val url: String = "",
    val downloadUrl: String = "",
    val size: String = "",
    val extension: String = "",
) : DocumentItem, Serializable {

    // Text starts with the short type name "File".
    override fun toString(): String =
        "File(info=$info, url=$url, downloadUrl=$downloadUrl, size=$size, extension=$extension)"
}
