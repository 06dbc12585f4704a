// Stand-in for Datadog's internal logger levels (InternalLogger.Level, shrunk to sg.b_2).
package sg

import android.util.Log

enum class b_2(val priority: Int) {
    INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}
