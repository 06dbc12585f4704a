/*
 * Carries four optional Boolean settings that Gson maps to and from JSON by the key in each
 * SerializedName annotation.
 */
package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
@Keep
data class SettingsDTO(
    @SerializedName("directLinkVisibility") val directLinkVisibility: Boolean? = null,
    @SerializedName("schoolMobileAppVisibility") val schoolMobileAppVisibility: Boolean? = null,
    @SerializedName("schoolWebsiteVisibility") val schoolWebsiteVisibility: Boolean? = null,
    @SerializedName("sendEmailNotifications") val sendEmailNotifications: Boolean? = null
)
