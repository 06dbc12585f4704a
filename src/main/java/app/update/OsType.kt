/*
 * The operating system a version report is sent from.
 */
package app.update

enum class OsType {
    ANDROID
}
