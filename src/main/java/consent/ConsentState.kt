package consent

/** Whether the user agreed to tracking. */
enum class ConsentState {
    GRANTED,
    NOT_GRANTED,
    PENDING,
}
