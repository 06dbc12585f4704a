/*
 * Fills the view model's phone and email fields from the rooms user, using empty strings when none
 * loads; compareAndSet keeps a phone value already there, while email is always overwritten.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import app.chat.organization.getOrNull

class ObserveSchoolNameLambda(
    private val viewModel: NotificationsPreferencesViewModel2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.searchChanged.compareAndSet(
            null,
            getOrNull(viewModel.getRoomsUser.load())?.phoneNumber ?: ""
        )
        viewModel.emailChanged.value = getOrNull(viewModel.getRoomsUser.load())?.email ?: ""

    }
}
