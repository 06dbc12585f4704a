/*
 * The links of a list reply's meta. Each is a URL, null when the reply leaves it out.
 */
package com.branelor.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaLinksResponse(
    @SerializedName("last") val last: String? = null,
)
