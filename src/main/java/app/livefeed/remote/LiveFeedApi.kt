/*
 * Declares one suspending call that fetches a page of a section's live feed, with optional filter
 * id, page number, page size and image limit.
 */
package app.livefeed.remote

import Jv.S_2
import Mv.f_2
import Mv.s_2
import Mv.t_2
import com.branelor.media.livefeed.provider.repository.remote.api.models.LiveFeedListResponse

interface LiveFeedApi {
    @f_2("v2/s/{id}/live_feeds.json")
    suspend fun getLiveFeeds(
        @s_2("id") sectionId: Long,
        @t_2("filter_id") filterId: Long?,
        @t_2("page_no") page: Int,
        @t_2("page_size") pageSize: Int,
        @t_2("max_images") maxImages: Int
    ): S_2<LiveFeedListResponse>
}
