/*
 * Emptiness checks of lists that may be missing.
 */
package app.collections

/** True when the list exists and holds at least one element. */
fun <T> List<T>?.isNotNullEmptyList(): Boolean = !isNullOrEmpty()

/** True when the list is missing or holds no element. */
fun <T> List<T>?.isNullOrEmptyList(): Boolean = isNullOrEmpty()
