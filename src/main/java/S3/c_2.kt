// paging-compose's LazyPagingItems under its shrunk package (S3).
package S3

typealias c_2 = androidx.paging.compose.LazyPagingItems<*>
