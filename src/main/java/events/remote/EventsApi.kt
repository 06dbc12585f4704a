/*
 * Declares the paged Events endpoint for one section. The section id goes into the path, while the
 * filter, date and paging values are sent as query parameters.
 */
package events.remote

import com.branelor.media.events.provider.repository.remote.api.models.EventsListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the Events API.
 */
interface EventsApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null filterId or date drops
     * that filter. Page number and page size are always sent.
     */
    @GET("v2/s/{events_section_id}/events.json")
    suspend fun getEvents(
        @Path("events_section_id") sectionId: Long,
        @Query("filter_id") filterId: Long?,
        @Query("date") date: String?,
        @Query("page_no") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<EventsListResponse>
}
