/*
 * Lets a Kotlin lambda be passed to Java APIs that take a Predicate, such as removeIf.
 */
package app.messages.contacts

import java.util.function.Predicate

/** Adapts a boolean function to a [Predicate]; every variant delegates to [switchField]. */
class ContactRemovalPredicate<T>(
    val value: Int,
    val switchField: (T) -> Boolean,
) : Predicate<T> {

    override fun test(p0: T): Boolean {
        // The result comes from switchField alone, so any integer in value gives the same outcome.
        return when (value) {
            0 -> switchField(p0)
            1 -> switchField(p0)
            2 -> switchField(p0)
            else -> switchField(p0)
        }
    }
}
