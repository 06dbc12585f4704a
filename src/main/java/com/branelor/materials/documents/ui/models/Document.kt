package com.branelor.materials.documents.ui.models

import app.document.DocumentInfo
import androidx.annotation.Keep
import java.io.Serializable

/**
 * A listed item of the class materials, a File or a Folder, identified by its info.
 */
sealed interface Document : Serializable {
    val info: DocumentInfo

    /**
     * Overriding toString keeps the text starting with "File" rather than the backticked class name.
     */
    @Keep
    data class File(
        override val info: DocumentInfo = DocumentInfo(),
        val url: String = "",
        val downloadUrl: String = "",
        val size: String = "",
        val extension: String = "",
    ) : Document, Serializable {

        // Text starts with the short type name "File".
        override fun toString(): String =
            "File(info=$info, url=$url, downloadUrl=$downloadUrl, size=$size, extension=$extension)"
    }

    /**
     * itemsCount and size are var yet count in equals and hashCode, so changing them alters equality
     * and hash.
     */
    @Keep
    data class Folder(
        override val info: DocumentInfo = DocumentInfo(-1L),
        val documents: List<Document> = emptyList(),
        var itemsCount: Int = 0,
        var size: String = "",
    ) : Document, Serializable {

        // Text starts with the short type name "Folder".
        override fun toString(): String =
            "Folder(info=$info, documents=$documents, itemsCount=$itemsCount, size=$size)"
    }
}
