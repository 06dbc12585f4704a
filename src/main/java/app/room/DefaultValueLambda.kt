/*
 * A merged default-value lambda; kind picks the value made on first use. 4 is a concurrent Ktor
 * attributes registry (the list of installed client plugins).
 */
package app.room

import io.ktor.util.Attributes

class DefaultValueLambda<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        else -> Attributes(concurrent = true)
    } as T
}
