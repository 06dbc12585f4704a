/*
 * Declares the Retrofit endpoints for class streams: marking items as seen, paging through the
 * stream list or a class's classwork, and fetching one stream's details. Each call returns a
 * Response wrapper, so callers check the status and body themselves.
 */
package app.streams2

import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamDetailsDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamIdsRequestBody
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamListDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StreamsApi {

    @POST("/v2/streams/mark_all_as_seen")
    suspend fun markAllAsSeen(): Response<Any>

    @POST("/v2/streams/seen_receipts")
    suspend fun markReceiptsSeen(
        @Body announcementIds: StreamIdsRequestBody
    ): Response<Any>

    /**
     * Retrofit resolves paths that start with a slash from the host root, ignoring any path in the
     * base URL, while the classwork path below is resolved relative to the base URL. A null wardId
     * leaves the lms-ward-id header out of the request.
     */
    @GET("/v1/streams/")
    suspend fun getStreams(
        @Query("order_by") orderBy: String,
        @Query("student_ids[]") studentId: String,
        @Query("class_ids[]") classIds: String,
        @Query("page_token") pageToken: String,
        @Query("page_size") pageSize: Int,
        @Query("unseen_by") unseenBy: String,
        @Query("stream_type") streamType: String,
        @Header("lms-ward-id") wardId: String?
    ): Response<StreamListDTO>

    @GET("v1/classes/{classId}/classwork")
    suspend fun getClasswork(
        @Path("classId") classId: String,
        @Query("page_token") pageToken: String,
        @Query("page_size") pageSize: Int,
        @Query("filter") filter: String
    ): Response<StreamListDTO>

    @GET("/v1/streams/{streamId}")
    suspend fun getStreamDetails(
        @Path("streamId") streamId: String,
        @Header("lms-ward-id") wardId: String?
    ): Response<StreamDetailsDTO>
}
