/*
 * Author name and avatar for stream items; the avatar is optional.
 */
package stream.ui

data class AuthorUI(
    val name: String,
    val avatar: String = ""
)
