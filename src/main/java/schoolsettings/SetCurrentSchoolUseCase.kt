/*
 * Stores the current school. The stored section is cleared with it, so the new school's screens
 * start at its first section.
 */
package schoolsettings

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.guardian.dataStore
import app.sections.GetCurrentSectionUseCase.Companion.currentSchoolIdKey
import app.sections.GetCurrentSectionUseCase.Companion.currentSectionIdKey
import school.model.School

class SetCurrentSchoolUseCase(private val context: Context) {
    suspend fun execute(schoolId: Long) {
        context.dataStore.edit {
            it[currentSchoolIdKey] = schoolId
            it.remove(currentSectionIdKey)
        }
    }

    suspend operator fun invoke(school: School) = execute(school.id)
}
