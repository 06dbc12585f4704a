/*
 * Makes a section of the current school the current one (see GetCurrentSectionUseCase).
 */
package app.sections

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.guardian.dataStore
import app.school.cache.SchoolCache
import app.sections.GetCurrentSectionUseCase.Companion.currentSchoolIdKey
import app.sections.GetCurrentSectionUseCase.Companion.currentSectionIdKey
import kotlinx.coroutines.flow.first
import school.model.FilterType
import school.model.Section

typealias GetChannelUseCase = SetCurrentSectionUseCase

class SetCurrentSectionUseCase(private val context: Context, private val schoolCache: SchoolCache) {
    suspend fun setHomeSection(section: Section) {
        context.dataStore.edit { it[currentSectionIdKey] = section.id }
    }

    /**
     * Picks the current school's first section of this type; nothing changes when it has none.
     */
    suspend operator fun invoke(type: FilterType) {
        val schoolId = context.dataStore.data.first()[currentSchoolIdKey]
        val school = schoolCache.load().first()?.firstOrNull { it.id == schoolId }
        school?.sections?.firstOrNull { it.type == type }?.let { setHomeSection(it) }
    }
}
