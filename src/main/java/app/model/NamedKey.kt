/*
 * Serializable key whose equals and hashCode here use its name and hash value together.
 */
package app.model

import java.io.Serializable
import java.util.Objects

open class NamedKey(
    val name: String,
    val hash: Long
) : Serializable {
    override fun equals(other: Any?): Boolean = other is NamedKey
            && hash == other.hash
            && name == other.name

    override fun hashCode(): Int = Objects.hash(hash, name)
}
