/*
 * Socket command that closes a thread subscription, sent as JSON; it names the subscription by its
 * id or by the client that opened it.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MercurySubscriptionDisconnectCommand(
    @SerializedName("id") val id: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
)
