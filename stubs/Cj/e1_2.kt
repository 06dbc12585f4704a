// Stand-in for the measurement SDK's event logger (shrunk to Cj.e1_2): events and user properties kept in memory.
package Cj

import android.os.Bundle

class e1_2 {
    class Event(val origin: String?, val name: String?, val params: Bundle?, val timestamp: Long)

    val events: MutableList<Event> = ArrayList()
    val userProperties: MutableMap<String, Any?> = LinkedHashMap()

    /** Sets user property [name] to [value] at [timestamp]. */
    fun s1(timestamp: Long, value: Any?, origin: String?, name: String) {
        synchronized(this) { userProperties[name] = value }
    }

    /** Logs event [name] with [params] at [timestamp]. */
    fun j1(timestamp: Long, params: Bundle, origin: String?, name: String?) {
        synchronized(this) { events += Event(origin, name, params, timestamp) }
    }

    /** Logs event [name] with [params] at [timestamp]; the two flags (from the client, to be checked) are not kept. */
    fun h1(origin: String?, name: String?, params: Bundle?, fromClient: Boolean, checked: Boolean, timestamp: Long) {
        synchronized(this) { events += Event(origin, name, params, timestamp) }
    }
}
