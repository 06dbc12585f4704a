package network

/** The notification centre's notifications, paged as they load. */
typealias DataProvider = androidx.paging.compose.LazyPagingItems<notification.Notification>
