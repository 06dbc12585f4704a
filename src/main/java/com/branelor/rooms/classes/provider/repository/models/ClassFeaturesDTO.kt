package com.branelor.rooms.classes.provider.repository.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Which tabs a class offers. Every flag is nullable; callers read null as off.
 */
@Keep
data class ClassFeaturesDTO(
    @SerializedName("isDocumentsEnabled") val isDocumentsEnabled: Boolean? = null,
    @SerializedName("isMessagesEnabled") val isMessagesEnabled: Boolean? = null,
    @SerializedName("isClassInfoEnabled") val isClassInfoEnabled: Boolean? = null,
    @SerializedName("isAnnouncementsEnabled") val isAnnouncementsEnabled: Boolean? = null,
    @SerializedName("isClassworkEnabled") val isClassworkEnabled: Boolean? = null,
    @SerializedName("isBehaviorEnabled") val isBehaviorEnabled: Boolean? = null,
    @SerializedName("isMaterialsEnabled") val isMaterialsEnabled: Boolean? = null,
)
