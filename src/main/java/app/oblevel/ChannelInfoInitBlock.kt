/*
 * Reads the thread settings for the view model's channel: the channel itself, whether the current
 * user muted it (and until when), the current user and the user's auto-translate setting.
 */
package app.oblevel

import io.getstream.chat.android.client.api.models.QueryChannelRequest
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view model's first load, launched from its init block: the first commit's ObleVelLoader. */
class ChannelInfoInitBlock(
    private val vm: ChannelInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ObleVelLoader(vm)()
    }
}

/** The settings as a new state; null when the channel can't be read (the state stays as it is). */
internal suspend fun loadChannelInfo(vm: ChannelInfoViewModel): ObleVelState? {
    val cid = vm.savedStateHandle.get<String>("channel_id") ?: ""
    val client = vm.getStreamUserUseCase.chatClient
    val channel = client.queryChannel(
        channelType = cid.substringBefore(":"),
        channelId = cid.substringAfter(":", cid),
        request = QueryChannelRequest(),
    ).await().getOrNull() ?: return null
    val currentUser = vm.getStreamUserUseCase()
    // A mute without an end date shows no date.
    val mute = currentUser?.channelMutes?.firstOrNull { it.channel?.cid == channel.cid }
    val muteExpires = mute?.expires?.let { SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(it) } ?: ""
    val member = channel.members.firstOrNull { it.userId == currentUser?.id }
    return ChannelInfoViewModel.buildState(vm, channel).copy(
        isChannelMuted = mute != null,
        muteExpires = muteExpires,
        isAutoTranslateEnabled = member?.extraData?.get("auto_translate") == true,
        currentUser = currentUser,
    )
}

