// Stand-in for Amplitude's analytics event (BaseEvent, shrunk to L5.a_2): type, event and user properties, groups.
package L5

open class a_2 {
    /** The event type, the name the event is sent under. */
    open var M: String = ""

    /** Event properties. */
    var N: MutableMap<String, Any?>? = null

    /** User properties; for an identify event, the operations map ("\$set" -> {key: value}). */
    var O: MutableMap<String, Any?>? = null

    /** Groups the user belongs to, group type to group name. */
    var P: MutableMap<String, Any?>? = null

    /** Set by the client when the event is tracked. */
    var time: Long = 0L
    var userId: String? = null
    var deviceId: String? = null

    override fun toString(): String = "Event($M, properties=$N, userProperties=$O, groups=$P)"
}
