/*
 * Holds one class as parsed from JSON; class_name fills the property name, and every field
 * defaults to null when its key is missing.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class BranelorClassDTO constructor(
    @SerializedName("class_id")
    val classId: String? = null,
    @SerializedName("class_name")
    val name: String? = null,
    @SerializedName("building_name")
    val buildingName: String? = null
)
