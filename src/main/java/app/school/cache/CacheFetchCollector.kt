/*
 * Returns the given school list, waiting first for any write in progress: if the cache mutex is
 * locked and this coroutine does not already carry its reentrancy marker, the read goes through
 * SchoolListReader.
 */
package app.school.cache

import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import kotlinx.coroutines.withContext
import school.model.Section
import kotlin.coroutines.coroutineContext

class CacheFetchCollector(
	private val cache: Cache
) : suspend (List<Section>?) -> List<Section>? {

	override suspend fun invoke(schools: List<Section>?): List<Section>? {
		// Only wait for the mutex while it is held by a writer
		val ownerMutex = cache.schoolsMutex.takeIf { it.isLocked }
			?: return schools

		val ownerKey = ReentrantMutexKey(ownerMutex)
		val result = if (coroutineContext[ownerKey] != null) {
			// Already running under this mutex, so locking again would deadlock
			schools
		} else {
			// The reader hands back the same list it received, so this branch only delays the
			// return until the current holder unlocks.
			withContext(ReentrantMutexElement(ownerKey), SchoolListReader(ownerMutex, schools))
		}
		return result ?: schools
	}

}
