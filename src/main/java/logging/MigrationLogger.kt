// Logs the steps of moving analytics storage to a new place.
package logging

import android.util.Log

class MigrationLogger(private val tag: String = "AnalyticsMigration") {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }
}
