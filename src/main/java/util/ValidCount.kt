/* Whether a configured count (a limit) is set: above zero. */
package util

fun Int.isValidCount(): Boolean = this > 0
