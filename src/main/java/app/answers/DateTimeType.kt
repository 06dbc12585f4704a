package app.answers

/**
 * What a date-time question asks for: a date, a time, or both.
 */
enum class DateTimeType {
    DATE,
    TIME,
    DATE_TIME
}
