/*
 * What GroupCollector names beside the live feed fragment: the subtitle's click (DefaultAction, the
 * groups sheet the toolbar's filter item opens) and the analytics client under the name it reads.
 */
package app.livefeed.ui

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import com.branelor.media.livefeed.ui.LiveFeedFragment

/** The tracker's client, as GroupCollector reads it. */
internal val AnalyticsTracker.tracker: AnalyticsClient get() = client

/** Sends one named event with its properties. */
internal fun AnalyticsClient.track(name: String, properties: Map<String, Any?>, trackingSystem: AnalyticsCallback) =
    logEvent(name, properties, trackingSystem)

/** The live feed toolbar's subtitle click: it opens the groups sheet, with the selected group checked. */
class DefaultAction(private val fragment: LiveFeedFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.showFeedGroups()
    }
}
