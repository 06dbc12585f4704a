/*
 * Carries five service URLs as nullable strings, which Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.branelor.rooms.info.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * No defaults are given, so any absent key comes back null.
 */
@Keep
data class DNSSettingsDTO(
    @SerializedName("badgesHttpsUrl") val badgesHttpsUrl: String?,
    @SerializedName("badgesWssUrl") val badgesWssUrl: String?,
    @SerializedName("chatBaseUrl") val chatBaseUrl: String?,
    @SerializedName("lmsChatWebsocketsUrl") val lmsChatWebsocketsUrl: String?,
    @SerializedName("graphqlWebsocketsUrl") val graphqlWebsocketsUrl: String?
)
