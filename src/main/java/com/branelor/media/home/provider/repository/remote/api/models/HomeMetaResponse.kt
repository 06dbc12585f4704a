/*
 * Gson maps the home metadata onto this class; the logo URL is null when absent.
 */
package com.branelor.media.home.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class HomeMetaResponse(
    @SerializedName("logo_url") val logoUrl: String? = null,
)
