/*
 * Declares one suspending call that fetches a page of a section's live feed, with optional filter
 * id, page number, page size and image limit.
 */
package app.livefeed.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.branelor.media.livefeed.provider.repository.remote.api.models.LiveFeedListResponse

interface LiveFeedApi {
    @GET("v2/s/{id}/live_feeds.json")
    suspend fun getLiveFeeds(
        @Path("id") sectionId: Long,
        @Query("filter_id") filterId: Long?,
        @Query("page_no") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("max_images") maxImages: Int
    ): Response<LiveFeedListResponse>
}
