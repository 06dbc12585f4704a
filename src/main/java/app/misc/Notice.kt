/*
 * One notice row of a school's notice list, keyed by its id; rows with equal fields show alike.
 */
package app.misc

data class Notice(
    val id: String,
    val text: String,
)
