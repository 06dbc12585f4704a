/*
 * The school list the school syncer keeps beside the database. update replaces it under the schools
 * mutex (the syncer already holds it there, so a marked coroutine writes directly), and load gives
 * it as a flow that holds null until the first update.
 */
package app.school.cache

import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import school.model.School
import kotlin.coroutines.coroutineContext

class SchoolCache(val schoolsMutex: Mutex) {
	private val schools = MutableStateFlow<List<School>?>(null)

	suspend fun update(list: List<School>) {
		val ownerKey = ReentrantMutexKey(schoolsMutex)
		if (coroutineContext[ownerKey] != null) {
			schools.value = list
		} else {
			withContext(ReentrantMutexElement(ownerKey)) {
				schoolsMutex.withLock { schools.value = list }
			}
		}
	}

	fun load(): Flow<List<School>?> = schools
}
