package app.auth2

import android.content.Context
import kotlin.coroutines.Continuation
import permissions.PermissionRequester

/** The prompt's confirm action: asks for the permission through [requester]. */
class RequestPermissionTask(
    private val requester: PermissionRequester,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = requester.request(context)
}
