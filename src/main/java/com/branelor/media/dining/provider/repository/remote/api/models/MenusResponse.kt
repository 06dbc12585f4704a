/*
 * One page of a dining section's menus, one per day, and the dining meta (disclaimer and page
 * count). Both default to null.
 */
package com.branelor.media.dining.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MenusResponse(
    @SerializedName("menus") val menus: List<DiningMenuResponse>? = null,
    @SerializedName("meta") val meta: DiningMetaResponse? = null,
)
