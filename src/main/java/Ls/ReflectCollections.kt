// Kotlin's toList (Ls.z_2.G2) and joinTo (Ls.z_2.e2, its default mask last) under their shrunk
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
