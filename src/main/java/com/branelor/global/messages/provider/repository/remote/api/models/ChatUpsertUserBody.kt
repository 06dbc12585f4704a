package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * The users list may be null or omitted, and its entries may be null.
 */
@Keep
data class ChatUpsertUserBody constructor(
    @b_2("users")
    val users: List<ChatUpsertUserDTO?>? = null
)
