/*
 * The RUM action event's action, the connectivity, long-task view, action count and synthetics parts under their
 * shrunk names (Ih.*), as app.chat.conscrypt.ChatComposeUtils reads them from JSON, with the parts of an action that
 * the parsers under other shrunk holders return (ActionTarget, ActionFrustration, ActionCount, Cellular).
 */
package Ih

/** The action's type, by its JSON value (B). */
enum class d_2(@JvmField val B: String) {
    CUSTOM("custom"),
    CLICK("click"),
    TAP("tap"),
    SCROLL("scroll"),
    SWIPE("swipe"),
    APPLICATION_START("application_start"),
    BACK("back"),
}

/** An action: its type, id, loading time and target, its frustrations and the errors, crashes, long tasks and
 * resources it led to. */
class b_2(
    @JvmField val type: d_2,
    @JvmField val id: String?,
    @JvmField val loadingTime: Long?,
    @JvmField val target: ActionTarget?,
    @JvmField val frustration: ActionFrustration?,
    @JvmField val error: ActionCount?,
    @JvmField val crash: ActionCount?,
    @JvmField val longTask: ActionCount?,
    @JvmField val resource: ActionCount?,
)

class ActionTarget(@JvmField val name: String)

class ActionFrustration(@JvmField val type: List<String>)

class ActionCount(@JvmField val count: Long)

/** The network status, by its JSON value (B). */
enum class u0_2(@JvmField val B: String) {
    CONNECTED("connected"),
    NOT_CONNECTED("not_connected"),
    MAYBE("maybe"),
}

/** A network interface, by its JSON value (B). */
enum class n0_2(@JvmField val B: String) {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    WIFI("wifi"),
    WIMAX("wimax"),
    MIXED("mixed"),
    OTHER("other"),
    UNKNOWN("unknown"),
    NONE("none"),
}

class Cellular(@JvmField val technology: String?, @JvmField val carrierName: String?)

/** The connectivity: status, interfaces, effective type (1 slow-2g .. 4 4g, 0 none) and cellular details. */
class W(
    @JvmField val status: u0_2,
    @JvmField val interfaces: List<n0_2>?,
    @JvmField val effectiveType: Int,
    @JvmField val cellular: Cellular?,
)

/** The view a long task happened in. */
class U0_2(@JvmField val id: String, @JvmField val referrer: String?, @JvmField val url: String, @JvmField val name: String?)

/** A count of actions. */
class R1_2(@JvmField val count: Long)

/** The synthetics test that produced an event. */
class I2_2(@JvmField val testId: String, @JvmField val resultId: String, @JvmField val injected: Boolean?)
