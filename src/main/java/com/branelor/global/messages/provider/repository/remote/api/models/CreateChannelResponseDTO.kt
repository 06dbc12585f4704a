/*
 * Wraps the create-channel reply's "data" object for Gson, and stays null when that key is
 * missing.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CreateChannelResponseDTO(
    @SerializedName("data")
    val data: CreateChannelDataResponseDTO? = null
)
