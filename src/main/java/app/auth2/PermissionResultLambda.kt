package app.auth2

import android.content.Context
import androidx.activity.result.ActivityResult

/**
 * Back from the app's settings page (kind 0): the permission is read again, since the page
 * returns no answer of its own, and handed to [onResult].
 */
class PermissionResultLambda(
    private val onResult: Function1<*, *>,
    private val context: Context,
    private val kind: Int,
) : (ActivityResult) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: ActivityResult) {
        when (kind) {
            else -> (onResult as (Boolean) -> Unit)(ScreenViewModel.hasNotificationPermission(context))
        }
    }
}
