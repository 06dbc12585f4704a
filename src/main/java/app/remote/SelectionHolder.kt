/*
 * A paged list's source factory: the use case the pages come from, with the locale and helper the
 * items are mapped with, and the list's current date and filters. The view model invalidates the
 * current paging source when the date or the filters change.
 */
package app.remote

import androidx.paging.PagingSource

class SelectionHolder(@JvmField val useCase: Any, @JvmField val locale: Any, @JvmField val helper: Any) {
    @JvmField val filterIds: MutableList<String> = ArrayList()
    @JvmField var selectedDate: String? = null
    @JvmField var pagingSource: PagingSource<*, *>? = null
}
