package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Defaults to false when omitted, but the type still allows an explicit null.
 */
@Keep
data class RoomsDTO(
    @field:b_2("sis_help") val sisHelpEnabled: Boolean? = false,
    @field:b_2("sis_help_message") val sisHelpMessage: String? = null,
)
