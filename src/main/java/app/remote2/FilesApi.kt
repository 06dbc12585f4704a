/*
 * Declares suspending requests keyed by string ids: file info and directory search use inodes
 * paths, the parent directory a directories path, each result wrapped in S_2.
 */
package app.remote2

import Jv.S_2
import Mv.f_2
import Mv.s_2
import Mv.t_2
import com.branelor.materials.documents.provider.repository.remote.api.models.DocumentDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.ParentDirectoryDTO
import com.branelor.materials.documents.provider.repository.remote.api.models.SearchDirectoryDTO

interface FilesApi {

    @f_2("inodes/{file_id}/info.json")
    suspend fun fetchFileInfo(
        @s_2("file_id") id: String,
    ): S_2<DocumentDTO>

    /**
     * The search text goes as the t_2 parameter named query.
     */
    @f_2("inodes/{directory_id}/search.json")
    suspend fun searchDirectory(
        @s_2("directory_id") id: String,
        @t_2("query") query: String,
    ): S_2<SearchDirectoryDTO>

    @f_2("directories/{directory_id}.json")
    suspend fun fetchParentDirectory(
        @s_2("directory_id") id: String,
    ): S_2<ParentDirectoryDTO>

}
