/*
 * One image of a live feed post: its id, URL and alternative text, and it is Serializable so that
 * LiveFeedItem can be passed in a bundle.
 */
package livefeed.model

import java.io.Serializable

data class LiveFeedImage(
    val id: Long,
    val url: String?,
    val altText: String?,
) : Serializable
