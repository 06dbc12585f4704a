/*
 * Makes an organization current by passing its schoolId to setCurrentSchool inside viewModelScope,
 * so the work stops if the view model is cleared.
 */
package school2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import school.model.School

//region Current School Selection And updater
fun SchoolsMenuViewModel.updateCurrentSchool(organization: School) {
    viewModelScope.launch {
        setCurrentSchool.execute(organization.schoolId)
    }
}
//endregion
