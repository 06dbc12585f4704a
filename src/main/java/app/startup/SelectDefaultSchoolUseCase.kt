/*
 * The start-up's school step: a user with no current school yet (a new sign-in) gets one once the
 * client's schools are cached: the default school chosen on the default-organization screen, else
 * the first subscribed (favourite) school, else the client's first. A current school already
 * stored stays.
 */
package app.startup

import app.account.DefaultSchoolStore
import app.school.cache.SchoolCache
import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import schoolsettings.SetCurrentSchoolUseCase

class SelectDefaultSchoolUseCase(
    private val getCurrentSchool: GetCurrentSchoolUseCase,
    private val defaultSchool: DefaultSchoolStore,
    private val schools: SchoolCache,
    private val setCurrentSchool: SetCurrentSchoolUseCase,
) {
    suspend operator fun invoke() {
        if (getCurrentSchool.observeCurrentSchoolId().first() != null) return
        val cached = schools.load().filterNotNull().first { it.isNotEmpty() }
        val defaultId = defaultSchool.defaultSchoolId.first()
        val school = cached.firstOrNull { it.id == defaultId } ?: cached.firstOrNull { it.isFavourite } ?: cached.first()
        // Another step (a school picked meanwhile) may have stored one while the list loaded.
        if (getCurrentSchool.observeCurrentSchoolId().first() == null) setCurrentSchool.execute(school.id)
    }
}
