/*
 * Coroutine body that stores a snapshot of the given list into the cache's state flow while
 * holding the schools mutex, releasing it in finally even on failure.
 */
package app.school.cache

import app.util.listSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import school.model.Section

class CacheStoreLambda(
	private val schoolsMutex: Mutex,
	private val cache: Cache,
	private val schools: List<Section>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		schoolsMutex.lock()
		try {
			cache.schoolsState.value = listSnapshot(schools)
		} finally {
			schoolsMutex.unlock()
		}
	}
}
