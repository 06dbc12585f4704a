package app.logging2

/** Severity of a console message, least severe first; ConsoleLogger prints DEBUG and above. */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
}
