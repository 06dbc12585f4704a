/*
 * Gson model holding terms of use as the string under the "html" key, null when absent.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TermsOfUseDTO(
    @field:SerializedName("html") val content: String? = null
)
