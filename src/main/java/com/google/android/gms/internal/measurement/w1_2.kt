/*
 * The chat request bodies the shrinker gathered under this borrowed name: the users to upsert and the
 * multipart body of direct messages sent to several members.
 */
package com.google.android.gms.internal.measurement

import chat.model.ChatUser
import chat.model.MessageFile
import chat.model.SendAsDirectMessagesRequest
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserDTO
import com.branelor.global.messages.provider.repository.remote.api.models.MetadataDTO
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.withResolvedMessage

object w1_2 {

    /**
     * One part per member id, the client id, the text when there is one, and one part per file
     * (a file without a local copy is sent by its url).
     */
    @JvmStatic
    fun A(request: SendAsDirectMessagesRequest): List<MultipartBody.Part> {
        val parts = ArrayList<MultipartBody.Part>()
        request.memberIds.forEach { parts.add(MultipartBody.Part.createFormData("member_ids[]", it)) }
        parts.add(MultipartBody.Part.createFormData("client_id", request.clientId.toString()))
        request.message?.let { parts.add(MultipartBody.Part.createFormData("message", it)) }
        request.files.forEach { entry ->
            val file = entry as MessageFile
            val local = file.file
            if (local != null) {
                val body = local.asRequestBody(file.mimeType?.toMediaTypeOrNull())
                parts.add(MultipartBody.Part.createFormData("files[]", file.name ?: local.name, body))
            } else if (file.url != null) {
                parts.add(MultipartBody.Part.createFormData("file_urls[]", file.url))
            }
        }
        return parts
    }

    /** The user, with its role as metadata. */
    @JvmStatic
    fun y(user: ChatUser): ChatUpsertUserBody = ChatUpsertUserBody(
        listOf(
            ChatUpsertUserDTO(
                id = user.userId,
                name = user.fullName,
                image = user.avatarUrl,
                clientIds = user.clientIds,
                metadata = MetadataDTO(user.role),
            )
        )
    )

    /** The users with these ids, each known by its id alone. */
    @JvmStatic
    fun z(ids: List<Any?>): ChatUpsertUserBody = ChatUpsertUserBody(ids.map { ChatUpsertUserDTO(id = it?.toString()) })

    /**
     * A chat event with its message resolved (util.withResolvedMessage, the chat SDK's enrich step, which the shrinker
     * merged here among the SDK's statics): SwitchLambda's kind 7 maps an event through it.
     */
    @JvmStatic
    fun q(event: io.getstream.chat.android.client.events.ChatEvent): io.getstream.chat.android.client.events.ChatEvent =
        event.withResolvedMessage()

    /** The documents list with its composer (app.documents.ui.documentsListContent), merged here by the shrinker. */
    @JvmStatic
    fun d(
        state: app.documents.ui.DocumentsState,
        query: String,
        onCloseSearch: Function0<*>,
        onEvent: Function1<*, *>,
        onOpenFile: Function1<*, *>,
        onOpenInfo: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = app.documents.ui.documentsListContent(state, query, onCloseSearch, onEvent, onOpenFile, onOpenInfo, modifier, composer, changed, defaults)
}
