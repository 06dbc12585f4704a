package app.auth.model

/** The channels a notification section can reach the user on. */
enum class ChannelType {
    EMAIL,
    SMS,
    PUSH,
}
