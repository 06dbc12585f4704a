/*
 * The collectors NotificationSettingsViewModel attaches to its sources: the signed-in user (its
 * guardian role) and the Rooms user (phone number and its verification) are kept where the view
 * model's flag manager answers them, then announced as events of the view model. The Rooms user's
 * notification preferences seed the preferences the user repository keeps while it keeps none.
 */
package app.account

import app.chat3.RoomsUser
import app.model.ClassInfo
import model.NotificationPreference
import result.Result
import result.Success

class AuthUserCollector(private val viewModel: NotificationSettingsViewModel) : suspend (Result<ClassInfo>) -> Unit {
    override suspend fun invoke(value: Result<ClassInfo>) {
        if (value is Success) {
            viewModel.flags.contactFlags().isGuardian = value.data.isGuardian
            viewModel.sendEvent(AuthUserReceived(value.data))
        }
    }
}

class ChannelItemsKt(private val viewModel: NotificationSettingsViewModel) : suspend (Result<RoomsUser>) -> Unit {
    override suspend fun invoke(value: Result<RoomsUser>) {
        if (value is Success) {
            val kept = viewModel.preferenceUseCase.storedPreferences
            if (kept.value.isEmpty()) kept.compareAndSet(emptyList(), value.data.notificationPreferences.filterIsInstance<NotificationPreference>())
            viewModel.flags.contactFlags().apply {
                contactNumber = value.data.phoneNumber
                verifiedAt = value.data.phoneNumberVerifiedAt
            }
            viewModel.sendEvent(Pressure(value.data.phoneNumber))
            viewModel.sendEvent(MessageThreadSnapshot(value.data.phoneNumberVerifiedAt))
        }
    }
}
