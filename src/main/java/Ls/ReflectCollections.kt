// Kotlin's toList (Ls.z_2.G2), joinTo (Ls.z_2.e2, its default mask last) and empty set (Ls.E_2.B) under their shrunk
// names, as app.actions.AttachmentInvoker calls them.
package Ls

fun z_2.G2(items: Iterable<*>): List<Any?> = items.toList()

@Suppress("UNUSED_PARAMETER")
fun z_2.e2(
    items: Iterable<*>,
    buffer: Appendable,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int,
): Appendable = items.joinTo(buffer, separator, prefix, postfix, transform = transform)

object E_2 {
    @JvmField
    val B: Set<Nothing> = emptySet()
}
