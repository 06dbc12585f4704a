/*
 * Collects a flow of paging data into LazyPagingItems outside a composable lambda: the composable
 * body is cast to its (Composer, Int) form and run with the caller's composer and changed flags of
 * 0.
 */
@file:Suppress("UNCHECKED_CAST")
// paging-compose's collectAsLazyPagingItems under its shrunk holder (S3.h_2.a), with the caller's composer.
package S3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

object h_2 {
    @JvmStatic
    fun a(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> {
        // The cast gives the flow the PagingData element type that collectAsLazyPagingItems needs.
        val body: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return (body as (Composer, Int) -> LazyPagingItems<Any>)(composer, 0)
    }
}
