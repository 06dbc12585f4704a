// isZero as an extension, as the attachment sheet's helpers call it.
package app.extensions

fun Int.isZero(): Boolean = app.util.isZero(this)
