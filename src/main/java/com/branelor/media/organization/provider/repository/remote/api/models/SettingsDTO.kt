/*
 * Gson model for a settings payload; its single field reads the JSON key mobile and stays null
 * when the key is absent.
 */
package com.branelor.media.organization.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

data class SettingsDTO(
    @SerializedName("mobile") val mobile: MobileDTO? = null
)
