/*
 * Declares suspending document requests for a section, each result wrapped in S_2: two v1 folder
 * calls addressed by organization and section ids, and a v2 text search.
 */
package app.remote2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.branelor.materials.documents.provider.repository.remote.api.models.FileSearchResponse
import com.branelor.materials.documents.provider.repository.remote.api.models.RootFolderResponse
import com.branelor.materials.documents.provider.repository.remote.api.models.SingleFolderResponse

interface SearchApi {

    @GET("v1/o/{school_id}/s/{section_id}/documents/{folder_id}.json")
    suspend fun fetchFolder(
        @Path("school_id") orgId: Long,
        @Path("section_id") sectionId: Long,
        @Path("folder_id") folderId: Long?
    ): Response<SingleFolderResponse>

    @GET("v1/o/{school_id}/s/{section_id}/documents.json")
    suspend fun fetchRootFolder(
        @Path("school_id") orgId: Long,
        @Path("section_id") sectionId: Long
    ): Response<RootFolderResponse>

    /**
     * Unlike the folder calls, the search path carries no organization id, and the query text goes
     * as the t_2 parameter q.
     */
    @GET("v2/s/{section_id}/documents/search")
    suspend fun searchFiles(
        @Path("section_id") sectionId: Long,
        @Query("q") query: String
    ): Response<FileSearchResponse>

}
