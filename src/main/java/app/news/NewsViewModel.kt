/*
 * The news feed's view model under the name the feed screen (app.news2) gives it.
 */
package app.news

typealias NewsViewModel = news.nav.NewsViewModel
