/*
 * Groups a list of NewsArticle values with a total page count, compared by value.
 */
package news

data class NewsArticles(
    val articles: List<NewsArticle>,
    val totalPages: Int
)
