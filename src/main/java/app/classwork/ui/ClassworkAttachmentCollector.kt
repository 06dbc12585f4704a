/*
 * Suspends while forwarding each PagingData it is given to the fragment's adapter through
 * submitData, so it must be called from a coroutine.
 */
package app.classwork.ui

import androidx.paging.PagingData as AdapterEvent
import app.paging.EventAdapter
import com.branelor.classwork.ui.ClassworkListFragment

class ClassworkAttachmentCollector(private val fragment: ClassworkListFragment) {
    suspend fun collect(callback: AdapterEvent<Any>) {
        val adapter: EventAdapter = fragment.adapter
        adapter.submitData(callback)
    }
}
