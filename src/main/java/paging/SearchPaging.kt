/*
 * The paging names of the search and classwork sources, over AndroidX Paging: a request is a
 * PagingSource, its parameters are LoadParams, and a result is a page or an error.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** A loaded page: its items and the tokens of the pages before and after it (null: none). */
@Suppress("FunctionName")
fun <K : Any, V : Any> SearchPage(previousPage: K?, nextPage: K?, dataList: List<V>): PagingSource.LoadResult<K, V> =
    PagingSource.LoadResult.Page(data = dataList, prevKey = previousPage, nextKey = nextPage)

/** A load that failed with [error]. */
@Suppress("FunctionName")
fun <K : Any, V : Any> SearchError(error: Throwable): PagingSource.LoadResult<K, V> =
    PagingSource.LoadResult.Error(error)
