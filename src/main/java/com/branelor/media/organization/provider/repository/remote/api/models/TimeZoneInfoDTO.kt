package com.branelor.media.organization.provider.repository.remote.api.models

import Ql.b_2

/**
 * canonicalIdentifier stays null when absent, so callers must handle a missing zone.
 */
data class TimeZoneInfoDTO(
    @b_2("canonical_identifier") val canonicalIdentifier:String? = null,
)
