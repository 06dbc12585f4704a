/*
 * The school sync's session as id/LoadStreamsContinuation.kt reads it: the client's schools use case (errorState, whose
 * loadItems() fetches them), the school to store for each fetched one (findSchool: the fetched school as it is), the
 * repository whose local side stores them, and the favourite marker (scaleHolder), both the school syncer.
 */
package viewmodel

import app.school.sync.SchoolSyncer
import app.schools.GetSchoolsUseCase
import school.model.School

class ViewModelLazy(val errorState: GetSchoolsUseCase, syncer: SchoolSyncer) {
    val schoolsRepository = SchoolStores(syncer)
    val scaleHolder: SchoolSyncer = syncer

    fun findSchool(server: School): School? = server

    class SchoolStores(val local: SchoolSyncer)
}
