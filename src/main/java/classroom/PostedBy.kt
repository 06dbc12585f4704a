/*
 * Holds the name and avatar URL of a stream item's poster.
 */
package classroom

data class PostedBy(
    val firstName:String,
    val lastName:String,
    val avatarUrl:String
)
