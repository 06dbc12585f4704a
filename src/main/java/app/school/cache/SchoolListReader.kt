/*
 * Coroutine body that returns the list it was given, but only after taking and releasing the
 * shared schools mutex, so it waits for a writer to finish.
 */
package app.school.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import school.model.Section

class SchoolListReader(
	private val schoolsMutex: Mutex,
	private val schools: List<Section>?
) : suspend (CoroutineScope) -> List<Section>? {
	override suspend fun invoke(scope: CoroutineScope): List<Section>? {
		schoolsMutex.lock()
		try {
			return schools
		} finally {
			schoolsMutex.unlock()
		}
	}
}
