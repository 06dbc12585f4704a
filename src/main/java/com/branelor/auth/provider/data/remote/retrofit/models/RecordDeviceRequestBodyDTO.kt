package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

@Keep
data class RecordDeviceRequestBodyDTO(
    @field:b_2("device_token") val token: String,
    @field:b_2("client_id") val clientId: Int,
    @field:b_2("notification_provider") val notificationProvider: String,
) {
    /**
     * Declared in the body, so it is fixed and left out of equals, copy and toString.
     */
    @field:b_2("application")
    val application: String = "school_app_android"
}
