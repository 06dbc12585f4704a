package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Token is nullable; callers must check for null before using it.
 */
@Keep
data class ChatUserTokenDTO(
    @b_2("token")
    val token: String? = null,
)
