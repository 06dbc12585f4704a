// Stand-in for one channel of the measurement SDK's logger (shrunk to Cj.W): messages of one priority, to logcat.
package Cj

import android.util.Log

class W(private val priority: Int) {
    fun b(message: String?) = log(message, emptyList())

    fun c(arg: Any?, message: String?) = log(message, listOf(arg))

    fun d(arg1: Any?, arg2: Any?, message: String?) = log(message, listOf(arg1, arg2))

    fun e(message: String?, arg1: Any?, arg2: Any?, arg3: Any?) = log(message, listOf(arg1, arg2, arg3))

    /** The message, then its arguments separated by commas. */
    private fun log(message: String?, args: List<Any?>) {
        val text = (listOf(message.orEmpty()) + args.map { it.toString() }).joinToString(", ")
        Log.println(priority, "FA", text)
    }
}
