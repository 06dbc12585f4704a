/*
 * One entry of the home screen's combined feed: a news article (publicationType "article") or an
 * event post, with its source, publication time, cover image and link. The home adapter reads it
 * under its own names (type, body, source, publishedAt, imageUrl ...).
 */
package model

data class CombinedFeed(
    val id: Long,
    val title: String,
    val content: String,
    val publicationType: String,
    val publicationDate: String,
    val authorEmail: String,
    val authorName: String,
    val sourceId: Long,
    val name: String,
    val publishedDate: String,
    val coverImageUrl: String,
    val attachments: List<String>,
    val link: String,
) {
    val type: String get() = publicationType
    val body: String get() = content
    /** The name of the school or group that published the entry. */
    val source: String get() = name
    val publishedAt: String get() = publishedDate
    val imageUrl: String get() = coverImageUrl
    val eventImageUrl: String get() = coverImageUrl
    /** The cover image is described by the entry's title. */
    val imageDescription: String get() = title
    val url: String get() = link
    val category: String get() = publicationType
    /** The entry's images: its attachments. */
    val tags: List<String> get() = attachments
}
