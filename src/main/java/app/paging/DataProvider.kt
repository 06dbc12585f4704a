/*
 * A screen's paged items under the name the merged action app.actions2.ActionDispatcher (kind 8) refreshes them by.
 */
package app.paging

typealias DataProvider = androidx.paging.compose.LazyPagingItems<*>
