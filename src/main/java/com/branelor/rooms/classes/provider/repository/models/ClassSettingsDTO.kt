package com.branelor.rooms.classes.provider.repository.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The feature switches of one class; a missing "settings" key leaves every feature off.
 */
@Keep
data class ClassSettingsDTO(
    @SerializedName("settings") val settings: ClassFeaturesDTO? = null,
)
