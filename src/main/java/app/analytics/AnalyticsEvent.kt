/*
 * Analytics events of the profile settings pages, under the name the notification preferences
 * view model dispatches them by.
 */
package app.analytics

object AnalyticsEvent {

    /** The notification preferences page was shown; sent without properties. */
    object ViewProfileSettingsScreen : app.thread.events.AnalyticsEvent {
        override val name: String = "view_profile_settings_screen"
        override val properties: Map<String, Any?> = emptyMap()
    }
}
