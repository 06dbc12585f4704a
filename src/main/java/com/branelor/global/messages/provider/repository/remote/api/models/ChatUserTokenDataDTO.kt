package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Wraps the token under data; both levels may be null.
 */
@Keep
data class ChatUserTokenDataDTO(
    @b_2("data")
    val data: ChatUserTokenDTO? = null,
)
