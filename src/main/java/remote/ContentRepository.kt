// The school content an owner publishes, one page of a section at a time (RemoteDataSource kind 0).
package remote

import result.DataResult

interface ContentRepository {
    suspend fun fetch(ownerId: Long, sectionId: Long?, page: Int?, perPage: Int?): DataResult<*>
}
