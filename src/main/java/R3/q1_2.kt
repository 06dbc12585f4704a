/*
 * androidx.paging's LoadResult.Page under its shrunk name (R3.q1_2). Rows read from a database may
 * be typed nullable by the caller; the page holds them as they are.
 */
@file:Suppress("UNCHECKED_CAST")

package R3

import androidx.paging.PagingSource

typealias q1_2<K, V> = PagingSource.LoadResult.Page<K & Any, V & Any>

/** A page of [data] with the keys of the pages before and after it and the counts of rows around it. */
fun <K : Any> q1_2(data: List<Any?>, prevKey: K?, nextKey: K?, itemsBefore: Int, itemsAfter: Int): PagingSource.LoadResult.Page<K, Any> =
    PagingSource.LoadResult.Page(data as List<Any>, prevKey, nextKey, itemsBefore, itemsAfter)
