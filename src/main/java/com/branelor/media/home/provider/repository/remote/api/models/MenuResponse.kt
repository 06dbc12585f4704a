/*
 * Gson maps one menu onto this class: optional breakfast, lunch and dinner text, each null when
 * the JSON leaves out that key.
 */
package com.branelor.media.home.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MenuResponse(
    @SerializedName("breakfast") val breakfast: String? = null,
    @SerializedName("lunch") val lunch: String? = null,
    @SerializedName("dinner") val dinner: String? = null,
)
