/*
 * The state the notification preferences screen starts in, seeded into its view model's live data.
 */
package app.account

enum class NotificationsPreferencesState {
    INITIAL_STATE,
}
