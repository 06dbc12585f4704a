/*
 * The searches ClassworkLoader pages through besides classwork: a channel's messages that carry
 * attachments (media or files, by the use case's kind) and the forms pages of GetFormsUseCase.
 */
package app.classwork.loader

import app.chat2.GetStreamUserUseCase
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormsListDTO
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.result.Result

/** Kind of the GetStreamUserUseCase behind a channel's media page (images and videos). */
const val MEDIA_ATTACHMENTS = 4

/** Kind of the GetStreamUserUseCase behind a channel's files page (documents and audio). */
const val FILE_ATTACHMENTS = 5

/**
 * One page of [page] messages of channel [organizationId] (a cid) that carry attachments of this
 * use case's kind, newest first, from the page token [query] on (null: the first page). Each
 * message keeps only the attachments of that kind, so a photo sent with a document shows in the
 * media page and the document in the files page.
 */
suspend operator fun GetStreamUserUseCase.invoke(
    query: String?,
    page: Int,
    organizationId: String?
): Result<SearchMessagesResult> {
    val types = if (kind == MEDIA_ATTACHMENTS) listOf<Any>("image", "video") else listOf<Any>("file", "audio")
    return chatClient.searchMessages(
        channelFilter = Filters.eq("cid", organizationId.orEmpty()),
        messageFilter = Filters.`in`("attachments.type", types),
        offset = null,
        limit = page,
        next = query,
        sort = QuerySortByField<Message>().desc("created_at")
    ).await().map { found ->
        found.copy(messages = found.messages.map { message ->
            message.copy(attachments = message.attachments.filter { attachment -> types.any { it == attachment.type } })
        })
    }
}

/** The success of a search that did not fail; throws on a failure. */
@Suppress("UNCHECKED_CAST")
val <A : Any> Result<A>.data: Result.Success<A>
    get() = this as Result.Success<A>

/** The forms of the page; none when the server sent no list. */
val FormsListDTO.forms get() = data.orEmpty()

/** Token of the page before this one, empty on the first page. */
val FormsListDTO.previousPage: String get() = previousPageToken.orEmpty()

/** Token of the page after this one, empty on the last page. */
val FormsListDTO.nextPage: String get() = nextPageToken.orEmpty()
