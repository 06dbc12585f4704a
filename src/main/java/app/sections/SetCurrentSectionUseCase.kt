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
     * Where the page that picks was opened from (its EventsFragmentArgs.contentSource): "primary_nav", the bottom bar's
     * tab, shows the school's first section of the type; a More row ("secondary_nav") keeps the section it stored.
     */
    var contentSource: String? = null

    /**
     * Picks the current school's first section of this type, unless the page is a row's and the current section (the
     * row's pick, as the More page stores it) is already of this type; nothing changes when the school has none. The
     * check and the pick are one edit, so a row's pick stored meanwhile is not overwritten.
     */
    suspend operator fun invoke(type: FilterType) {
        val schools = schoolCache.load().first()
        context.dataStore.edit { preferences ->
            val sections = schools?.firstOrNull { it.id == preferences[currentSchoolIdKey] }?.sections.orEmpty()
            if (contentSource == "primary_nav" || sections.none { it.id == preferences[currentSectionIdKey] && it.type == type }) {
                sections.firstOrNull { it.type == type }?.let { preferences[currentSectionIdKey] = it.id }
            }
        }
    }
}
