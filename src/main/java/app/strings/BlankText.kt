// Whether a title holds only white space (DispatchingAction kind 17).
package app.strings

fun String.isBlankText(): Boolean = isBlank()
