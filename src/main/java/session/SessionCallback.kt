package session

import callbacks.Callback

/** Keeps the listeners told about session changes. */
interface SessionCallback {
    fun addListener(callback: Callback)

    fun removeListener(callback: Callback)
}
