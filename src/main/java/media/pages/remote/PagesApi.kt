/*
 * Declares a Retrofit GET endpoint for a section's pages.
 */
package media.pages.remote

import com.branelor.media.pages.provider.repository.remote.api.models.PagesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PagesApi {
    @GET("v1/o/{pages_school_id}/s/{pages_section_id}/pages.json")
    suspend fun fetchPages(
        @Path("pages_school_id") schoolId: Long,
        @Path("pages_section_id") sectionId: Long
    ): Response<PagesResponse>
}
