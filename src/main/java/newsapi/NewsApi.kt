// The news articles API of a school's news owner.
package newsapi

typealias NewsApi = app.news.NewsArticlesApi
