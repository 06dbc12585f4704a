package com.branelor.rooms.info.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Every URL is nullable with no default, so callers must pass each one and handle null for any of
 * them.
 */
@Keep
data class DNSSettingsDTO(
    @b_2("badgesHttpsUrl") val badgesHttpsUrl: String?,
    @b_2("badgesWssUrl") val badgesWssUrl: String?,
    @b_2("chatBaseUrl") val chatBaseUrl: String?,
    @b_2("lmsChatWebsocketsUrl") val lmsChatWebsocketsUrl: String?,
    @b_2("graphqlWebsocketsUrl") val graphqlWebsocketsUrl: String?
)
