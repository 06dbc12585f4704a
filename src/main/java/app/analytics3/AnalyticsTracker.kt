/*
 * Routes analytics events to one of two destinations picked by an AnalyticsCallback, and sets up
 * the amplitude instance with an identify event, a group-identify event and an EnrichmentPlugin.
 * The amplitude field is lateinit, so it must be assigned before start, identifyClient or any
 * Amplitude-branch send; otherwise those calls throw UninitializedPropertyAccessException.
 * trackEvent and logEvent both reshape their properties into a non-null map with String keys and
 * pass it on to sendEvent, which does the routing.
 */
package app.analytics3

import kotlinx.coroutines.launch
import T4.u_2
import android.content.Context
import app.events.AnalyticsEvent

class AnalyticsTracker(private val context: Context, private val sessionTimeoutMillis: Long, private val clientId : Int, private val version : String) : AnalyticsClient {

    lateinit var amplitude : x5.d_2

    fun start() {
        // Both jobs run on the client's own scope and dispatcher.
        amplitude.c.launch(amplitude.d, block = K5.d_2(amplitude, null, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        amplitude.c.launch(amplitude.d, block = x5.c_2(amplitude, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // Both launches return without waiting, so identification is queued while the launched
        // jobs may still be running.
        identifyClient()
    }

    fun identifyClient() {
        val identify: u_2 = y5.a_2(8)
        identify.S("client_id", clientId.toString())
        val identifyEvent: L5.a_2 = L5.b_2()
        identifyEvent.O = identify.y()
        amplitude.g(identifyEvent)

        // The same client id string is used as the user-level client_id and as the group name, so
        // clientId 8 lands in group "8".
        val groupName = clientId.toString()
        val groupIdentify = u_2(8)
        groupIdentify.S("client_group", groupName)
        val groupIdentifyEvent: L5.a_2 = L5.b_2()
        groupIdentifyEvent.P = mutableMapOf("client_group" to groupName)
        groupIdentifyEvent.O = groupIdentify.y()
        x5.d_2.h(amplitude, groupIdentifyEvent, 4)

        amplitude.a(EnrichmentPlugin(clientId.toString(), version, "", ""))
     }

    fun trackEvent(event : AnalyticsEvent) {
        val eventName = event.name
        // Each key is cast to String on its own, so any key that is not a String fails here with
        // ClassCastException.
        val properties = event.properties.toMap().mapKeys { it.key as String } as Map<String, Any>
        sendEvent(eventName, properties)
    }

    // Null properties are left out: neither destination takes a null value.
    override fun logEvent(name: String, properties: Map<String, Any?>, trackingSystem: AnalyticsCallback) =
        sendEvent(name, buildMap { properties.forEach { (key, value) -> if (value != null) put(key, value) } }, trackingSystem)

    /**
     * Java callers may leave out properties and trackingSystem, which then default to an empty map
     * and AmplitudeTrackingSystem.
     */
    @JvmOverloads
    fun sendEvent(eventName : String, properties : Map<String, Any> = emptyMap(), trackingSystem : AnalyticsCallback = AmplitudeTrackingSystem) {
        when (trackingSystem) {
            DataDogCallback -> {
                // Only sent for selected clients.
                if (clientId == 4484 || clientId == 8) {
                    oh.b_2.b().p(oh.c_2.CUSTOM, eventName, properties)
                }
            }
            AnalyticsCallback.Amplitude -> {
                val event = L5.a_2()
                event.M = eventName
                // Copying into fresh LinkedHashMaps keeps insertion order, and later puts on the
                // event never reach the caller's map.
                event.N = LinkedHashMap<String, Any?>().apply { putAll(properties) }
                event.O = LinkedHashMap<String, Any?>().apply { put("client_id", clientId) }
                x5.d_2.h(amplitude, event, 6)
            }
        }
    }
}
