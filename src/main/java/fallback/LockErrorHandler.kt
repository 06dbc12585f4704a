package fallback

/** Turns a failure to take the database file lock into an IllegalStateException naming the file (kind 29). */
class LockErrorHandler(private val path: String, private val kind: Int) : (Throwable) -> Nothing {
    override fun invoke(error: Throwable): Nothing =
        throw IllegalStateException("Unable to open database '$path'. Was a proper path / name used in Room's database builder?", error)
}
