package notification

/**
 * The content a push notification carries, such as the stream of an announcement.
 */
interface NotificationPayload
