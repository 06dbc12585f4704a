/*
 * Builds the JSON body for creating a channel, writing imageUrl under the key "image" and nesting
 * members and metadata as objects.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as ApiField

import androidx.annotation.Keep

/**
 * With Gson's default settings, null fields are left out of the body.
 */
@Keep
data class CreateChannelRequestDTO(
    @ApiField("name") val name: String? = null,
    @ApiField("image") val imageUrl: String? = null,
    @ApiField("members") val members: List<CreateMemberDTO>? = null,
    @ApiField("client_id") val clientId: Int? = null,
    @ApiField("metadata") val metadata: MetadataDTO? = null,
    @ApiField("channel_type") val channelType: String? = null
)
