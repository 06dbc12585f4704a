package com.branelor.media.organization.provider.repository.remote.api.models

import Ql.b_2

/**
 * mobile stays null when the payload has no settings for it; the default allows no-argument
 * construction.
 */
data class SettingsDTO(
    @b_2("mobile") val mobile: MobileDTO? = null
)
