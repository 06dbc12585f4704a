/*
 * Parts of a monitoring (RUM) event that app/chat/util3/ChatUtilsKt.kt parses from JSON: a resource's provider, the
 * container view an event came from and its source, the device, and an action's extra details. Enumerations kept as
 * numbers (1 to n, as the parsers compare them) are named by TelemetryEnums; the others by their JSON value.
 */
package telemetry

import com.google.gson.JsonObject

/** A resource's provider: its [type] (1 to 14, TelemetryEnums.providerTypeJson), domain and name. */
class Provider(val type: Int, val domain: String?, val name: String?)

enum class ContainerSource(val jsonValue: String) {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    ROKU("roku"),
    UNITY("unity"),
    KOTLIN_MULTIPLATFORM("kotlin-multiplatform"),
}

/** The view that contains the event's view, and where it runs. */
class Container(val view: Ih.m1_2, val source: ContainerSource)

enum class DeviceType(val jsonValue: String) {
    MOBILE("mobile"),
    DESKTOP("desktop"),
    TABLET("tablet"),
    TV("tv"),
    GAMING_CONSOLE("gaming_console"),
    BOT("bot"),
    OTHER("other"),
}

class Device(val type: DeviceType, val name: String?, val model: String?, val brand: String?, val architecture: String?)

/** An action's position on screen, as x1_2.I reads it. */
class ActionPosition(val x: Long, val y: Long) {
    companion object {
        @JvmStatic
        fun fromJson(json: JsonObject): ActionPosition = ActionPosition(json.get("x").asLong, json.get("y").asLong)
    }
}

/** An action's extra details: where it was, its target and where its name came from (1 to 6, TelemetryEnums.nameSourceJson; 0: none). */
class DdAction(val position: ActionPosition?, val target: Ih.t_2?, val nameSource: Int)

object TelemetryEnums {
    private val providerTypes = listOf(
        "ad", "advertising", "analytics", "cdn", "content", "customer-success", "first party", "hosting", "marketing", "other",
        "social", "tag-manager", "utility", "video",
    )
    private val nameSources = listOf(
        "custom_attribute", "mask_placeholder", "standard_attribute", "text_content", "mask_disallowed", "blank",
    )

    @JvmStatic
    fun providerTypeJson(type: Int): String = providerTypes[type - 1]

    @JvmStatic
    fun nameSourceJson(source: Int): String = nameSources[source - 1]
}
