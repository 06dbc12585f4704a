/*
 * Builds ReplayStats from three counts in a JSON object; an absent key leaves that count null.
 */
package replay

import com.google.gson.JsonObject
import rum.ReplayStats

object ReplayStatsParsers {
    @JvmStatic
    fun parse(jsonObject: JsonObject): ReplayStats = ReplayStats(
        jsonObject.get("records_count")?.asLong,
        jsonObject.get("segments_count")?.asLong,
        jsonObject.get("segments_total_raw_size")?.asLong,
    )
}
