/*
 * Parts of a monitoring event that com/bumptech/glide/ChatUiHelpers.kt parses from JSON: the user's account, the
 * display and its viewport, a Flutter build time, a frustration with its types. Only the members it reads and builds.
 */
package rummodel

data class Account(val id: String, val name: String?, val additionalProperties: Map<String, Any?>) {
    companion object {
        /** The members the account has its own fields for; every other member is kept in additionalProperties. */
        @JvmField
        val reservedProperties: Array<String> = arrayOf("id", "name")
    }
}

/** The display, by its viewport (sj.Viewport, which sj.d_2.x reads). */
data class Display(val viewport: sj.Viewport?)

data class FlutterBuildTime(val min: Number, val max: Number, val average: Number, val metricMax: Number?)

data class Frustration(val type: List<FrustrationType>)

enum class FrustrationType(val jsonValue: String) {
    RAGE_CLICK("rage_click"),
    DEAD_CLICK("dead_click"),
    ERROR_CLICK("error_click"),
    RAGE_TAP("rage_tap"),
    ERROR_TAP("error_tap"),
}
