// The data of a Firebase notification message, read by key (firebase-messaging's NotificationParams).
package messaging

typealias NotificationData = com.google.firebase.messaging.NotificationParams
