@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The PagingData that cachedIn's shared copy of a paging stream (paging's MulticastedPagingData, private to its
 * CachedPagingData.kt, R3.Z_2 in the shrunk code) hands to its collectors. It is read here, inside paging's
 * package, because the JVM lets only that package reach the class.
 */
package androidx.paging

fun multicastedPagingData(value: Any?): PagingData<Any> = (value as MulticastedPagingData<Any>).asPagingData()
