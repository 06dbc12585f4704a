/*
 * Gson model of help settings: an enabled flag and an optional message, both nullable despite the
 * false default.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class RoomsDTO(
    @field:SerializedName("sis_help") val sisHelpEnabled: Boolean? = false,
    @field:SerializedName("sis_help_message") val sisHelpMessage: String? = null,
)
