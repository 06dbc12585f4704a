// WorkManager's logger (androidx.work.Logger) under the name app/chat/util3/ChatUtilsKt.kt and tasks/SwitchRunnable.kt
// use; minLevel is the lowest android.util.Log priority the logcat logger writes (WorkManager 2.9.1 keeps it in
// LogcatLogger's mLoggingLevel; a logger of another kind writes every priority).
package worklog

import android.util.Log
import androidx.work.Logger

typealias WorkLogger = Logger

val Logger.minLevel: Int
    get() = javaClass.declaredFields.firstOrNull { it.name == "mLoggingLevel" }
        ?.let { it.isAccessible = true; it.getInt(this) } ?: Log.VERBOSE
