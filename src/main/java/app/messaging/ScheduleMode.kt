package app.messaging

/**
 * How often a notification channel delivers: right away, or once a day inside the
 * delivery start/end window. value is the server's delivery_frequency string.
 */
enum class ScheduleMode(val value: String) {
    IMMEDIATELY("immediately"),
    DAILY("daily");

    companion object {
        /** Unknown or missing frequencies count as immediate delivery. */
        fun from(value: String?): ScheduleMode = entries.firstOrNull { it.value == value } ?: IMMEDIATELY
    }
}
