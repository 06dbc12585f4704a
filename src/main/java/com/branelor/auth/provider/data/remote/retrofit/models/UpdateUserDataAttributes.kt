/*
 * Attribute variants for a user update, each carrying a single field that Gson writes under its
 * own JSON key; @field: puts each name on the backing field Gson reads.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
sealed interface UpdateUserDataAttributes {
    @Keep
    data class TimeZone(
        @field:FieldName("time-zone") val timeZoneNameId: String
    ) : UpdateUserDataAttributes

    @Keep
    data class Locale(
        @field:FieldName("locale") val locale: String
    ) : UpdateUserDataAttributes
}
