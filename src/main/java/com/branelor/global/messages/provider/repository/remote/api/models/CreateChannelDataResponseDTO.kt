/*
 * Describes a channel as returned after creation, carrying a numeric record id apart from the
 * string channel id, plus its owner, client and members.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as ApiField

import androidx.annotation.Keep

@Keep
data class CreateChannelDataResponseDTO(
    @ApiField("id") val id: Int? = null,
    @ApiField("created_at") val createdAt: String? = null,
    @ApiField("updated_at") val updatedAt: String? = null,
    @ApiField("name") val name: String? = null,
    @ApiField("image") val image: String? = null,
    @ApiField("client_id") val clientId: Int? = null,
    @ApiField("channel_id") val channelId: String? = null,
    @ApiField("owner_id") val ownerId: String? = null,
    @ApiField("members") val members: List<MemberDTO>? = null
)
