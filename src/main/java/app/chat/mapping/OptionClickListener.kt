package app.chat.mapping

import kotlinx.coroutines.CoroutineScope

/**
 * A channel list that loads its channels in the signed-in user's scope (TaskRunner kind 15 starts the
 * load there, through LoadChannelsSuspend): the channel list's view model is one.
 */
interface OptionClickListener {
    /** The scope of the signed-in user's work; cancelled when the user signs out. */
    val userScope: CoroutineScope

    /** Loads the list's channels. */
    suspend fun loadChannels()
}
