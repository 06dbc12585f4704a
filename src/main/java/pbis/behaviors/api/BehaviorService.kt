/*
 * Declares the Retrofit endpoints that read behavior records, incentives and notes for students
 * and classes. Each method suspends and returns the raw Response, so callers check the status and
 * body themselves.
 */
package pbis.behaviors.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.branelor.pbis.provider.repository.remote.api.models.BehaviorStudentResponseDTO
import com.branelor.pbis.provider.repository.remote.api.models.ClassIncentivesResponseDTO
import com.branelor.pbis.provider.repository.remote.api.models.IncentivesResponseDTO
import com.branelor.pbis.provider.repository.remote.api.models.NotesResponseDTO

interface BehaviorService {
  @GET("v2/behaviors/students/{user_id}")
  suspend fun fetchStudentBehaviors(@Path("user_id") studentUserId: Int): Response<BehaviorStudentResponseDTO>

  @GET("v1/classes/{classId}/behaviors/incentives")
  suspend fun fetchClassIncentives(@Path("classId") classId: String): Response<ClassIncentivesResponseDTO>

  /**
   * Retrofit leaves out any null query value, so a null token, size or course id sends the request
   * without that parameter.
   */
  @GET("v2/behaviors/students/{user_id}/incentives")
  suspend fun fetchStudentIncentives(
      @Path("user_id") studentUserId: Int,
      @Query("page_token") pageToken: Int?,
      @Query("page_size") pageSize: Int?,
      @Query("course_id") classId: String?
  ): Response<IncentivesResponseDTO>

  /**
   * Unlike the v2 calls, the student id here is a String path segment, and the page token is a
   * String.
   */
  @GET("v1/classes/{classId}/behaviors/{studentUserId}/notes")
  suspend fun fetchClassStudentNotes(
      @Path("classId") classId: String,
      @Path("studentUserId") studentUserId: String,
      @Query("page_token") pageToken: String?,
      @Query("page_size") pageSize: Int?
  ): Response<NotesResponseDTO>
}
