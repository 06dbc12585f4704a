/*
 * SuspendStepLambda kind 5 (the thread settings' auto-translate switch) on the thread settings view model's own
 * members: the switch's value, the auto-translate use case that saves it for the channel's member, the signed-in chat
 * user and the screen state's auto-translate flag (as ChannelInfoEventHandler kind 2 sets it).
 */
package app.account

import app.chat2.GetStreamUserUseCase
import app.oblevel.ChannelInfoViewModel
import app.oblevel.ObleVelState
import io.getstream.chat.android.models.User
import oblevel.ToggleEvent
import translate.ChatUserHandler

internal val ToggleEvent.isEnabled: Boolean get() = enabled

internal val ChannelInfoViewModel.settingsRepository: ChatUserHandler get() = setAutoTranslateUseCase

/** Turns auto-translation on or off for [userId] in the channel [channelId]; false when the server refuses. */
internal suspend fun ChatUserHandler.updateSetting(channelId: String, userId: String, enabled: Boolean): Boolean =
    invoke(channelId, userId, enabled)

internal val ChannelInfoViewModel.sessionProvider: GetStreamUserUseCase get() = getStreamUserUseCase

/** The signed-in chat user. */
internal fun GetStreamUserUseCase.currentSession(): User = invoke()!!

internal val User.userId: String get() = id

internal fun ChannelInfoViewModel.snapshotState(): ObleVelState = currentState()

internal fun ObleVelState.copy(isEnabled: Boolean): ObleVelState = copy(isAutoTranslateEnabled = isEnabled)
