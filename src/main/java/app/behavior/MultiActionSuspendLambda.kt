/*
 * The activity log's filter handler (OnChangeFilter). ALL_CLASSES pages the student's incentives
 * of every class, CURRENT_CLASS those of the room in state; either way a new pager replaces the
 * log in state.
 */
package app.behavior

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.activitylog.ActivityLogState
import app.activitylog.ActivityLogViewModel
import app.activitylog.IncentiveDataSource
import app.activitylog.OnChangeFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logentry.LogEntry
import pbis.models.PbisIncentiveUI

class MultiActionSuspendLambda(
    private val dataSource: IncentiveDataSource,
    private val viewModel: ActivityLogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OnChangeFilter, (ActivityLogState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnChangeFilter, setState: (ActivityLogState) -> Unit) {
        val state = viewModel.stateFlow.value
        dataSource.incentiveId = when (event.filter) {
            ClassFilter.ALL_CLASSES -> null
            ClassFilter.CURRENT_CLASS -> state.roomId
        }
        setState(state.copy(activityLog = pages(dataSource, viewModel)))
    }

    companion object {
        /** Every refresh or invalidation asks the data source for a new source, so a room change reloads. */
        fun pages(dataSource: IncentiveDataSource, viewModel: ActivityLogViewModel): Flow<PagingData<LogEntry>> =
            Pager(PagingConfig(pageSize = 20)) { dataSource.newSource() }.flow
                .map { page -> page.map { LogEntry(it as PbisIncentiveUI) } }
                .cachedIn(viewModel.viewModelScope)
    }
}
