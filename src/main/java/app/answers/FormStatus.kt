package app.answers

/**
 * Response status of a form for the current user; the filter chips show PENDING then COMPLETED.
 */
enum class FormStatus {
    PENDING,
    COMPLETED
}
