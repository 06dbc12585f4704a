/*
 * The dining disclaimer: the FDA statement and the label of its mobile link. Either may be null.
 */
package com.branelor.media.dining.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiningDisclaimerResponse(
    @SerializedName("fda_statement") val fdaStatement: String? = null,
    @SerializedName("mobile_link_text") val mobileLinkText: String? = null,
)
