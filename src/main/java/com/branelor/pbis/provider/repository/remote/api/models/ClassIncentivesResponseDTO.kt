/*
 * The incentives (redeemable rewards) a class offers.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassIncentivesResponseDTO(
    @SerializedName("incentives") val incentives: List<IncentiveDTO>? = null
)
