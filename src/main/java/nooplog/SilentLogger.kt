package nooplog

import logging.AppLogger

/** A logger that drops every message. */
class SilentLogger private constructor() : AppLogger {
    override fun log(level: Int, message: String, throwable: Throwable?) {}

    companion object {
        @JvmField
        val INSTANCE = SilentLogger()
    }
}
