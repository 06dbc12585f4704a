/*
 * Member record for Gson with an Int row id and a separate string memberId. The timestamps stay
 * raw strings, and a missing key leaves null.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MemberDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("member_id")
    val memberId: String? = null
)
