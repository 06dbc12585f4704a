/*
 * The class announcements' refresh under the name the merged action app.actions2.ActionDispatcher (kind 8) gives it.
 */
package app.announcements

typealias OnRefresh = RefreshAnnouncements
