/*
 * One day's menu. The date stays an unparsed "yyyy-MM-dd" string; a missing key yields null.
 */
package com.branelor.media.dining.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiningMenuResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("menu_url") val menuUrl: String? = null,
    @SerializedName("date") val date: String? = null,
)
