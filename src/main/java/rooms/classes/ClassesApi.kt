/*
 * Retrofit declarations for the class list, a class's settings and directory access, each returned
 * as a raw Response for the caller to check.
 */
package rooms.classes

import com.branelor.rooms.classes.provider.repository.models.ClassSettingsDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ClassesDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClassesApi {
    @GET("v2/users/{user_id}/courses")
    suspend fun getClasses(
        @Path("user_id") userId: String,
        @Query("page_size") pageSize: String,
        @Query("sub_term_status") statusActiveParam: String,
        @Query("order_by") sortClassName: String,
    ): Response<ClassesDTO>

    @GET("v1/classes/{class_id}/settings")
    suspend fun getClassSettings(
        @Path("class_id") classId: String,
    ): Response<ClassSettingsDTO>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @GET("/v1/directories/{compose_id}/access")
    suspend fun getDirectoryAccess(
        @Path("compose_id") id: String,
    ): Response<Any>
}
