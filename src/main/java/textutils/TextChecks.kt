/*
 * Whether a text has something to show.
 */
package textutils

fun String?.hasText(): Boolean = !this.isNullOrBlank()
