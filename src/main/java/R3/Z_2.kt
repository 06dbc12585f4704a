@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Paging's MulticastedPagingData (PagingData shared within a scope by cachedIn) under its shrunk package (R3).
@file:JvmName("MulticastedPagingDataAlias")

package R3

internal typealias Z_2 = androidx.paging.MulticastedPagingData<Any>
