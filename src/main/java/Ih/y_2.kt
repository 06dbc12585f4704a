/*
 * RUM helpers under their shrunk holder name (Ih.y_2): f is the JSON value of a session
 * precondition (1..7), C logs an id that was skipped with a message prefix.
 */
package Ih

object y_2 {
    private val preconditions = arrayOf(
        "user_app_launch",
        "inactivity_timeout",
        "max_duration",
        "background_launch",
        "prewarm",
        "from_non_interactive_session",
        "explicit_stop"
    )

    @JvmStatic
    fun f(precondition: Int): String = preconditions[precondition - 1]

    @JvmStatic
    fun C(id: Int, message: String, tag: String) {
        androidx.media3.common.util.Log.d(tag, message + id)
    }
}
