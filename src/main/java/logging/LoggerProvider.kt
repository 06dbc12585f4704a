package logging

/** Hands out the logger for [name]. */
interface LoggerProvider {
    fun getLogger(name: String?): AppLogger
}
