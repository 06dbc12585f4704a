package app.common

/** The internal logger's messages, by what failed: each builds its text when the logger writes it. */
object LogSource {
    @JvmField
    val HASHING: () -> String = { "Cannot generate SHA-256 hash." }
}
