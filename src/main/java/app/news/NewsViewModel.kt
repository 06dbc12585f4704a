/*
 * The news feed's view model under the name the feed screen (app.news2) gives it: the
 * organization feed's (home.MenuCallback, MainNavigation.kt's).
 */
package app.news

typealias NewsViewModel = home.MenuCallback
