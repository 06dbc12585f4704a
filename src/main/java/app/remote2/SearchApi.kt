/*
 * Declares suspending document requests for a section, each result wrapped in S_2: two v1 folder
 * calls addressed by organization and section ids, and a v2 text search.
 */
package app.remote2

import Jv.S_2
import Mv.f_2
import Mv.s_2
import Mv.t_2
import com.branelor.materials.documents.provider.repository.remote.api.models.FileSearchResponse
import com.branelor.materials.documents.provider.repository.remote.api.models.RootFolderResponse
import com.branelor.materials.documents.provider.repository.remote.api.models.SingleFolderResponse

interface SearchApi {

    @f_2("v1/o/{school_id}/s/{section_id}/documents/{folder_id}.json")
    suspend fun fetchFolder(
        @s_2("school_id") orgId: Long,
        @s_2("section_id") sectionId: Long,
        @s_2("folder_id") folderId: Long?
    ): S_2<SingleFolderResponse>

    @f_2("v1/o/{school_id}/s/{section_id}/documents.json")
    suspend fun fetchRootFolder(
        @s_2("school_id") orgId: Long,
        @s_2("section_id") sectionId: Long
    ): S_2<RootFolderResponse>

    /**
     * Unlike the folder calls, the search path carries no organization id, and the query text goes
     * as the t_2 parameter q.
     */
    @f_2("v2/s/{section_id}/documents/search")
    suspend fun searchFiles(
        @s_2("section_id") sectionId: Long,
        @t_2("q") query: String
    ): S_2<FileSearchResponse>

}
