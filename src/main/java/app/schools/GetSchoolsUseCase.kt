package app.schools

import app.forms.repository.SchoolsRepository
import school.model.School as SchoolCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import result.Failure
import result.Result
import result.Success

/**
 * The client's schools. [loadItems] makes sure they are in the local cache (fetching them when it
 * is empty); [execute] streams the cached list.
 */
class GetSchoolsUseCase(
    private val repository: SchoolsRepository,
    private val clientId: Long,
) {
    suspend fun loadItems(): Result<List<SchoolCache>> =
        when (val response = repository.observeSchools(clientId).first()) {
            is app.core.result.Success<List<SchoolCache>> -> Success(response.data)
            else -> Failure()
        }

    /** The cached list, as the screens that only read it call the use case. */
    operator fun invoke(): Flow<List<SchoolCache>> = execute()

    fun execute(): Flow<List<SchoolCache>> =
        repository.observeSchools(clientId).mapNotNull { (it as? app.core.result.Success<List<SchoolCache>>)?.data }
}
