/*
 * The activity log's room handler (OnChangeRoomId, kind 4): the room goes into state, and a log
 * filtered to the current class reloads for the new room.
 */
package app.documents.detail

import app.activitylog.ActivityLogState
import app.activitylog.ActivityLogViewModel
import app.activitylog.IncentiveDataSource
import app.activitylog.OnChangeRoomId
import kotlin.coroutines.Continuation

class ChangeRoomHandler(
    private val viewModel: ActivityLogViewModel,
    private val dataSource: IncentiveDataSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (OnChangeRoomId, (ActivityLogState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnChangeRoomId, setState: (ActivityLogState) -> Unit) {
        val state = viewModel.stateFlow.value
        if (state.roomId == event.roomId) return
        setState(state.copy(roomId = event.roomId))
        // Only a log for one room follows the class; the all-classes log stays as it is.
        if (dataSource.incentiveId != null) {
            dataSource.incentiveId = event.roomId
            dataSource.incentive?.invalidate()
        }
    }
}
