/*
 * Emits the locally cached schools. When the cache is empty, one collector fetches organization
 * info from the remote source, stores it, and reads the cache again. A shared Mutex lets only one
 * collector fetch at a time, and the others wait on it before reading what was stored. A
 * ReentrantMutexElement in the coroutine context marks the lock as held, so nested observeSchools
 * calls skip locking.
 */
package app.forms.repository

import chat.ChatDataSource as SyncRepository
import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.school.sync.SchoolSyncer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import school.model.School as SchoolCache
import kotlin.coroutines.coroutineContext

class SchoolsRepository(
    private val remote: SyncRepository,
    private val local: SchoolSyncer,
    private val schoolsMutex: Mutex,
) {
  /**
   * mapLatest cancels the work for an earlier cache emission when a newer one arrives, and the
   * finally block still releases the lock.
   */
  fun observeSchools(schoolId: Long): Flow<ApiResponse<List<SchoolCache>>> =
      local.observeSchools().mapLatest { cached ->
        if (cached != null) {
          return@mapLatest Success(cached)
        }
        // Only the caller that gets the lock fetches; it yields null when another one holds it.
        val fetchKey = ReentrantMutexKey(schoolsMutex)
        // The element is present only when an enclosing call installed it while holding the lock,
        // so this branch fetches without locking again.
        val fetched: ApiResponse<List<SchoolCache>>? =
            if (coroutineContext[fetchKey] != null) {
              when (val response = remote.fetchOrganizationInfo(schoolId)) {
                is Failure -> response
                is Success -> {
                  local.updateSchools(response.data)
                  observeSchools(schoolId).first()
                }
              }
            } else {
              withContext(ReentrantMutexElement(fetchKey)) {
                // tryLock keeps a second collector from fetching too. It gets null instead and
                // falls through to the wait below.
                if (!schoolsMutex.tryLock()) {
                  return@withContext null
                }
                try {
                  when (val response = remote.fetchOrganizationInfo(schoolId)) {
                    is Failure -> response
                    is Success -> {
                      local.updateSchools(response.data)
                      // The nested call runs under the element, so if the cache is still empty it
                      // takes the lock-free branch.
                      observeSchools(schoolId).first()
                    }
                  }
                } finally {
                  schoolsMutex.unlock()
                }
              }
            }
        if (fetched != null) {
          return@mapLatest fetched
        }
        // Wait for the running fetch to finish and read what it stored.
        val waitKey = ReentrantMutexKey(schoolsMutex)
        if (coroutineContext[waitKey] != null) {
          observeSchools(schoolId).first()
        } else {
          withContext(ReentrantMutexElement(waitKey)) {
            // This suspends until the fetching collector unlocks. If that fetch failed, the nested
            // call fetches itself.
            schoolsMutex.withLock { observeSchools(schoolId).first() }
          }
        }
      }
}
