/*
 * The app a version report is sent for.
 */
package app.update

enum class ApplicationType {
    SCHOOL_APP
}
