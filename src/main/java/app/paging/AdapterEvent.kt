package app.paging

/** One generation of a paged list's items, as an EventAdapter takes it. */
typealias AdapterEvent = androidx.paging.PagingData<Any>
