/*
 * Holds one nullable flag per role, read from the flagged_messages_for_roles object inside the
 * mobile settings JSON.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlaggedMessagesRolesDTO(
    @SerializedName("staff") val staff: Boolean? = false,
    @SerializedName("student") val student: Boolean? = false,
    @SerializedName("guardian") val guardian: Boolean? = false
)
