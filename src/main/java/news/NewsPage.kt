// One page of news articles, with how many pages there are.
package news

data class NewsPage(val totalPages: Int, val articles: List<NewsArticle>)
