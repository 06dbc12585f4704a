package nl

import org.json.JSONObject

/**
 * Turns the crash reporter's settings JSON of one settings version into settings; [settings] is
 * the clock their cache duration runs from.
 */
interface RemoteConfigParser {
    fun parseRemoteConfig(settings: Any, obj: JSONObject): RemoteConfig
}
