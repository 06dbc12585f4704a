// Test helper: the items of a paged list as a screen shows them, collected by Paging's own presenter.
package server

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Pages<T : Any>(flow: Flow<PagingData<T>>, scope: CoroutineScope) {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }
    private val job = scope.launch { flow.collectLatest { presenter.collectFrom(it) } }

    /** The items shown once [check] holds for them (the main looper runs meanwhile). */
    fun await(check: (List<T>) -> Boolean): List<T> {
        awaitMainLooper({ presenter.snapshot().items }) { check(presenter.snapshot().items) }
        return presenter.snapshot().items
    }

    fun close() = job.cancel()
}
