/*
 * Body of a participant update that records the translate banner as dismissed.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateBannerDismissed(
    @SerializedName("translate_banner_dismissed") val translateBannerDismissed: Boolean,
)
