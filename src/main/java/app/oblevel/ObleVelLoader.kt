/*
 * Refreshes the channel-info screen state. It loads the channel named by the saved-state key
 * "channel_id" and rebuilds the base state with ChannelInfoViewModel.buildState. It then overlays
 * the mute status and expiry from the muted-channels list, the auto-translate flag and the current
 * user, and publishes the result in a single setState call.
 */
package app.oblevel

import app.chat.util.ChatUtils
import channel.invoke
import app.result.ResultUtils
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ObleVelLoader(private val vm: ChannelInfoViewModel) {

    suspend operator fun invoke() {
        // A missing id falls back to an empty string, which is still passed to the use case.
        val channelId = vm.savedState.get<String>("channel_id") ?: ""
        val channelResult = vm.getChannelUseCase(channelId)
        val channel = ResultUtils.extractSuccessValue(channelResult) as Channel?

        val appLLCMute = vm.getMutedChannelsUseCase()
        // Mutes are matched to the loaded channel by cid, and the first match wins.
        val matchingMute = appLLCMute.firstOrNull { it -> (it.channel?.cid) == channel?.cid }
        val df = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)

        // If the channel fails to load, the state stays unchanged, even though the mute lookup
        // above has already run.
        if (channel == null) return
        val currentState = ChannelInfoViewModel.buildState(vm, channel)

        val currentUserResult = vm.getStreamUserUseCase()
        val currentUser = ResultUtils.extractSuccessValue(currentUserResult) as User?

        val muted = matchingMute != null
        val muteExpires = if (matchingMute != null) {
            // A mute with no expiry shows the current time. The text has a two-digit month and
            // day, a four-digit year, and 12-hour time with an AM/PM marker.
            df.format(matchingMute.expires ?: Date())
        } else ""

        val currentUserId = vm.getChatUserUseCase.readFirst().id
        val isAutoTranslate = ChatUtils.isAutoTranslateEnabled(channel, currentUserId)
        
        vm.setState(
            currentState.copy(
                isChannelMuted = muted,
                muteExpires = muteExpires,
                isAutoTranslateEnabled = isAutoTranslate,
                currentUser = currentUser
            )
        )
    }
}
