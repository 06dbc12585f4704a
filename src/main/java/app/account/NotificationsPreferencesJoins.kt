/*
 * The names the older notification view model (NotificationsPreferencesViewModel2) starts its work by: ApplyPreferences,
 * the first commit's collector that mirrors each stored settings value into the view model's flows; InitialLoad, the
 * first load of the user's phone number and e-mail (ObserveSchoolNameLambda) in the view model's scope; and the signed-in
 * user's id as it reads it.
 */
package app.account

import app.auth.model.AuthUser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias ApplyPreferences = NotificationPreferencesCollector

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InitialLoad(viewModel: NotificationsPreferencesViewModel2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ObserveSchoolNameLambda(viewModel)(this) }

internal fun AuthUser.userId(): String = userId
