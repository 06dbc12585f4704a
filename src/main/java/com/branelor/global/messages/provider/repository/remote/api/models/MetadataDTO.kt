/*
 * Carries a member's "role" string from JSON metadata, and is null when absent.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MetadataDTO(
    @SerializedName("role")
    val role: String? = null
)
