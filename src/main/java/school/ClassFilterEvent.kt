package school

/**
 * Sent when the school posts (notification center) are shown; it is logged as
 * notification_center_viewed.
 */
object ClassFilterEvent
