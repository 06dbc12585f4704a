/*
 * The home feed tab's state under the name MainNavigation.kt gives it (home.MenuState).
 */
package feed

typealias FeedState = home.MenuState
