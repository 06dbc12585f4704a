/*
 * Clears the app version stored in the auth preferences at logout (binding id 107), so the next
 * sign-in reports the running version again.
 */
package version

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.auth.ClearVersionAction
import app.auth.VersionStore
import app.auth.authV2DataStore

class ClearVersionUseCase(private val context: Context) {
    private val versionStore = VersionStore(context)

    suspend operator fun invoke() {
        context.authV2DataStore.edit(ClearVersionAction(versionStore))
    }
}
