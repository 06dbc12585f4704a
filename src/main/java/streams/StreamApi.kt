/*
 * Retrofit endpoints of the rooms streams provider: all streams, streams by id, one stream's
 * details for a ward, the stream list of a student, and the same list a page at a time. The list
 * and details calls use the class-stream routes (/v1/streams/), as app.streams2.StreamsApi does.
 */
package streams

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

interface StreamApi {
    @GET("/v1/streams/")
    suspend fun streams(): Response<StreamListDTO>

    @POST("/v2/streams/by_ids")
    suspend fun streamsByIds(@Body body: StreamIdsRequestBody): Response<StreamListDTO>

    @GET("/v1/streams/{streamId}")
    suspend fun streamDetails(@Path("streamId") streamId: String, @Header("lms-ward-id") wardId: String): Response<StreamDetailsDTO>

    @GET("/v1/streams/")
    suspend fun streamList(
        @Query("district_id") districtId: String,
        @Header("lms-ward-id") wardId: String?,
        @Query("stream_type") streamType: Int,
        @Query("student_ids[]") userId: String,
    ): Response<StreamListDTO>

    @GET("/v1/streams/")
    suspend fun pagedStreams(
        @Query("order_by") orderBy: String,
        @Query("district_id") districtId: String,
        @Query("student_ids[]") userId: String,
        @Header("lms-ward-id") wardId: String?,
        @Query("stream_type") streamType: Int,
        @Query("page_size") limit: String,
        @Query("page_token") pageToken: String?,
        @Query("app_id") appId: String,
    ): Response<StreamListDTO>
}
