/*
 * The class streams as the streams use cases read them: a class's stream items for a student, one
 * item, a class's classwork page, and marking items as seen. Answers are ApiResponses (Success
 * with the data, Failure with the HTTP status).
 */
package app.network

import app.core.result.ApiResponse
import classroom.StreamDomain
import classroom.StreamList

interface StreamsService {

    /** The first page of [classId]'s stream items for the student [childId], newest first; only those [unseenBy] has not seen, when given. [schoolId] is taken but not sent: the streams API filters by class. */
    suspend fun fetchStreamList(childId: Int, memberId: String, classId: String, schoolId: String, unseenBy: String = ""): ApiResponse<List<Any>>

    /** One stream item, as the student [memberId] (a guardian's ward) sees it; null when the server sends none. */
    suspend fun fetchStreamListPaged(
        childId: Int,
        classId: String,
        className: String,
        streamId: String,
        schoolId: String,
        memberId: String,
    ): ApiResponse<StreamDomain?>

    /** Marks every stream item as seen. */
    suspend fun fetchStreams(): ApiResponse<Unit>

    /** Marks the stream items with these ids as seen. */
    suspend fun fetchStreamsByIds(ids: List<Any>): ApiResponse<Unit>

    /** One page of [classId]'s classwork from [pageToken] (empty: the first page). */
    suspend fun fetchClasswork(classId: String, pageToken: String, pageSize: Int, filter: String): ApiResponse<StreamList>
}
