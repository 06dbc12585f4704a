/*
 * Keeps the cached school sections and the current school selection in state flows, and
 * updateSchools writes the list under the schools mutex. It writes directly when the calling
 * coroutine already carries the reentrancy marker for that mutex.
 */
package app.school.cache

import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import app.util.listSnapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import school.model.FilterType
import school.model.SchoolInfo
import school.model.Section
import kotlin.coroutines.coroutineContext

class Cache(val schoolsMutex: Mutex) {
	val schoolsState = MutableStateFlow<List<Section>?>(null)

	/**
	 * Starts at -1L, matching the id in the placeholder SchoolInfo below.
	 */
	val selectedSchoolId = MutableStateFlow(-1L)
	val schoolInfo = MutableStateFlow(
		SchoolInfo(-1L, "", "", emptyList(), "", FilterType.UNKNOWN, -1)
	)

	suspend fun updateSchools(schools: List<Section>?) {
		val ownerKey = ReentrantMutexKey(schoolsMutex)
		if (coroutineContext[ownerKey] != null) {
			// Already holding the mutex in this coroutine
			schoolsState.value = listSnapshot(schools)
		} else {
			withContext(ReentrantMutexElement(ownerKey), CacheStoreLambda(schoolsMutex, this, schools))
		}
	}
}
