/*
 * Declares suspend endpoints for reading a client's chat audience and the current user's enrolled
 * courses. Each call returns its response body wrapped in S_2, and the caller moves through pages
 * by passing the page token and page size itself.
 */
package chat.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.branelor.global.messages.provider.repository.remote.api.models.ClassesDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ContactsResponse

interface ChatAudienceApi {
    /**
     * The client id is filled into the path. Role, search, course and enrollment filters are
     * always passed as strings, while the page token and size may be null.
     */
    @GET("/v2/clients/{client_id}/chat/audiences")
    suspend fun getChatAudiences(
        @Path("client_id") clientId: Int,
        @Query("page_token") pageToken: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("roles[]") role: String,
        @Query("search") searchQuery: String,
        @Query("course_id") classId: String,
        @Query("enrollments") enrollments: String,
    ): Response<ContactsResponse>

    @GET("v2/users/me/courses")
    suspend fun getEnrolledCourses(
        @Query("page_token") pageToken: Int,
        @Query("page_size") pageSize: Int,
        @Query("filter[sub_term_status]") statusActiveParam: String,
        @Query("sort[published]") sortPublished: String,
        @Query("sort[class_name]") sortClassName: String,
    ): Response<ClassesDTO>
}
