/*
 * Writes school lists to the database and an in-memory cache under one shared mutex, and changes
 * single favourite flags the same way. Each suspend method first looks for its reentrant-mutex
 * element in the coroutine context. If the element is absent, it adds the element, takes the lock
 * and calls itself again, so a nested call made while holding the lock skips locking instead of
 * suspending forever on the non-reentrant Mutex. Favourite flags already in the database win over
 * those in incoming lists.
 */
package app.school.sync

import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import app.data.RoomDataMapper
import app.prefs.db.SchoolRepository
import app.school.cache.SchoolCache
import keyvalue.KeyValueRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import school.model.School
import kotlin.coroutines.coroutineContext

class SchoolSyncer(private val organizationDao: SchoolRepository,
  private val roomDataMapper: RoomDataMapper,
  private val cache: SchoolCache,
  private val keyValueDataSource: KeyValueRepository,
  val schoolsMutex: Mutex,) {

  suspend fun updateSchools(schools: List<School>) {
    // reentrant call
    val mutexKey = ReentrantMutexKey(schoolsMutex)
    if (coroutineContext[mutexKey] == null) {
      withContext(ReentrantMutexElement(mutexKey)) {
        schoolsMutex.withLock { updateSchools(schools) }
      }
      return
    }

    val storedSchoolEntities = organizationDao.getAllSchools()
    val newSchools =
      schools.map { schoolJson ->
        val storedEntity =
          storedSchoolEntities.firstOrNull { it.id == schoolJson.schoolId }
        if (storedEntity != null) {
          schoolJson.copy(
            isFavourite = storedEntity.checked
          )
        } else {
          schoolJson
        }
      }
    val newSchoolEntities = roomDataMapper.toEntities(newSchools)
    organizationDao.insertSchool(newSchoolEntities)
    cache.update(newSchools)
  }

  /** The synced schools as the cache holds them; null until the first sync. */
  fun observeSchools(): Flow<List<School>?> = cache.load()

  suspend fun refreshSchool(id: Long, checked: Boolean) {
    // reentrant call
    val mutexKey = ReentrantMutexKey(schoolsMutex)
    if (coroutineContext[mutexKey] == null) {
      withContext(ReentrantMutexElement(mutexKey)) {
        schoolsMutex.withLock { refreshSchool(id, checked) }
      }
      return
    }

    if (checked) {
      organizationDao.checkSchool(id)
    } else {
      organizationDao.uncheckSchool(id)
    }
    // update the favourite flag of the cached school
    cache.load().first()?.let { list ->
      cache.update(list.map { school ->
        if (school.schoolId == id) school.copy(isFavourite = checked)
        else school
      })
    }
  }
}
