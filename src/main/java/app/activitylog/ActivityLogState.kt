/*
 * Holds the paged log flow, null initially, and the current room id.
 */
package app.activitylog

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import logentry.LogEntry

data class ActivityLogState(
  val activityLog: Flow<PagingData<LogEntry>>?,
  val roomId : String,
)
