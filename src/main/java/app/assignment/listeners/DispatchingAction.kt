/*
 * Packs many small callbacks into one class: the constructor stores a type plus two untyped slots,
 * and invoke casts first and second to whatever that type expects. Most branches forward a value
 * built from second into a function held in first. A few branches return a result instead: a route
 * match, a display name, a serial descriptor and a component list. All other branches return Unit.
 * Callers must pair each type with correctly typed slots, because a mismatch fails with
 * ClassCastException only when the action runs.
 */
package app.assignment.listeners

import app.account.DefaultOrganizationScreenState
import app.account.MessageNotificationScreenState
import app.account.MySubscriptionsScreenState
import app.account.NotificationSettingsViewModel
import app.account.SaveDefaultOrg
import app.account.SaveSubscriptions
import app.account.SaveTimeZone
import app.account.SettingsScreenState
import app.account.TimeZoneScreenState
import app.attachments.AttachmentType
import app.chat.helpers.KotlinClassRef
import app.chat.messages.MessageItem
import app.chat.navigation.NavigationTarget
import app.components.ComponentFactory
import app.documents.ui.DocumentsState
import app.documents.ui.DocumentsViewModel
import app.documents.ui.OnCloseDownloadDialog
import app.documents.ui.OnOpenFromStack
import app.media.AttachmentKind
import app.messages.ItemActionEvent
import app.messages.contacts.ClassItemUi
import app.messages.contacts.ContactsUiState
import app.messages.contacts.DraftStep
import app.messages.contacts.EmptyState
import app.navigation.NavigationState
import app.permissions.PermissionRequester
import app.player.PlaybackEngine
import app.prefs.PreferenceListener
import app.prefs.PreferenceStore
import app.selection.SearchMode
import app.serialization.EnumTypeDescriptor
import app.serialization.EnumTypeSerializer
import app.serialization.GeneratedDescriptor
import app.state.MutableValue
import app.strings.isBlankText
import app.text.ChannelUiState
import app.trigger.DefaultAction
import app.ui.focus.FocusController
import app.ui.input.KeyboardController
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User

/**
 * Callback whose [type] selects the action run on [first] and [second].
 */
class DispatchingAction(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Builds type 26 with onEvent in first and onDismiss in second, so invoking runs onDismiss;
     * state is not stored.
     */
    constructor(
        onEvent: (Any?) -> Unit,
        state: ChannelUiState,
        onDismiss: () -> Any?,
    ) : this(26, onEvent, onDismiss)

    /**
     * Puts title in first and attachment in second, which is the order the type 17 branch casts
     * them.
     */
    constructor(attachment: AttachmentUI, title: String) : this(17, title, attachment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (type) {
            0 -> (first as AssignmentListAdapter).viewModel.removeAttachment(second as AttachmentUI)

            1 -> (first as (Attachment) -> Unit)(second as Attachment)

            2 -> {
                (second as MutableValue).value = false
                val player = first as PlaybackEngine
                player.prepare()
                player.updatePlayback(1, true)
            }

            3 -> (first as (Message) -> Unit)((second as MessageItem).message)

            4 -> (first as (SaveDefaultOrg) -> Unit)(
                SaveDefaultOrg((second as DefaultOrganizationScreenState).items)
            )

            5 -> (first as (MessageNotificationScreenState) -> Unit)(
                (second as NotificationSettingsViewModel).screenState.copy(action = DefaultAction)
            )

            6 -> (first as (SaveSubscriptions) -> Unit)(
                SaveSubscriptions((second as MySubscriptionsScreenState).items)
            )

            7 -> (first as (Boolean?) -> Unit)((second as MessageNotificationScreenState).enabled)

            8 -> (first as (SaveTimeZone) -> Unit)(
                SaveTimeZone((second as TimeZoneScreenState).timeZone)
            )

            9 -> (first as (NavigationTarget) -> Unit)(second as NavigationTarget)

            10 -> {
                (first as () -> Any?)()
                (second as KeyboardController?)?.hide()
            }

            // Returns true only when the given route equals the navigation state's current route
            // value.
            11 -> return (first as String) == (second as NavigationState).currentRoute.value

            12 -> (first as PreferenceStore).preferences
                .unregisterOnSharedPreferenceChangeListener(second as PreferenceListener)

            13 -> (first as (String) -> Unit)((second as Poll).id)

            14 -> {
                val folders = (second as DocumentsState).folders
                // Needs at least two folders; with folders [root, A, B] the id of A is sent to
                // OnOpenFromStack.
                val id = folders[folders.size - 2].info.id
                (first as (OnOpenFromStack) -> Unit)(OnOpenFromStack(id))
            }

            15 -> {
                // The enum constant's name derived from the document's MIME type is what the
                // close-dialog event carries.
                val kind = AttachmentKind.fromMimeType((second as DocumentOptions).mimeType).name
                (first as (OnCloseDownloadDialog) -> Unit)(OnCloseDownloadDialog(kind))
            }

            // Emits a copy of the current documents state with the dialog flag cleared, leaving
            // the other fields unchanged.
            16 -> (first as (DocumentsState) -> Unit)(
                (second as DocumentsViewModel).state.copy(isDialogVisible = false)
            )

            17 -> {
                val attachment = second as AttachmentUI
                val title = first as String
                // A LINK attachment without a title (empty or blank) is named by D1_2.S0 on its
                // URL, as ClassworkLoader names untitled links; every other attachment returns its fileName.
                return when {
                    attachment.attachmentType == AttachmentType.LINK && (title.isEmpty()
                            || title.isBlankText()) -> D1_2.S0(attachment.url)

                    else -> attachment.fileName
                }
            }

            // Forwards the attachment with a fixed second argument of 0.
            18 -> (first as (AttachmentUI, Int) -> Unit)(second as AttachmentUI, 0)

            19 -> (first as (Command) -> Unit)(second as Command)

            20 -> (first as (User) -> Unit)(second as User)

            21 -> {
                val values = (first as EnumTypeSerializer).values
                // The descriptor is named by second and sized to the serializer's value count.
                // Each value's name is then added in list order with false as the flag.
                val descriptor: GeneratedDescriptor = EnumTypeDescriptor(second as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }

            22 -> (first as (ItemActionEvent) -> Unit)(second as ItemActionEvent)

            23 -> (first as (ClassItemUi) -> Unit)(second as ClassItemUi)

            // Focus is cleared before the EmptyState event is sent.
            24 -> {
                (first as FocusController).clearFocus()
                (second as (EmptyState) -> Unit)(EmptyState)
            }

            25 -> (first as (DraftStep) -> Unit)(DraftStep((second as ContactsUiState).selectedItems))

            26 -> (second as () -> Any?)()

            27 -> {
                val state = second as ChannelUiState
                // In SearchMode the selection is read from search results, otherwise from the full
                // item list.
                val items = if (state.mode.value == SearchMode) state.searchResults.value else state.items.value
                // Only selected rows are kept, unwrapped to their items, and then mapped by the
                // state's mapper before being sent.
                val selected = items.filter { it.isSelected }.map { it.item }
                (first as (List<Any?>) -> Unit)(state.mapper.map(selected))
            }

            // Returns a one-element list pairing the factory with the class reference.
            28 -> return listOf(Pair(first as ComponentFactory, second as KotlinClassRef))

            else -> (first as PermissionRequester).request(second as Array<String>)
        }
        // Every branch without its own return yields Unit.
        return Unit
    }
}
