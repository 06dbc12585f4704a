package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * content defaults to null, so callers must handle terms with no body.
 */
@Keep
data class TermsOfUseDTO(
    @field:b_2("html") val content: String? = null
)
