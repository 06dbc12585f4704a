/*
 * Retrofit service of the home screen's endpoints, a view-model-scoped binding of the view-model
 * component (read by its home use case); no endpoint is called through this type yet.
 */
package homeremote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HomeApi {
    /** The home screen of school [schoolId]: its combined feed, upcoming events and dining menus. */
    @GET("v2/s/{school_id}/home.json")
    suspend fun getHome(@Path("school_id") schoolId: Long): Response<HomeResponse>
}
