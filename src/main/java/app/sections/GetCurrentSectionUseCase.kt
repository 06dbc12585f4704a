/*
 * The section the school screens show: the stored current section of the stored current school,
 * looked up in the cached school list. Until a section is chosen, the school's first section.
 */
package app.sections

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import app.guardian.dataStore
import app.school.cache.SchoolCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import school.model.FilterType
import school.model.Section

typealias CurrentSection = Flow<Section>

class GetCurrentSectionUseCase(private val context: Context, private val schoolCache: SchoolCache) {
    /**
     * The school id the live feed screen posts once when a live-feed section arrives, then resets.
     */
    var currentLiveFeedSchoolId = 0L

    /** The current school's sections with the current one (the stored pick, else the first); null until the school is known. */
    private fun sectionsAndCurrent(): Flow<Pair<List<Section>, Section?>?> =
        combine(schoolCache.load(), context.dataStore.data) { schools, preferences ->
            schools?.firstOrNull { it.id == preferences[currentSchoolIdKey] }?.sections?.let { sections ->
                sections to (sections.firstOrNull { it.id == preferences[currentSectionIdKey] } ?: sections.firstOrNull())
            }
        }

    operator fun invoke(): Flow<Section> = sectionsAndCurrent().mapNotNull { it?.second }.distinctUntilChanged()

    fun currentSection(): Flow<Section> = invoke()

    fun getSection(): Flow<Section> = invoke()

    /**
     * Suspends until the current school and its sections are known.
     */
    suspend fun execute(): Section = invoke().first()

    /**
     * Suspends until the current section is of [type] (a pick can be stored after a screen opens); null once the
     * current school is known to hold no section of that type.
     */
    suspend fun ofType(type: FilterType): Section? =
        sectionsAndCurrent().filterNotNull()
            .first { (sections, current) -> current?.type == type || sections.none { it.type == type } }
            .second?.takeIf { it.type == type }

    companion object {
        /**
         * These key names are what is written to disk.
         */
        val currentSchoolIdKey = longPreferencesKey("current_school_id")
        val currentSectionIdKey = longPreferencesKey("current_section_id")
    }
}
