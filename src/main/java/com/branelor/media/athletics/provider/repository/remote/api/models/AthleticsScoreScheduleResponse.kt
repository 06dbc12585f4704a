/*
 * Holds one scheduled game or score entry as Gson parses it: each property is bound to a
 * snake_case JSON key by @SerializedName, every property is nullable, and scores and coordinates
 * arrive as strings.
 */
package com.branelor.media.athletics.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AthleticsScoreScheduleResponse(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("away_score")
    val awayScore: String? = null,
    @SerializedName("away_team")
    val awayTeam: String? = null,
    @SerializedName("home_score")
    val homeScore: String? = null,
    @SerializedName("home_team")
    val homeTeam: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("formatted_date")
    val formattedDate: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("versus")
    val isVersus: Boolean? = false,
    @SerializedName("multi_line")
    val multiLine: Boolean? = false,
    @SerializedName("score_lines")
    val scoreLines: ArrayList<AthleticsScoreLineDTO>? = null,
)
