/*
 * A screen's paged list items under the name the contacts screen's callbacks take them by (as
 * app.messages.DataProvider).
 */
package app.data

import androidx.paging.compose.LazyPagingItems

typealias DataProvider = LazyPagingItems<*>
