/*
 * What the thread view model reads for its analytics events: the tracker's client, which sends a
 * named event with its properties to one destination, and the class's building, which class
 * details do not carry (the events then leave building_id out, as they do for any empty value).
 */
package app.chat.thread

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient

internal val AnalyticsTracker.client: AnalyticsClient
    get() = analytics

internal fun AnalyticsClient.track(name: String, properties: Map<String, Any?>, destination: AnalyticsCallback) {
    logEvent(name, properties, destination)
}

internal val ChannelDetails.buildingId: String
    get() = ""

/** The tracker's client under the name the thread list reads it by. */
internal val AnalyticsTracker.tracker: AnalyticsClient
    get() = analytics

/** The chosen ward, as the thread list combines it (null until one is chosen). */
internal operator fun coroutines.GetCurrentWardUseCase.invoke() = currentWard()
