/*
 * Logs a home_section_viewed analytics event carrying the current school's id as organization_id.
 * track suspends while fetchSchool runs, so the event is sent only after the id is known.
 */
package feed

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsCallback
import app.intents.ApolloBuilder

class HomeSectionViewedTracker(
    private val analyticsHolder: AnalyticsTracker,
    private val apolloBuilder: ApolloBuilder,
) {
    suspend fun track() {
        val organizationId = apolloBuilder.fetchSchool().schoolId
        val properties = buildMap<String, Any> {
            put("organization_id", organizationId)
        }
        analyticsHolder.analytics.logEvent("home_section_viewed", properties, AnalyticsCallback)
    }
}
