/*
 * The home feed tab's view model under the name MainNavigation.kt gives it: the badges, the
 * school's logo and the feed's section tabs (home.FeedViewModel).
 */
package feed

typealias FeedViewModel = home.FeedViewModel
