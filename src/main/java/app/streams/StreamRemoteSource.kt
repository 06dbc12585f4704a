/*
 * Wraps stream and classwork calls on the repository's data source, cast to StreamsService, as
 * Result or UpdateStreamResult values. Most methods make one service call and check
 * isContentState. When that check fails they return AssignmentError or UpdateFailure. Otherwise
 * they return the unwrapped data, the emptyContent marker or UpdateSuccess. loadStream does not
 * make that check and converts its paged result with toDisplayModel.
 */
package app.streams

import app.core.result.ApiResponse
import app.misc.AppHelper
import app.network.StreamsService
import app.notes.isContentState
import app.notes.toDisplayModel
import result.AssignmentError
import result.Result
import result.Success
import result.emptyContent
import classroom.StreamList

class StreamRemoteSource(
    private val streamsRepository: StreamsRepository
) : StreamsUseCase {

    suspend fun loadStreams(
        childId: Int,
        classId: String,
        schoolId: String,
        memberId: String
    ): Result<List<Any>> {
        // The service takes memberId before classId and schoolId, which is not the order of this
        // method's parameters.
        val result = (streamsRepository.dataSource as StreamsService).fetchStreamList(childId, memberId, classId, schoolId)
        // Any non-content state becomes a bare AssignmentError, so the cast below only sees
        // content results.
        if (!result.isContentState()) {
            return AssignmentError()
        }
        return Success((result as app.core.result.Success<List<Any>>).data)
    }

    suspend fun loadStream(
        streamId: String,
        childId: Int,
        className: String,
        classId: String,
        schoolId: String,
        memberId: String
    ): StreamEntry? {
        val result = (streamsRepository.dataSource as StreamsService).fetchStreamListPaged(childId, classId, className, streamId, schoolId, memberId)
        // There is no isContentState check here: the raw paged result goes straight to
        // toDisplayModel.
        return result.toDisplayModel<classroom.StreamDomain?>()
    }

    suspend fun refresh(): Result<AppHelper> {
        val result = (streamsRepository.dataSource as StreamsService).fetchStreams()
        if (!result.isContentState()) return AssignmentError()
        // The fetched streams are dropped, and success only reports that the refresh call worked.
        return Success(emptyContent)
    }

    suspend fun updateStreams(tracker: List<Any>): UpdateStreamResult {
        val result = (streamsRepository.dataSource as StreamsService).fetchStreamsByIds(tracker)
        // Only pass or fail is reported, and the fetched streams are not returned.
        if (!result.isContentState()) return UpdateStreamResult.UpdateFailure
        return UpdateStreamResult.UpdateSuccess
    }

    /**
     * One page of a class's classwork for the classwork list: [page] items from the page token
     * [userId] (empty for the first page) of the class [organizationId], of the tab [filter] (a
     * ClassworkFilter name). [subDomain] names the class the list shows.
     */
    suspend fun streamLinkedServicesDetails(
        page: Int,
        userId: String,
        organizationId: String,
        @Suppress("UNUSED_PARAMETER") subDomain: String,
        filter: String,
    ): Result<StreamList> {
        // subDomain is never passed on; the service gets organizationId, userId, page and filter,
        // in that order.
        val result = (streamsRepository.dataSource as StreamsService).fetchClasswork(organizationId, userId, page, filter)
        if (!result.isContentState()) return AssignmentError()
        return Success((result as app.core.result.Success<StreamList>).data)
    }
}
