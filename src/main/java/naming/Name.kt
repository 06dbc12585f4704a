/*
 * Turns one segment of a qualified name into kotlin-reflect's Name: "<...>" becomes a special name,
 * anything else an identifier.
 */
package naming

object Name {
    fun encode(segment: String): kotlin.reflect.jvm.internal.impl.name.Name =
        kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(segment)
}
