// The account as the account screens show it, fetched again on demand (FormActionTask kind 1 hands it to
// AccountSyncLambda). Gap written from that caller; nothing in the program implements it yet.
package app.account.ui

import android.content.Context

fun interface AccountRepositoryUi {
    /** Fetches the signed-in user's account again and returns what the screen shows of it. */
    suspend fun syncAccount(context: Context): Any?
}
