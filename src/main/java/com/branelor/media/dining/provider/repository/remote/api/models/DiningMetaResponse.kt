/*
 * Meta of a menus reply: the page count and the disclaimer shown under the menus.
 */
package com.branelor.media.dining.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiningMetaResponse(
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("disclaimer") val disclaimer: DiningDisclaimerResponse? = null,
)
