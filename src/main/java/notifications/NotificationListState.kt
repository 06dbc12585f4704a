// The time zone list of the notification settings (app.account.TimeZoneScreenState) under the name its list builder uses.
package notifications

typealias NotificationListState = app.account.TimeZoneScreenState
