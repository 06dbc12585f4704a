/*
 * Request body naming an application, its operating system and its version, all three as required
 * non-null strings.
 */
package com.branelor.auth.v2.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class UpdateVersionDTO(
    @field:FieldName("application") val application: String,
    @field:FieldName("os") val os: String,
    @field:FieldName("version") val version: String
)
