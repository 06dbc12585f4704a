package com.branelor.media.home.provider.repository.remote.api.models

import Ql.b_2

import androidx.annotation.Keep

/**
 * Each meal is optional text; a missing key yields null.
 */
@Keep
data class MenuResponse(
    @b_2("breakfast") val breakfast: String? = null,
    @b_2("lunch") val lunch: String? = null,
    @b_2("dinner") val dinner: String? = null,
)
