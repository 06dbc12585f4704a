/*
 * Members LambdaDispatcher reads under their shrunk or older names (the LibraryMembers.kt
 * pattern): the e-signature code entry's views, Room's open callbacks, the Ktor client's plugin
 * install, coroutine launch and channel calls, and the list and adapter calls of the chat screens.
 * Where a library keeps the member to itself (Room's database, Ktor's plugin configurations, the
 * chat stand-in's event flow) it is reached by reflection, as the library's own lambda reaches it.
 */
package app.chat.composer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.chat.ui5.ActionHolder
import app.dispatch.CoroutineLaunchers
import app.loader.LoaderListener
import app.worker.ScopedWork
import chat.list.ChatListAdapter
import com.google.crypto.tink.shaded.protobuf.n0_2
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ChatEvent
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import chat.ChatUiItem
import kotlin.coroutines.CoroutineContext

/** The e-signature e-mail step's code entry: the confirm button (labelSix), the code field (labelFive) and its status icon (labelTwo). */
internal val viewbinding.FormBinding.labelSix: Any get() = signinPinLabel
internal val viewbinding.FormBinding.labelFive: Any get() = pinPrivacyLabel
internal val viewbinding.FormBinding.labelTwo: Any get() = helpLink

/** The error row's visible part (its container). */
internal val ActionHolder.actionView: android.view.View get() = container

/** A captured failure flag (Ref.BooleanRef). */
internal var kotlin.jvm.internal.Ref.BooleanRef.hasFailed: Boolean
    get() = element
    set(value) { element = value }

/** Room keeps the opened database in its protected mDatabase; the open callback sets it. */
private val roomDatabaseField by lazy {
    RoomDatabase::class.java.getDeclaredField("mDatabase").apply { isAccessible = true }
}

internal var RoomDatabase.database: SupportSQLiteDatabase?
    get() = roomDatabaseField.get(this) as SupportSQLiteDatabase?
    set(value) { roomDatabaseField.set(this, value) }

/** Room's open helper for a configuration (the database's protected createOpenHelper). */
private val createOpenHelperMethod by lazy {
    RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java).apply { isAccessible = true }
}

internal fun RoomDatabase.build(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
    createOpenHelperMethod.invoke(this, config) as SupportSQLiteOpenHelper

/** A query statement's single result: the first column of its row as an Int. */
internal fun SQLiteStatement.readResult(): Int = getLong(0).toInt()

/** An animated Float's current value. */
internal fun Animatable<Float, AnimationVector1D>.currentValue(): Float = value

/** items(count, key, contentType, itemContent) with item content held as a composable-lambda object. */
internal fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
) = app.compose.LazyListBridges.items(this, count, key, contentType, itemContent)

/** The Ktor client's attributes (registry) and its configuration (config: the client keeps it private). */
internal val HttpClient.registry get() = attributes

private val clientConfigField by lazy {
    HttpClient::class.java.getDeclaredField("config").apply { isAccessible = true }
}

internal val HttpClient.config: HttpClientConfig<*> get() = clientConfigField.get(this) as HttpClientConfig<*>

private val pluginConfigurationsField by lazy {
    HttpClientConfig::class.java.getDeclaredField("pluginConfigurations").apply { isAccessible = true }
}

/** The configuration block of each plugin the client was built with, by plugin key. */
@Suppress("UNCHECKED_CAST")
internal val HttpClientConfig<*>.factories: Map<AttributeKey<*>, (Any) -> Unit>
    get() = pluginConfigurationsField.get(this) as Map<AttributeKey<*>, (Any) -> Unit>

/** A scope of [job] in [context] (F), and work launched in a scope (y0). */
@Suppress("UnusedReceiverParameter")
internal fun n0_2.F(job: Job, context: CoroutineContext): CoroutineScope = CoroutineScope(job + context)
internal fun CoroutineScope.y0(work: ScopedWork): Job = launch(block = work)

/** The failure a request is cancelled with when its engine fails. */
@Suppress("UnusedReceiverParameter")
internal fun CoroutineLaunchers.createFailure(message: String, cause: Throwable): kotlinx.coroutines.CancellationException =
    kotlinx.coroutines.CancellationException(message, cause)

/** A byte channel: closed for writing (k), and closing it with a cause (c). */
internal fun ByteWriteChannel.k(): Boolean = isClosedForWrite
internal fun ByteWriteChannel.c(cause: Throwable) = cancel(cause)

/** The chat client's events, as the stand-in keeps them in its event flow. */
private val clientEventsField by lazy {
    ChatClient::class.java.getDeclaredField("events").apply { isAccessible = true }
}

/** Hands every chat event to [listener] until the returned job is cancelled. */
@Suppress("UNCHECKED_CAST")
internal fun ChatClient.subscribe(listener: LoaderListener): Job {
    val events = clientEventsField.get(this) as SharedFlow<ChatEvent>
    return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
        events.collect { listener.onEvent(it) }
    }
}

/** Shows a fixed list of chats: the paging adapter gets it as one page. */
@Suppress("UNCHECKED_CAST")
internal fun ChatListAdapter.submitList(list: List<Any?>) {
    viewModel.viewModelScope.launch { submitData(PagingData.from(list as List<ChatUiItem>)) }
}
