package coroutines

/** Something known by a string identifier (empty when it has none). */
interface CoroutineKey {
    fun getIdentifier(): String
}
