/*
 * Holds one attachment as read from JSON. @field: puts each name annotation on the backing field,
 * and isFlagged is the only non-null property.
 */
package com.branelor.submit.assignment.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class AttachmentDTO(
    @field:JsonName("id") val id: String? = null,
    @field:JsonName("fileName") val fileName: String? = null,
    @field:JsonName("url") val url: String? = null,
    @field:JsonName("mimeType") val mimeType: String? = null,
    @field:JsonName("altText") val altText: String? = null,
    @field:JsonName("isFlagged") val isFlagged: Boolean,
)
