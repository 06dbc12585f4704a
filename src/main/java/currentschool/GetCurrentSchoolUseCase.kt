/*
 * The id of the current school, as SetCurrentSchoolUseCase stored it; null until one is chosen.
 */
package currentschool

import android.content.Context
import app.guardian.dataStore
import app.sections.GetCurrentSectionUseCase.Companion.currentSchoolIdKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetCurrentSchoolUseCase(private val context: Context) {
    fun observeCurrentSchoolId(): Flow<Long?> =
        context.dataStore.data.map { it[currentSchoolIdKey] }.distinctUntilChanged()
}
