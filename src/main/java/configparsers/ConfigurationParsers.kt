/*
 * Builds a sample configuration from JSON; the session rate key must be present, while a missing
 * replay rate key gives null.
 */
package configparsers

import com.google.gson.JsonObject
import rum.SampleConfiguration

object ConfigurationParsers {
    @JvmStatic
    fun parse(jsonObject: JsonObject): SampleConfiguration =
        SampleConfiguration(jsonObject.get("session_sample_rate").asNumber, jsonObject.get("session_replay_sample_rate")?.asNumber)
}
