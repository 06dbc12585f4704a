/*
 * Gson model holding one time zone's canonical identifier, read from the JSON key
 * canonical_identifier and null when missing.
 */
package com.branelor.media.organization.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

data class TimeZoneInfoDTO(
    @SerializedName("canonical_identifier") val canonicalIdentifier:String? = null,
)
