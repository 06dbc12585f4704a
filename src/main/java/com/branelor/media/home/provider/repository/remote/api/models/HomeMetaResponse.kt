package com.branelor.media.home.provider.repository.remote.api.models

import Ql.b_2

import androidx.annotation.Keep

/**
 * The logo URL stays null whenever the meta object omits it.
 */
@Keep
data class HomeMetaResponse(
    @b_2("logo_url") val logoUrl: String? = null,
)
