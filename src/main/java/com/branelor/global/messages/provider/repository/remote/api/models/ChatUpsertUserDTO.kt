package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * All fields default to null, so callers set only the fields they need.
 */
@Keep
data class ChatUpsertUserDTO(
    @b_2("id")
    val id: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("language")
    val language: String? = null,
    @b_2("image")
    val image: String? = null,
    @b_2("client_ids")
    val clientIds: List<Int>? = null,
    @b_2("metadata")
    val metadata: MetadataDTO? = null,
)
