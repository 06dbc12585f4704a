package app.auth.model

/**
 * The signed-in user's auth info as the user repository caches it: the access token (sign-out
 * clears it and keeps the rest) and, per notification section, the channels the platform reaches
 * the user on.
 */
data class ClassInfo(
    val accessToken: String?,
    val preferences: Map<NotificationSection, Map<ChannelType, ChannelAddress>> = emptyMap(),
)

/** One channel of a section: the key the platform looks the user's address on it up by. */
data class ChannelAddress(val lookupKey: String?)
