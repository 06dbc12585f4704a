// Gives the signed-in chat user as the chat sign-in stored it in the global messages preferences.
package chat.usecase

import android.content.Context
import app.guardian.ChatUserLoader
import app.guardian.dataStore
import chat.model.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class GetChatUserUseCaseImpl(private val context: Context) : GetChatUserUseCase {

    /**
     * The Guardian, Staff or Student whose profile the sign-in wrote (SendGuardianDetails), read
     * afresh on each call. Throws IllegalStateException when no chat user is stored (or its role
     * is not one of the three): the chat screens open only for a signed-in chat user.
     */
    override suspend fun execute(): ChannelResult =
        ChatUserLoader(context.dataStore.data.first()).load() as? ChannelResult
            ?: throw IllegalStateException("No chat user is signed in")

    /** The stored chat user again whenever the sign-in rewrites it; nothing while none is stored. */
    override fun observeData(): Flow<ChannelResult> =
        context.dataStore.data.mapNotNull { ChatUserLoader(it).load() as? ChannelResult }
}
