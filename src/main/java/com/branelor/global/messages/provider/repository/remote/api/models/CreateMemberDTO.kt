/*
 * Holds one member reference, with Gson filling memberId from the JSON key "id" and not
 * "member_id".
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CreateMemberDTO(
    @SerializedName("id")
    val memberId: String? = null
)
