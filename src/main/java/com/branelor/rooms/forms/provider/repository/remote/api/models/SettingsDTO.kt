package com.branelor.rooms.forms.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

@Keep
data class SettingsDTO(
    @b_2("directLinkVisibility") val directLinkVisibility: Boolean? = null,
    @b_2("schoolMobileAppVisibility") val schoolMobileAppVisibility: Boolean? = null,
    @b_2("schoolWebsiteVisibility") val schoolWebsiteVisibility: Boolean? = null,
    @b_2("sendEmailNotifications") val sendEmailNotifications: Boolean? = null
)
