/*
 * Members that ChatCoordinator's branches call under the names of the code they were merged from:
 * library members under other names (media3, gms tasks, Retrofit, Room, appcompat), package-private
 * appcompat fields read through androidx.appcompat.view.CallbackWrapperFields, and the chat SDK's
 * tagged logger.
 */
package app.chat4

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import androidx.appcompat.view.contextOf
import androidx.appcompat.view.menusOf
import androidx.appcompat.view.wrappedCallbackOf
import androidx.collection.SimpleArrayMap
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.room.RoomDatabase
import chat.api.NotificationScheduleApi
import com.branelor.global.messages.provider.repository.remote.api.models.NotificationSchedulesResponseDTO
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.bumptech.glide.d_2
import com.google.crypto.tink.shaded.protobuf.n0_2
import java.util.Locale
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLog
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response

/** The framework action mode that wraps [mode] (one wrapper per support mode). */
fun ActionModeHost.wrapMode(mode: androidx.appcompat.view.ActionMode): ActionMode = getActionModeWrapper(mode)

/** The wrapped framework callback. */
val ActionModeHost.callback: ActionMode.Callback
    get() = wrappedCallbackOf()

val ActionModeHost.context: Context
    get() = contextOf()

/** Support menus and their framework wrappers. */
val ActionModeHost.menus: SimpleArrayMap<Menu, Menu>
    get() = menusOf()

val ParsableByteArray.limit: Int
    get() = limit()

/** The SCR/PTS value adjusted to the stream's time base. */
fun TimestampAdjuster.adjust(timestamp: Long): Long = adjustTsTimestamp(timestamp)

val <T> Response<T>.raw: okhttp3.Response
    get() = raw()

val <T> Response<T>.body: T?
    get() = body()

fun okhttp3.Response.isSuccess(): Boolean = isSuccessful

suspend fun NotificationScheduleApi.fetchSchedules(ids: List<String>): Response<NotificationSchedulesResponseDTO> =
    getNotificationSchedules(ids)

/** isSuccessful and getResult of a gms task. */
fun Task<*>.k(): Boolean = isSuccessful

fun Task<*>.g(): Any? = result

/** Continues a successful task on [executor] with [continuation]. */
fun <T, R> Task<T>.l(executor: Executor, continuation: SuccessContinuation<T, R>): Task<R> =
    onSuccessTask(executor, continuation)

fun RoomDatabase.assertNotSuspending() = assertNotSuspendingTransaction()

val TaggedLogger.gate: IsLoggableValidator
    get() = validator

val TaggedLogger.output: StreamLogger
    get() = delegate

fun IsLoggableValidator.isEnabled(priority: Priority, tag: String): Boolean = isLoggable(priority, tag)

fun MutableStateFlow<Boolean>.update(value: Boolean) {
    this.value = value
}

/** The chat SDK's logger for [tag], made on first use (the owner only scopes it). */
fun n0_2.G(owner: Any, tag: String): Lazy<TaggedLogger> = lazy { StreamLog.getLogger(tag) }

/** Lower-cases CSS text (property values, font sizes) independently of the default locale. */
fun d_2.S(text: String): String = text.lowercase(Locale.ROOT)

/** The chat channel source a SyncRepository holds as primary when it fetches channel messages. */
interface ChannelMessagesRemote {
    suspend fun fetchDirect(ownerId: String, channelId: String): Any

    suspend fun fetchInSection(sectionId: Long, channelId: String): Any
}

/** Messages of a direct channel of [ownerId]. */
suspend fun SyncRepository.fetchDirect(ownerId: String, channelId: String): Any =
    (primary as ChannelMessagesRemote).fetchDirect(ownerId, channelId)

/** Messages of a channel in the current section. */
suspend fun SyncRepository.fetchInSection(sectionId: Long, channelId: String): Any =
    (primary as ChannelMessagesRemote).fetchInSection(sectionId, channelId)
