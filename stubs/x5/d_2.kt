// Stand-in for Amplitude's analytics client (Amplitude, shrunk to x5.d_2): plugins, and tracked events kept in memory.
package x5

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CopyOnWriteArrayList

class d_2(@JvmField val a: Configuration) {
    /** The client's own scope; the build and pipeline jobs run on it. */
    @JvmField
    val c: CoroutineScope = CoroutineScope(SupervisorJob())

    /** The client's dispatcher: one event at a time. */
    @JvmField
    val d: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    /** The dispatcher for storage work. */
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    @JvmField
    val k: Logger = Logger()

    /** Completed by the build job (c_2). */
    internal val built = CompletableDeferred<Boolean>()

    /** Tracked events waiting for the pipeline job (K5.d_2). */
    internal val queue = Channel<L5.a_2>(Channel.UNLIMITED)

    private val plugins = CopyOnWriteArrayList<M5.i_2>()

    /** Events that passed every plugin, in the order they were delivered. */
    val events: MutableList<L5.a_2> = CopyOnWriteArrayList()

    /** Events held while the client is offline. */
    private val held = ArrayList<L5.a_2>()

    /** The user properties the identify events have set so far. */
    val userProperties: MutableMap<String, Any?> = LinkedHashMap()

    var userId: String? = null
    var deviceId: String? = null

    /** Adds [plugin]: it is set up at once and sees every event delivered after this. */
    fun a(plugin: M5.i_2): d_2 {
        plugin.a(this)
        plugins.add(plugin)
        return this
    }

    /** Tracks an identify event: its "\$set" user properties are kept for the events after it. */
    fun g(event: L5.a_2): d_2 {
        @Suppress("UNCHECKED_CAST")
        (event.O?.get("\$set") as? Map<String, Any?>)?.let { synchronized(userProperties) { userProperties.putAll(it) } }
        return h(event)
    }

    /** Tracks [event]: it is queued and the pipeline job hands it to the plugins. */
    fun h(event: L5.a_2): d_2 {
        if (event.time == 0L) event.time = System.currentTimeMillis()
        if (event.userId == null) event.userId = userId
        if (event.deviceId == null) event.deviceId = deviceId
        queue.trySend(event)
        return this
    }

    /** Runs [event] through the Before and Enrichment plugins, then records it and hands it to the destinations. */
    internal fun deliver(event: L5.a_2) {
        var current: L5.a_2? = event
        for (type in listOf(M5.h_2.Before, M5.h_2.Enrichment)) {
            for (plugin in plugins) {
                if (plugin.getType() == type) current = current?.let { plugin.b(it) }
            }
        }
        val result = current ?: return
        if (a.r) {
            synchronized(held) { held.add(result) }
            k.b("Offline, event held: ${result.M}")
            return
        }
        val pending = synchronized(held) { ArrayList(held).also { held.clear() } }
        for (e in pending + result) {
            events.add(e)
            for (plugin in plugins) {
                if (plugin.getType() == M5.h_2.Destination) plugin.b(e)
            }
        }
    }

    companion object {
        /** track in its compiled form with defaults: no options, no callback. */
        @JvmStatic
        fun h(amplitude: d_2, event: L5.a_2, @Suppress("UNUSED_PARAMETER") defaults: Int): d_2 = amplitude.h(event)
    }
}
