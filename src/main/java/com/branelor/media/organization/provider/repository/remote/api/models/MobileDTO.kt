package com.branelor.media.organization.provider.repository.remote.api.models

import com.branelor.auth.provider.data.remote.retrofit.models.MobileSettingsDTO

/** The name the organization settings payload gives its "mobile" block. */
typealias MobileDTO = MobileSettingsDTO
