/*
 * Holds one page of contacts from the API with the numeric page tokens and totals a caller needs
 * to request the neighbouring pages.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as ApiField

import androidx.annotation.Keep

@Keep
data class ContactsResponse(
    @ApiField("users") val users: List<ContactItemDTO>? = null,
    @ApiField("previous_page_token") val previousPageToken: Int? = null,
    @ApiField("next_page_token") val nextPageToken: Int? = null,
    @ApiField("total_pages") val totalPages: Int? = null,
    @ApiField("total_items") val totalItems: Int? = null
)
