// The create-channel request as app/chat2/ChatUserSyncUseCase.kt builds it: the channel's name, its image (none sent
// as empty) and its members (each once), for the client.
package chat.model

fun CreateChannelRequest(name: String, imageUrl: String?, members: List<CreateMember>, clientId: Int): CreateChannelRequest =
    CreateChannelRequest(name, imageUrl.orEmpty(), ArrayList<Any?>(members), clientId)
