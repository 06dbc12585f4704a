/*
 * The reads of the thread settings' first load (ObleVelLoader) on the view model's values, under the
 * names the loader uses.
 */
package app.oblevel

import androidx.lifecycle.SavedStateHandle
import app.chat2.GetStreamUserUseCase
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelMute
import io.getstream.chat.android.models.User

/** The screen's arguments ("channel_id"). */
val ChannelInfoViewModel.savedState: SavedStateHandle get() = savedStateHandle

/** Sets the state from outside the view model (its loaders). */
fun ChannelInfoViewModel.setState(state: ObleVelState) = emit(state)

/** The first of the user's channel mutes (the muted channels) that [predicate] picks. */
fun User?.firstOrNull(predicate: (ChannelMute) -> Boolean): ChannelMute? =
    this?.channelMutes?.firstOrNull(predicate)

/** The signed-in chat user (a blank user before the chat client connects). */
fun GetStreamUserUseCase.readFirst(): User = invoke() ?: User()

/** Whether [userId]'s membership of [channel] has auto-translate turned on. */
fun util.ChatUtils.isAutoTranslateEnabled(channel: Channel, userId: String): Boolean =
    channel.members.firstOrNull { it.userId == userId }?.extraData?.get("auto_translate") == true
