package model

/** The service that delivers push messages to a recorded device. */
enum class PushProvider {
    BRANELOR,
    ONE_SIGNAL,
}
