// The notification center's activity calls: announcements and messages of a client (named by URN).
package notifapi

typealias NotificationCenterApi = app.activity.ActivityService
