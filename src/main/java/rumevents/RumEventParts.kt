/*
 * Parts of the RUM action and view events that app.chat.util6.ChatUtils parses from JSON, under the names it
 * gives them. The enums hold their JSON values.
 */
package rumevents

typealias Cellular = Ih.Cellular

/**
 * Each constant carries its JSON string in value, so CI_TEST reads and writes as "ci_test".
 */
enum class ActionEventType(@JvmField val value: String) {
    USER("user"),
    SYNTHETICS("synthetics"),
    CI_TEST("ci_test"),
}

/**
 * hasReplay is nullable, so an event without that member still parses.
 */
class ActionEventSession(@JvmField val id: String, @JvmField val type: ActionEventType, @JvmField val hasReplay: Boolean?)

class ContainerView(@JvmField val id: String)

/**
 * The values are the hyphenated strings the JSON carries, such as "user-callback" for
 * USER_CALLBACK.
 */
enum class InvokerType(@JvmField val value: String) {
    USER_CALLBACK("user-callback"),
    EVENT_LISTENER("event-listener"),
    RESOLVE_PROMISE("resolve-promise"),
    REJECT_PROMISE("reject-promise"),
    CLASSIC_SCRIPT("classic-script"),
    MODULE_SCRIPT("module-script"),
}

/**
 * Every field is nullable, so a script entry missing any member still parses, with that field
 * null.
 */
class Script(
    @JvmField val duration: Long?,
    @JvmField val pauseDuration: Long?,
    @JvmField val forcedStyleAndLayoutDuration: Long?,
    @JvmField val startTime: Number?,
    @JvmField val executionStart: Number?,
    @JvmField val sourceUrl: String?,
    @JvmField val sourceFunctionName: String?,
    @JvmField val sourceCharPosition: Long?,
    @JvmField val invoker: String?,
    @JvmField val invokerType: InvokerType?,
    @JvmField val windowAttribution: String?,
)

/**
 * Holds the same three JSON values as ActionEventType, but as its own type for view events.
 */
enum class ViewEventType(@JvmField val value: String) {
    USER("user"),
    SYNTHETICS("synthetics"),
    CI_TEST("ci_test"),
}

/**
 * Besides the action session's members, a view session carries isActive and sampledForReplay, both
 * nullable.
 */
class ViewEventSession(
    @JvmField val id: String,
    @JvmField val type: ViewEventType,
    @JvmField val hasReplay: Boolean?,
    @JvmField val isActive: Boolean?,
    @JvmField val sampledForReplay: Boolean?,
)
