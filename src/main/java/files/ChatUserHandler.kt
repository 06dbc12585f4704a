package files

import app.remote2.FilesApi
import com.branelor.materials.documents.ui.models.DocumentDetail
import com.branelor.materials.documents.ui.models.Owner

/**
 * The file-info use case of the document detail screen: one file or folder of the class materials
 * by id. Null when the call fails (no answer, or a status that is not 2xx).
 */
class ChatUserHandler(private val api: FilesApi) {

    suspend fun getFileInfo(id: String): DocumentDetail? {
        val response = try {
            api.fetchFileInfo(id)
        } catch (e: java.io.IOException) {
            return null
        }
        val dto = response.body()
        if (!response.isSuccessful || dto == null) return null
        return DocumentDetail(
            id = dto.id ?: 0L,
            name = dto.filename.orEmpty(),
            createdAt = dto.createdAt.orEmpty(),
            updatedAt = dto.updatedAt.orEmpty(),
            downloadUrl = dto.downloadUrl.orEmpty(),
            mimeType = dto.mimeType.orEmpty(),
            size = dto.size.orEmpty(),
            owner = Owner(dto.owner?.arn.orEmpty(), dto.owner?.avatar.orEmpty(), dto.owner?.email.orEmpty(), dto.owner?.name.orEmpty()),
            groups = dto.groupNames.orEmpty().joinToString(", "),
            childrenCount = dto.childrenCount ?: 0,
            isFolder = dto.mimeGroup == "dir",
        )
    }
}
