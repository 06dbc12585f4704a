/*
 * The sections of the behavior page, in tab order.
 */
package app.behavior

enum class Section {
    OVERVIEW,
    NOTES,
    ACTIVITY_LOG
}
