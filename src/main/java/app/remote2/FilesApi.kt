/*
 * Declares suspending requests keyed by string ids: file info and directory search use inodes
 * paths, the parent directory a directories path, each result wrapped in S_2.
 */
package app.remote2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.branelor.materials.documents.provider.repository.remote.api.models.DocumentDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.ParentDirectoryDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.SearchDirectoryDTO

interface FilesApi {

    @GET("inodes/{file_id}/info.json")
    suspend fun fetchFileInfo(
        @Path("file_id") id: String,
    ): Response<DocumentDTO>

    /**
     * The search text goes as the t_2 parameter named query.
     */
    @GET("inodes/{directory_id}/search.json")
    suspend fun searchDirectory(
        @Path("directory_id") id: String,
        @Query("query") query: String,
    ): Response<SearchDirectoryDTO>

    @GET("directories/{directory_id}.json")
    suspend fun fetchParentDirectory(
        @Path("directory_id") id: String,
    ): Response<ParentDirectoryDTO>

}
