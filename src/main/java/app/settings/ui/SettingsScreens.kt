/*
 * The settings screens as their merged callbacks see them (CaseRunner kinds 7, 10, 12, 14, 15, 18
 * and 20): each screen's view model takes events through EventViewModel.onEvent, and the callbacks
 * send the screen's "load the items again" event (LoadItems, which the view models subscribe to).
 * The notification screens' states say whether their switches may be used.
 */
package app.settings.ui

import app.account.LoadItems
import app.eventbus.EventViewModel

typealias OrganizationSettingsModel = EventViewModel<*, *>
typealias GroupsSettingsModel = EventViewModel<*, *>
typealias LanguageSettingsModel = EventViewModel<*, *>
typealias SubscriptionsSettingsModel = EventViewModel<*, *>
typealias TimeZoneSettingsModel = EventViewModel<*, *>

typealias OrganizationScreenEvent = LoadItems
typealias GroupsScreenEvent = LoadItems
typealias LanguageScreenEvent = LoadItems
typealias SubscriptionsScreenEvent = LoadItems
typealias TimeZoneScreenEvent = LoadItems

/** The announcements screen: notifications switched on, and the system permission granted. */
data class AnnouncementsSettingsState(
    @JvmField val notificationsEnabled: Boolean = false,
    @JvmField val permissionGranted: Boolean = false,
)

/** The messages screen: as announcements, plus the two choices (which messages, how often) it needs. */
data class MessagesSettingsState(
    @JvmField val notificationsEnabled: Boolean = false,
    @JvmField val permissionGranted: Boolean = false,
    @JvmField val firstSelection: String? = null,
    @JvmField val secondSelection: String? = null,
)
