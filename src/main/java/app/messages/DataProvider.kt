package app.messages

import androidx.paging.compose.LazyPagingItems

/**
 * The paged list items of a screen (ActionSwitch reads their load states and retries them), under
 * the name the More page's files give them.
 */
typealias DataProvider = LazyPagingItems<*>
