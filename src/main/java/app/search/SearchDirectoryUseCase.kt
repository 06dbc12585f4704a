/*
 * Searches a folder of the class materials and everything under it by name
 * (inodes/{id}/search.json): the matching folders and files as one folder's contents. A failed call
 * is a Failure.
 */
package app.search

import app.remote2.FilesApi
import documents.FileItem
import documents.FolderContent
import java.io.IOException
import result.Failure
import result.Result
import result.Success

class SearchDirectoryUseCase(private val api: FilesApi) {

    suspend fun search(directoryId: String, query: String): Result<FolderContent> {
        val response = try {
            api.searchDirectory(directoryId, query)
        } catch (e: IOException) {
            return Failure()
        }
        val dto = response.body()
        if (!response.isSuccessful || dto == null) return Failure()
        val entries = dto.inodes.orEmpty().map { inode ->
            FileItem(
                id = inode.id ?: 0L,
                name = inode.filename.orEmpty(),
                url = inode.downloadUrl.orEmpty(),
                downloadUrl = inode.downloadUrl.orEmpty(),
                extension = inode.metadata?.mimeType.orEmpty(),
                count = inode.childrenCount ?: 0,
                isFolder = inode.mimeGroup == "dir",
            )
        }
        return Success(FolderContent(name = query, folders = entries.filter { it.isFolder }, files = entries.filterNot { it.isFolder }))
    }

    /** The search of the documents page's search field: [folderName] is the text, [orgId] the folder searched. */
    suspend fun fetchChannelMessages(orgId: String, folderName: String, isRooms: Boolean): Result<FolderContent> =
        search(orgId, folderName)
}
