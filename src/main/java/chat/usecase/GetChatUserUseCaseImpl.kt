// Gives the signed-in chat user as the chat sign-in stored it in the global messages preferences.
package chat.usecase

import android.content.Context
import app.guardian.ChatUserLoader
import app.guardian.dataStore
import chat.model.ChannelResult
import kotlinx.coroutines.flow.first

class GetChatUserUseCaseImpl(private val context: Context) : GetChatUserUseCase {

    /**
     * The Guardian, Staff or Student whose profile the sign-in wrote (SendGuardianDetails), read
     * afresh on each call. Throws IllegalStateException when no chat user is stored (or its role
     * is not one of the three): the chat screens open only for a signed-in chat user.
     */
    override suspend fun execute(): ChannelResult =
        ChatUserLoader(context.dataStore.data.first()).load() as? ChannelResult
            ?: throw IllegalStateException("No chat user is signed in")
}
