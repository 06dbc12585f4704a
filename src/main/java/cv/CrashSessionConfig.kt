package cv

/**
 * The crash reporter's session limits: how many custom exception events one session keeps, and
 * whether a session's data is kept beyond that.
 */
data class CrashSessionConfig(val maxCustomExceptionEvents: Int, val keepAll: Boolean)
