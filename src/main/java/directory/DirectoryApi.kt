/*
 * The staff directory's Retrofit API, created from the API retrofit (binding id 52). Its calls are
 * declared here as the staff screens come to use them.
 */
package directory

import com.branelor.media.staff.provider.repository.remote.api.models.StaffDirectoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DirectoryApi {

    /**
     * One page of a staff section's directory ("directory", with "meta" total_pages), as the events
     * endpoint pages its events. A null filterId (department) is left out and lists every department.
     */
    @GET("v2/s/{staff_section_id}/directory.json")
    suspend fun getStaffDirectory(
        @Path("staff_section_id") sectionId: Long,
        @Query("filter_id") filterId: Long?,
        @Query("page_no") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<StaffDirectoryResponse>

    /**
     * The first [pageSize] members of a staff section whose name matches [query] ("results"), of
     * department [filterId] only when it is not null.
     */
    @GET("v2/s/{staff_section_id}/directory/search.json")
    suspend fun searchStaffDirectory(
        @Path("staff_section_id") sectionId: Long,
        @Query("query") query: String,
        @Query("filter_id") filterId: Long?,
        @Query("page_size") pageSize: Int,
    ): Response<StaffDirectoryResponse>
}
