// A flag that may be missing, read as true only when it is set.
package extensions

fun isTrue(value: Boolean?): Boolean = value == true
