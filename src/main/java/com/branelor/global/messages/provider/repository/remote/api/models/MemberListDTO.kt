/*
 * Wraps the "members" array, and each entry is a CreateMemberDTO, so only its "id" is read.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MemberListDTO(
    @SerializedName("members")
    val members: List<CreateMemberDTO>? = null
)
