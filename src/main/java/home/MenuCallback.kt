/*
 * The organization feed's view model as MainNavigation.kt names it: the current school's news
 * posts, paged (news.nav.NewsViewModel).
 */
package home

typealias MenuCallback = news.nav.NewsViewModel
