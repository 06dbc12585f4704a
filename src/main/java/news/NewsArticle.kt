/*
 * Holds one news article as immutable value-compared fields: a Long id, eight strings and a list
 * of gallery strings.
 */
package news

data class NewsArticle(
    val id: Long,
    val title: String,
    val content: String,
    val contentText: String,
    val timeAgo: String,
    val author: String,
    val authorAvatar: String,
    val coverImage: String,
    val link: String,
    val galleryImages: List<String>,
)
