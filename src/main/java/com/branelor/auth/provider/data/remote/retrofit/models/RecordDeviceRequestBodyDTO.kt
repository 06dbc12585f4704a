/*
 * Gson request body that registers a device's push token for a client and names its notification
 * provider.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class RecordDeviceRequestBodyDTO(
    @field:SerializedName("device_token") val token: String,
    @field:SerializedName("client_id") val clientId: Int,
    @field:SerializedName("notification_provider") val notificationProvider: String,
) {
    /**
     * This is declared in the class body, so every instance sends this fixed value, and it is left
     * out of the generated equals, hashCode, copy and toString.
     */
    @field:SerializedName("application")
    val application: String = "school_app_android"
}
