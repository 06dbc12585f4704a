/*
 * Members DispatchLambda reads under their shrunk or older names (the LibraryMembers.kt pattern):
 * Room's SQLite statement calls, navigation, graphics layer and state accessors, the one-shot
 * event, the form rows' views, the chat composer's attachment selection and the language pick.
 */
package app.messages.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.analytics.AnalyticsTracker
import app.binding.InputRowBinding
import app.callbacks2.DaoEntityInsertAdapter
import app.callbacks2.ParticipantDao
import app.chat.ui5.ActionHolder
import app.db.migration.JsonListParser
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormV2DetailsFragmentArgs
import app.media.DataEvent
import app.shared.databinding.FormItemBinding
import chat.storage.ChatEntity
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.palm.composestateevents.StateEvent
import formdetails.AnswerCache
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import java.util.WeakHashMap

/** Room's compiled query calls: prepare (l1), bind a text (W), step (e1), read a text (C0) or a long (U). */
internal fun SQLiteConnection.l1(sql: String): SQLiteStatement = prepare(sql)
internal fun SQLiteStatement.W(index: Int, value: String) = bindText(index, value)
internal fun SQLiteStatement.e1(): Boolean = step()
internal fun SQLiteStatement.C0(index: Int): String = getText(index)
internal fun SQLiteStatement.U(index: Int): Long = getLong(index)

/** The chats dao's converter (wards as a JSON list) and its insert adapters, one chat (f) or a list (e). */
internal val ParticipantDao.converter: JsonListParser get() = converters
internal fun JsonListParser.toStringList(json: String): List<String> = parseStringList(json)
internal val ParticipantDao.chatListAdapter: DaoEntityInsertAdapter get() = daoEntityInsertAdapter
internal val ParticipantDao.chatAdapter: DaoEntityInsertAdapter get() = daoEntityInsertAdapter
@Suppress("UNCHECKED_CAST")
internal fun DaoEntityInsertAdapter.e(connection: SQLiteConnection, chats: ArrayList<*>) =
    insert(connection, chats as Iterable<ChatEntity>)
internal fun DaoEntityInsertAdapter.f(connection: SQLiteConnection, chat: ChatEntity) = insert(connection, chat)

/** Navigation: navigate to directions (c), go back (f). */
internal fun NavController.c(directions: NavDirections) = navigate(directions)
internal fun NavController.f(): Boolean = popBackStack()

/** The graphics layer's scale (f, g) and translation (s, v). */
internal fun GraphicsLayerScope.f(value: Float) { scaleX = value }
internal fun GraphicsLayerScope.g(value: Float) { scaleY = value }
internal fun GraphicsLayerScope.s(value: Float) { translationX = value }
internal fun GraphicsLayerScope.v(value: Float) { translationY = value }

/** State reads and writes as the compiled getters and setters name them; an Offset's packed value (a). */
internal fun <T> State<T>.getValue(): T = value
internal fun <T> MutableState<T>.setValue(newValue: T) { value = newValue }
internal fun <T> StateFlow<T>.getValue(): T = value
internal val Offset.a: Long get() = packedValue

/** MutableStateFlow's compare-and-set (l) and a set from an expected value (n) that always takes the new one. */
internal fun <T> MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)
internal fun <T> MutableStateFlow<T>.n(@Suppress("UNUSED_PARAMETER") expect: T?, update: T) { value = update }

/** A one-shot event's content, read without (content) or with (consume) handling it. */
internal val <T> DataEvent<T>.content: T get() = data
internal fun <T> DataEvent<T>.consume(): T? = take()

/** The triggered one-shot event as Java code names the object's instance. */
internal val StateEvent.Triggered.INSTANCE: StateEvent.Triggered get() = this

/** A fragment's context, as the shrunk requireContext (r) gives it. */
internal fun Fragment.r(): Context = requireContext()

/** The e-signature e-mail step's views: the status icon, the code entry and the container the snackbar shows on. */
internal val viewbinding.FormBinding.icon: Any get() = helpLink
internal val viewbinding.FormBinding.otpView: Any get() = pinPrivacyLabel
internal val viewbinding.FormBinding.toolbar: Any get() = signinPinLabelLine

/** The form details screen: its view model, its navigation arguments, and whether the result goes to the shared view model. */
internal val FormV2DetailsFragment.detailsViewModel: FormDetailsViewModel get() = viewModel
internal val FormV2DetailsFragment.uiState: FormV2DetailsFragmentArgs get() = args
internal val FormV2DetailsFragmentArgs.useSharedResult: Boolean get() = moreSection

/** The details view model's cached answers (attachments per question key, in attachmentsState). */
internal val FormDetailsViewModel.answerCache: AnswerCache get() = AnswerCache(attachmentsState)

/** The date row: its error row, the box around its field, and the field. */
internal val InputRowBinding.errorLayout: ActionHolder get() = actionHolder
internal val InputRowBinding.inputContainer: android.view.View get() = contentLayout
internal val InputRowBinding.inputText: TextInputEditText get() = editText

/** The date and time row: the date field and its layout. */
internal val FormItemBinding.inputLayout: TextInputLayout get() = dateLayout
internal val FormItemBinding.inputText: TextInputEditText get() = dateField

/** A date question's answer: the picked date, as the server stores it (yyyy-MM-dd). */
internal var questions.DateTimeQuestion.answer: String
    get() = dateAnswer
    set(value) { dateAnswer = value }

/** The help message of the school's mobile settings, empty when the school set none. */
internal val model.MobileSettings.message: String get() = sisHelpMessage ?: ""

/** A language pick, as the analytics tracker records it. */
internal fun AnalyticsTracker.setLanguage(code: String) = trackLanguageChanged(code)

/** The message of a message row (Or.h_2). */
internal fun MessageItemState.a(): Message = message

/**
 * The composer's attachment selection (b): the attachments picked so far (t), its logger (h), and
 * the check of the selection against the limit (g). The stand-in view model holds none, so one is
 * kept per view model.
 */
internal class ComposerSelection {
    val h: TaggedLogger = StreamLog.getLogger("Chat:MessageComposerController")
    val t = MutableStateFlow<List<Any?>>(emptyList())

    /** Whether the selection is past the limit of attachments one message carries. */
    val tooManyAttachments = MutableStateFlow(false)

    fun g() {
        tooManyAttachments.value = t.value.size > MAX_ATTACHMENTS
    }

    companion object {
        const val MAX_ATTACHMENTS = 10
    }
}

private val selections = WeakHashMap<MessageComposerViewModel, ComposerSelection>()

internal val MessageComposerViewModel.b: ComposerSelection
    get() = synchronized(selections) { selections.getOrPut(this) { ComposerSelection() } }

/**
 * The picker's storage helper (b): a turns what the pickers hand over into attachments to send.
 * Files become uploads typed by their extension; attachments pass as they are.
 */
internal object PickerStorage {
    fun a(metaData: List<*>): List<Attachment> = metaData.mapNotNull { item ->
        when (item) {
            is Attachment -> item
            is File -> {
                val mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.extension)
                val type = when {
                    mimeType == null -> "file"
                    mimeType.startsWith("image/") -> "image"
                    mimeType.startsWith("video/") -> "video"
                    else -> "file"
                }
                Attachment(name = item.name, mimeType = mimeType, fileSize = item.length().toInt(), type = type, upload = item)
            }
            else -> null
        }
    }
}

@Suppress("UnusedReceiverParameter")
internal val AttachmentsPickerViewModel.b: PickerStorage get() = PickerStorage
