/*
 * Declares a Retrofit suspend call that POSTs an UpdateVersionDTO body to the users' app-version
 * endpoint and returns a Response whose body is ignored.
 */
package app.auth.version

import com.branelor.auth.v2.provider.repository.remote.api.models.UpdateVersionDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response as ApiResponse

interface AppVersionApi {

    @POST("api/v1/users/app_version")
    suspend fun updateAppVersion(
        @Body request: UpdateVersionDTO
    ): ApiResponse<Unit>
}
