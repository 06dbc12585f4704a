// A value as a list of one, as the attachment sheet's helpers call it.
package app.util

fun <T> T.toSingleList(): List<T> = listOf(this)
