/*
 * Retrofit declaration of the request that fetches one dining section's menus, page by page.
 */
package dining.api

import com.branelor.media.dining.provider.repository.remote.api.models.MenusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DiningMenusApi {

    /**
     * Retrofit leaves out a null query value, so a call without page arguments uses the server's
     * own paging.
     */
    @GET("v2/s/{dining_section_id}/menus.json")
    suspend fun getMenus(
        @Path("dining_section_id") sectionId: Long,
        @Query("query_id") queryId: Long?,
        @Query("page_no") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<MenusResponse>
}
