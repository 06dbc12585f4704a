// The failure of a saved-state read whose key is missing.
package app.savedstate.errors

object MissingKeys {
    @JvmStatic
    fun fail(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}
