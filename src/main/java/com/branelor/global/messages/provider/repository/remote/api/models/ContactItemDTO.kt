/*
 * Maps one contact from JSON through Gson, taking the display name from either "name" or
 * "full_name" and nesting wards and guardians as contacts of this same shape.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as ApiField

import androidx.annotation.Keep

/**
 * Every field is nullable with a null default, so a key missing from the payload leaves that field
 * null instead of failing the parse.
 */
@Keep
data class ContactItemDTO(
    @ApiField("id") val id: String? = null,
    @ApiField(value = "name", alternate = ["full_name"]) val name: String? = null,
    @ApiField("role") val role: String? = null,
    @ApiField("avatar_url") val image: String? = null,
    @ApiField("user_id") val userId: String? = null,
    @ApiField("client_ids") val clientIds: List<String>? = null,
    @ApiField("wards") val associatedWards: List<ContactItemDTO>? = null,
    @ApiField("guardians") val guardians: List<ContactItemDTO>? = null
)
