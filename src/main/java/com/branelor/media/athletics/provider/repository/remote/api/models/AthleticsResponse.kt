/*
 * Gson target for an athletics payload: the aliased SerializedName maps each JSON key to its
 * field, and either field stays null when its key is absent.
 */
package com.branelor.media.athletics.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as ApiField
import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import java.util.ArrayList

@Keep
data class AthleticsResponse(

    @field:ApiField("scores_schedules")
    val scoresSchedules: ArrayList<AthleticsScoreScheduleResponse>? = null,

    @field:ApiField("meta")
    val meta: MetaResponse? = null
)
