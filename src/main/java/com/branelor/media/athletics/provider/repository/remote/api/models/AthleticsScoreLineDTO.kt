/*
 * Gson target for one score line; every field is nullable and stays null when its JSON key is
 * missing.
 */
package com.branelor.media.athletics.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as ApiField
import androidx.annotation.Keep

@Keep
data class AthleticsScoreLineDTO(

    @field:ApiField("id")
    val id: String? = null,

    @field:ApiField("is_primary")
    val isPrimary: Boolean? = null,

    @field:ApiField("text")
    val text: String? = null
)
