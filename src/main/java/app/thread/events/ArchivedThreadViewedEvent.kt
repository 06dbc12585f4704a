/*
 * Analytics event that reports the viewer's role when archived threads are viewed.
 */
package app.thread.events

data class ArchivedThreadViewedEvent(
    val viewerRole: String
) : AnalyticsEvent {
    override val name: String
        get() = "archived_threads_viewed"
    override val properties: Map<String, Any> = mapOf(
        "viewer_role" to viewerRole
    )
}
