/*
 * Analytics handlers of the screens' view models, chosen by kind: 8 records that a screen was
 * viewed, under the name its event carries.
 */
package app.analytics.actions

import app.analytics.AnalyticsTracker
import app.classdetail.ScreenTrackedEvent
import kotlin.coroutines.Continuation

class AnalyticsActions(
    private val analytics: AnalyticsTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(first: Any?, second: Any?) {
        analytics.trackEvent((first as ScreenTrackedEvent).screenName)
    }
}
