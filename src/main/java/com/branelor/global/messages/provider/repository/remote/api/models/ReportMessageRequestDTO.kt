package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * No defaults and no nulls: every field, including reporterComments, must be supplied to build a
 * request.
 */
@Keep
data class ReportMessageRequestDTO(
    @b_2("client_id")
    val clientId: String,
    @b_2("channel_id")
    val channelId: String,
    @b_2("message_id")
    val messageId: String,
    @b_2("sender_id")
    val senderId: String,
    @b_2("reason")
    val reason: String,
    @b_2("reporter_comments")
    val reporterComments: String
)
