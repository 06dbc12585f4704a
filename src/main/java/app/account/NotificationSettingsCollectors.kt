/*
 * The collectors NotificationSettingsViewModel attaches to its sources: the signed-in user (its
 * guardian role) and the Rooms user (phone number and its verification) are announced as events of
 * the view model, whose handlers read them from its flag manager (NotificationSettingsJoins.kt).
 */
package app.account

import app.chat3.RoomsUser
import app.model.ClassInfo
import result.Result
import result.Success

class AuthUserCollector(private val viewModel: NotificationSettingsViewModel) : suspend (Result<ClassInfo>) -> Unit {
    override suspend fun invoke(value: Result<ClassInfo>) {
        if (value is Success) {
            viewModel.sendEvent(AuthUserReceived(value.data))
        }
    }
}

class ChannelItemsKt(private val viewModel: NotificationSettingsViewModel) : suspend (Result<RoomsUser>) -> Unit {
    override suspend fun invoke(value: Result<RoomsUser>) {
        if (value is Success) {
            viewModel.sendEvent(Pressure(value.data.phoneNumber))
            viewModel.sendEvent(MessageThreadSnapshot(value.data.phoneNumberVerifiedAt))
        }
    }
}
