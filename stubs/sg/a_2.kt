// Stand-in for Datadog's internal logger (InternalLogger, shrunk to sg.a_2): logcat for users and maintainers, memory for telemetry.
package sg

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class a_2(private val tag: String = "Datadog") {
    /** A telemetry record: level, message and the throwable behind it. */
    class Telemetry(val level: b_2, val message: String, val throwable: Throwable?)

    val telemetry: MutableList<Telemetry> = CopyOnWriteArrayList()
    private val loggedOnce = ConcurrentHashMap.newKeySet<String>()

    /** Logs [message] at [level] to every one of [targets]; with [onlyOnce], a message is logged once per logger. */
    fun log(level: b_2, targets: List<c_2>, message: () -> String, throwable: Throwable? = null, onlyOnce: Boolean = false) {
        val text = message()
        if (onlyOnce && !loggedOnce.add(text)) return
        for (target in targets) {
            when (target) {
                c_2.USER, c_2.MAINTAINER -> Log.println(level.priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
                c_2.TELEMETRY -> telemetry.add(Telemetry(level, text, throwable))
            }
        }
    }

    fun log(level: b_2, target: c_2, message: () -> String, throwable: Throwable? = null, onlyOnce: Boolean = false) {
        log(level, listOf(target), message, throwable, onlyOnce)
    }

    companion object {
        /** The logger used where no SDK instance is bound. */
        @JvmField
        val b = a_2()
    }
}
