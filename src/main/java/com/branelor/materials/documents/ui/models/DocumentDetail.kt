/*
 * Describes a document or folder for the UI; every field has a default value.
 */
package com.branelor.materials.documents.ui.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of this class also requires Owner to be Serializable.
 */
@Keep
data class DocumentDetail(
    val id: Long = 0L,
    val name: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val downloadUrl: String = "",
    val mimeType: String = "",
    val size: String = "",
    val owner: Owner = Owner(),
    val groups: String = "",
    val childrenCount: Int = 0,
    val isFolder: Boolean = false,
) : Serializable
