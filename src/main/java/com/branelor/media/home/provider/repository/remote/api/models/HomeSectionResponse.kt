package com.branelor.media.home.provider.repository.remote.api.models

import Ql.b_2

import androidx.annotation.Keep

/**
 * Either part may be missing; both then default to null.
 */
@Keep
data class HomeSectionResponse(
    @b_2("home") val home: HomeFeedResponse? = null,
    @b_2("meta") val meta: HomeMetaResponse? = null,
)
