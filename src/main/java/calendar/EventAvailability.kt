package calendar

/** How an added event shows the user's time; the app marks it busy. */
enum class EventAvailability {
    BUSY,
}
