/*
 * Retrofit service of the platform's athletics endpoints (games and scores), built by the
 * view-model component for the athletics screen's use cases; no endpoint is called through this
 * type yet.
 */
package athletics

import com.branelor.media.athletics.provider.repository.remote.api.models.AthleticsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AthleticsApi {

    /**
     * One page of an athletics section's games, as the events endpoint pages its events: the
     * chosen filters as a comma-separated id list, and an optional date.
     */
    @GET("v2/s/{athletics_section_id}/scores_schedules.json")
    suspend fun getScoresSchedules(
        @Path("athletics_section_id") sectionId: Long,
        @Query("filter_ids") filterIds: String,
        @Query("date") date: String?,
        @Query("page_no") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<AthleticsResponse>
}
