/*
 * The store of the signed-in user's auth data (binding id 2): the auth preferences file
 * (app.auth.authV2DataStore) that the auth-info save step writes and logout clears.
 */
package authstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.auth.authV2DataStore

class AuthStore(context: Context) {
    @JvmField val dataStore: DataStore<Preferences> = context.authV2DataStore
}
