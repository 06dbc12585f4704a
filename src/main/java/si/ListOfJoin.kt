// Kotlin's listOf of one element under its shrunk holder (si.o_2.C0), as app.actions.AttachmentInvoker calls it.
package si

fun o_2.C0(element: Any?): List<Any?> = listOf(element)
