/*
 * Loads schools under a mutex, maps them through the session, sorts and saves them locally, and
 * auto-selects the first school when none is favourite.
 */
package id

import app.chat.flow.ErrorState
import kotlinx.coroutines.sync.Mutex
import result.AssignmentError
import result.Result
import result.Success
import school.model.School
import sorting.SchoolOrder
import viewmodel.ViewModelLazy

suspend fun loadStreams(mutex: Mutex, session: ViewModelLazy): Result<Unit> {
    // Locked outside try, so finally unlocks only a held lock, including on every early return.
    mutex.lock()
    return try {
        val res = ((session.errorState as ErrorState).loadItems())
        if (res !is Success) return AssignmentError()

        val schoolsResult = (res.result as Iterable<School>).mapNotNull { server ->
            session.findSchool(server)
        }

        // Empty when findSchool returned null for every loaded entry.
        if (schoolsResult.isEmpty()) return AssignmentError()

        val schools = schoolsResult.sortedWith(SchoolOrder)

        session.schoolsRepository.local.save(schools)

        // Only auto-select first item if nothing is marked favourite
        if (schools.none { it.isFavourite }) {
            // The emptiness check above keeps first() from throwing, and SchoolOrder decides which
            // school it picks.
            val favSchool = schools.first()
            session.scaleHolder.setSelected(favSchool.schoolId, isEnable = true)
        }

        Success(Unit)
    } finally {
        mutex.unlock()
    }
}
