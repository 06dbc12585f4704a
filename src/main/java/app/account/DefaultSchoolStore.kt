/*
 * The default school (organization) chosen on the default-organization screen, kept in the app's
 * preferences store beside the current school. Null until one is chosen.
 */
package app.account

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.guardian.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultSchoolStore(private val context: Context) {

    val defaultSchoolId: Flow<Long?> = context.dataStore.data.map { it[defaultSchoolIdKey] }

    /**
     * A null id clears the stored default.
     */
    suspend fun setDefaultSchoolId(schoolId: Long?) {
        context.dataStore.edit {
            if (schoolId == null) it.remove(defaultSchoolIdKey) else it[defaultSchoolIdKey] = schoolId
        }
    }

    companion object {
        /**
         * The key name is what is written to disk.
         */
        val defaultSchoolIdKey = longPreferencesKey("default_school_id")
    }
}
