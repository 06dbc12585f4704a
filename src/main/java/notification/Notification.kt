package notification

/** A school notification (message and date parts), under the name the school posts list reads it by. */
typealias Notification = notifications.Notification
