package notification

/**
 * Where a tapped push notification leads inside the app: a message thread (Regular, Reply) or a
 * school or announcement target; the main navigation picks the destination by its kind.
 */
interface NotificationTarget
