/*
 * Implements StatusListener by tagging each status callback's message with a fixed LogLevel and
 * passing it through one shared level check before printing to standard output.
 */
package app.logging2

import app.callbacks.StatusListener

internal object ConsoleLogger : StatusListener {
    private fun print(type: LogLevel, message: String) {
        // Messages print only when their level compares at or above DEBUG under LogLevel's
        // ordering; all others are dropped silently.
        if (type >= LogLevel.DEBUG) {
            println(message)
        }
    }

    override fun onOpened(message: String) {
        print(LogLevel.WARNING, message)
    }

    override fun onClosed(message: String) {
        print(LogLevel.VERBOSE, message)
    }

    override fun onFailed(message: String) {
        print(LogLevel.DEBUG, message)
    }

    override fun onSkipped(message: String) {
        print(LogLevel.INFO, message)
    }
}
