package flow

/** The paged stream of class announcements that the announcements screen state holds. */
typealias FlowStep = kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<*>>
