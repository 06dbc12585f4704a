/*
 * Holds one live feed post with its author, status text, relative time, avatar and images, and it
 * is Serializable.
 */
package livefeed.model

import java.io.Serializable

data class LiveFeedItem(
    val feedId: Long,
    val status: String?,
    val author: String?,
    val timeAgo: String?,
    val avatar: String?,
    val liveFeedImages: ArrayList<LiveFeedImage?>,
) : Serializable {
    /** The post's id, under the name the live feed list's scrolling reads. */
    val id: Long get() = feedId

    /**
     * The output is labelled LiveFeedUI and uses "id" for feedId.
     */
    override fun toString(): String =
        "LiveFeedUI(id=$feedId, status=$status, author=$author, timeAgo=$timeAgo, avatar=$avatar, liveFeedImages=$liveFeedImages)"
}
