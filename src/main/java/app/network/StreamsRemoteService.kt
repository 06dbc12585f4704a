/*
 * StreamsService over the streams API (StreamsApi), its pages mapped by StreamMapper. A non-2xx
 * answer is a Failure with its HTTP status.
 */
package app.network

import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.streams2.StreamMapper.Companion.toStreamItem
import app.streams2.StreamMapper.Companion.toStreamPage
import app.streams2.StreamsApi
import classroom.StreamDomain
import classroom.StreamList
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamIdsRequestBody
import retrofit2.Response

class StreamsRemoteService(private val api: StreamsApi) : StreamsService {

    /**
     * Only the first page is fetched, with an empty page token and PAGE_SIZE items. An empty
     * memberId is sent as a null wardId, and the reply body is reduced to the page's streamList.
     */
    override suspend fun fetchStreamList(childId: Int, memberId: String, classId: String, schoolId: String, unseenBy: String): ApiResponse<List<Any>> =
        api.getStreams(
            orderBy = "desc",
            // 0: no student, the stream of the class (or of all the user's classes).
            studentId = if (childId > 0) childId.toString() else "",
            classIds = classId,
            pageToken = "",
            pageSize = PAGE_SIZE,
            unseenBy = unseenBy,
            streamType = "",
            wardId = memberId.ifEmpty { null },
        ).answer { it.toStreamPage().streamList }

    /**
     * Only streamId and memberId reach the API. A 2xx reply with no body, or a body with no
     * stream, gives Success(null) rather than a Failure.
     */
    override suspend fun fetchStreamListPaged(
        childId: Int,
        classId: String,
        className: String,
        streamId: String,
        schoolId: String,
        memberId: String,
    ): ApiResponse<StreamDomain?> =
        api.getStreamDetails(streamId, memberId.ifEmpty { null }).answer { details ->
            details?.stream?.let { it.toStreamItem(true) }
        }

    override suspend fun fetchStreams(): ApiResponse<Unit> = api.markAllAsSeen().answer { }

    /**
     * Each id is sent as its toString() text.
     */
    override suspend fun fetchStreamsByIds(ids: List<Any>): ApiResponse<Unit> =
        api.markReceiptsSeen(StreamIdsRequestBody(ids.map { it.toString() })).answer { }

    override suspend fun fetchClasswork(classId: String, pageToken: String, pageSize: Int, filter: String): ApiResponse<StreamList> =
        api.getClasswork(classId, pageToken, pageSize, filter).answer { it.toStreamPage() }

    /**
     * On a 2xx reply, map gets body(), which may be null, and its result is wrapped in Success.
     * Any other status skips map, so a 404 becomes Failure(404). Exceptions from the call are not
     * caught here and reach the caller.
     */
    private inline fun <T, R> Response<T>.answer(map: (T?) -> R): ApiResponse<R> =
        if (isSuccessful) Success(map(body())) else Failure(code())

    private companion object {
        // Used only by fetchStreamList; fetchClasswork takes its page size from the caller.
        const val PAGE_SIZE = 20
    }
}
