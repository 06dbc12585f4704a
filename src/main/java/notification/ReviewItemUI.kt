package notification

/** A push target (school, announcement, channel or message) under the name the navigation callbacks read it by. */
typealias ReviewItemUI = NotificationTarget
