/*
 * Clears the stored refresh token, Firebase token and remembered email by writing an empty string
 * to each key, in that order.
 */
package app.auth.session

import datasource.KeyValueDataSource
import javax.inject.Inject

class AuthSessionCleaner @Inject constructor(private val keyValueDataSource: KeyValueDataSource) {
    suspend operator fun invoke() {
        keyValueDataSource.putString("refresh_token", "")
        keyValueDataSource.putString("firebase_token", "")
        keyValueDataSource.putString("remembered_email", "")
    }
}
