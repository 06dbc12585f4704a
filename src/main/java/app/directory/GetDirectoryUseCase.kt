/*
 * One folder of the class materials (directories/{id}.json): its sub-folders and its files, as the
 * documents page lists them. A failed call (no answer, or a status that is not 2xx) is a Failure.
 */
package app.directory

import app.remote2.FilesApi
import com.branelor.materials.documents.provider.repository.remote.api.models.DocumentDTO
import documents.FileItem
import documents.FolderContent
import java.io.IOException
import result.Failure
import result.Result
import result.Success

class GetDirectoryUseCase(private val api: FilesApi) {

    suspend operator fun invoke(directoryId: String): Result<FolderContent> {
        val response = try {
            api.fetchParentDirectory(directoryId)
        } catch (e: IOException) {
            return Failure()
        }
        val dto = response.body()
        if (!response.isSuccessful || dto == null) return Failure()
        return Success(
            FolderContent(
                id = dto.id ?: 0L,
                name = dto.filename.orEmpty(),
                folders = dto.directories.orEmpty().map { it.toFileItem() },
                files = dto.files.orEmpty().map { it.toFileItem() },
            )
        )
    }
}

/** A listed entry; "dir" as mime group marks a folder. Its type is the server's mime_type (else its mime group). */
internal fun DocumentDTO.toFileItem(): FileItem = FileItem(
    id = id ?: 0L,
    name = filename.orEmpty(),
    url = downloadUrl.orEmpty(),
    downloadUrl = downloadUrl.orEmpty(),
    sizeLabel = size.orEmpty(),
    extension = mimeType?.takeIf { it.isNotEmpty() } ?: mimeGroup.orEmpty(),
    count = childrenCount ?: 0,
    isFolder = mimeGroup == "dir",
)
