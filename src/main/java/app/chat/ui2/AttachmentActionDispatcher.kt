/*
 * Packs five captured values and an integer kind into one two-argument function object, so a
 * single class can serve as many different callbacks. invoke switches on kind. For kind 0 the
 * arguments are an Attachment and a MediaOption, and the captured values are a gallery activity,
 * its state, a sheet state holder, a download URI provider and a ScaleViewHolder. For every other
 * kind the first argument is a UiComposer, and the captured values are cast, in stored order, to
 * the parameters of one fixed call. The two secondary constructors build kinds 0 and 5 with typed
 * parameters; callers of the primary constructor must supply values whose types match what the
 * chosen kind casts them to.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Intent
import app.attachments.AttachmentComposables
import app.banners.BannerComposables
import app.callbacks.BoundAction
import app.cards.CardComposables
import app.content.ContentBlock
import app.coroutines2.DeleteCallback
import app.dialogs.ActionDialogs
import app.downloads.AttachmentDownloadUriProvider
import app.forms.FieldState
import app.gallery.MediaGalleryState
import app.graphics.IconImage
import app.inputs.InputComposables
import app.keyboard.KeyboardConfig
import app.layouts.LayoutComposables
import app.lists.AttachmentListComposables
import app.lists.ListComposables
import app.media.ImageSource
import app.modifiers.ComponentModifier
import app.modifiers.ModifierChain
import app.options.DialogOptions
import app.palette.DialogPalette
import app.panels.PanelComposables
import app.panels.TabComposables
import app.pickers.PickerColors
import app.pickers.PickerComposables
import app.preview.MediaOption
import app.preview.MessageEvent
import app.preview.MessageEventType
import app.preview.OpenAction
import app.preview.QuoteAction
import app.preview.RemoveAttachmentAction
import app.preview.ShowInChatAction
import app.rows.RowComposables
import app.runtime.ComposeFlags
import app.runtime.StateHolder
import app.runtime.UiComposer
import app.shapes.OutlineShape
import app.sheets.SheetController
import app.sheets.SheetSettings
import app.styles.AttachmentStyle
import app.typography.HeadingStyle
import app.ui.support.ChipRowComposables
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.bumptech.glide.d_2
import com.bumptech.glide.j
import com.google.android.gms.internal.measurement.e
import com.google.crypto.tink.shaded.protobuf.e
import androidx.compose.material3.TooltipState
import com.google.android.gms.internal.measurement.w1_2
import com.google.crypto.tink.shaded.protobuf.n0_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User

/**
 * Two-argument callback whose [kind] selects the work it does: kind 0 handles a
 * media gallery option chosen for an attachment, every other kind renders a
 * composable from the captured values with the given composer.
 */
class AttachmentActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds a kind 5 dispatcher. The five values are stored in the same order that the kind 5
     * branch casts them for titledLayout, so any reordering here must match that branch.
     */
    constructor(
        onClick: () -> Unit,
        content: ContentBlock,
        title: String,
        style: HeadingStyle,
        modifier: ComponentModifier,
        flags: Int,
    ) : this(onClick, content, title, style, modifier, flags, 5)

    /**
     * Builds a kind 0 dispatcher with flags 0. displayedItems and bottomSheetState are read only
     * when an OpenAction is chosen, while downloadUtils and attachmentUtils are wrapped in
     * BoundAction objects on every kind 0 call.
     */
    constructor(
        activity: MediaGalleryPreviewActivity,
        displayedItems: MediaGalleryState,
        bottomSheetState: StateHolder,
        downloadUtils: AttachmentDownloadUriProvider,
        attachmentUtils: ScaleViewHolder,
    ) : this(activity, displayedItems, bottomSheetState, downloadUtils, attachmentUtils, 0, 0)

    /**
     * Takes (attachment, media option) for kind 0 and (composer, detail) for all other kinds,
     * where detail is never read. Nothing checks the captured values at construction, so a
     * mismatch between kind and stored types surfaces here as a ClassCastException. For function
     * and collection casts, the erased parameter types fail only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, detail: Any?) {
        // kind is fixed at construction, so each instance always takes the same branch. Any kind
        // outside 0 to 16, including negative values, falls to the else branch and renders
        // textInput.
        when (kind) {
            0 -> {
                val attachment = input as Attachment
                val item = detail as MediaOption
                // Both actions are built with fixed codes before the action type is known, though
                // only the OpenAction branch passes them on.
                val downloadAction = BoundAction(fourth as AttachmentDownloadUriProvider, 9)
                val scaleAction = BoundAction(fifth as ScaleViewHolder, 10)
                val activity = first as MediaGalleryPreviewActivity
                // This when has no else branch, so an action of any type other than these four
                // does nothing.
                when (val action = item.action) {
                    is ShowInChatAction -> {
                        val message = action.message
                        // The event records the id and parentId of the message behind the tapped
                        // attachment together with SHOW_IN_CHAT, and it is the only data handed
                        // back to the caller.
                        val event = MessageEvent(
                            messageId = message.id,
                            parentId = message.parentId,
                            eventType = MessageEventType.SHOW_IN_CHAT,
                        )
                        val output = Intent().apply {
                            putExtra("mediaGalleryPreviewResult", event)
                        }
                        // setResult must run before finish so the result reaches the component
                        // that started this activity for a result. The branch then closes the
                        // gallery rather than acting on the chat itself.
                        activity.setResult(Activity.RESULT_OK, output)
                        activity.finish()
                    }
                    is QuoteAction -> {
                        val message = action.message
                        // Follows the same result path as ShowInChatAction and differs only in the
                        // QUOTE event type, so the receiver must read eventType from the extra to
                        // tell the two apart.
                        val event = MessageEvent(
                            messageId = message.id,
                            parentId = message.parentId,
                            eventType = MessageEventType.QUOTE,
                        )
                        val output = Intent().apply {
                            putExtra("mediaGalleryPreviewResult", event)
                        }
                        activity.setResult(Activity.RESULT_OK, output)
                        activity.finish()
                    }
                    is RemoveAttachmentAction -> {
                        // The view model is fetched once and reused. attachments and textLength
                        // are read here, before the update below, so both describe the message as
                        // it was when the option was tapped.
                        val viewModel = with(activity) { I() }
                        val textEnabled = viewModel.enabled
                        val attachments = viewModel.currentMessage().attachments
                        val numberOfAttachments = attachments.size
                        val textLength = viewModel.currentMessage().text.length
                        val chatClient = viewModel.chatClient

                        // Removes only this attachment while the message keeps other content,
                        // otherwise deletes the whole message.
                        if (textLength > 0 || numberOfAttachments > 1) {
                            // Example: text "hi" with one attachment takes this path because
                            // textLength is 2, leaving the message with an empty attachment list.
                            // Empty text with three attachments also takes it and keeps whichever
                            // ones do not match. The filter runs over the attachments list read
                            // earlier, not over a fresh currentMessage().
                            viewModel.updateMessage(
                                viewModel.currentMessage().copy(
                                    attachments = attachments.filter {
                                        // Matching uses assetUrl when the tapped one has it, so
                                        // every attachment sharing that assetUrl is dropped;
                                        // otherwise only equal attachments are dropped. The
                                        // cast below relies on filter building an ArrayList.
                                        if (attachment.assetUrl != null) {
                                            // Example: if the tapped assetUrl is "u" and the
                                            // attachments have assetUrls u, u and v, both u
                                            // entries are removed and only v remains.
                                            it.assetUrl != attachment.assetUrl
                                        } else {
                                            it != attachment
                                        }
                                    } as java.util.ArrayList<Attachment>,
                                    skipEnrichUrl = textEnabled,
                                ),
                            )
                            // Reads currentMessage() after updateMessage, so what is sent is
                            // whatever the view model holds once the filtered copy has been handed
                            // to it. Swapping these two calls would change what is sent.
                            chatClient.updateMessage(viewModel.currentMessage()).enqueue()
                        } else if (viewModel.currentMessage().text.isEmpty() && numberOfAttachments == 1) {
                            // Reached only when the text is empty and this is the sole attachment.
                            // The message is deleted by id with hard = false, and the outcome goes
                            // to a DeleteCallback built with the view model. With empty text and
                            // no attachments, neither condition holds and nothing happens.
                            chatClient.deleteMessage(
                                viewModel.currentMessage().id,
                                hard = false,
                            ).enqueue(DeleteCallback(viewModel, 3))
                        }
                    }
                    is OpenAction -> {
                        // Unlike the other three actions, this one does not finish the activity.
                        // It passes the gallery state, the sheet state and both bound actions on
                        // so that further options for this attachment can be shown.
                        ChipRowComposables.showAttachmentOptions(
                            activity,
                            attachment,
                            second as MediaGalleryState,
                            third as StateHolder,
                            downloadAction,
                            scaleAction,
                        )
                    }
                }
            }
            // Kind 1 expects a List, a User, a one-argument callback, a no-argument callback and a
            // ModifierChain in the five fields. They are passed in that order, followed by the
            // composer and the normalized flags.
            1 -> {
                val composer = input as UiComposer
                // Every composer branch passes a fixed constant through ComposeFlags.normalize.
                // The constant differs between branches and has to stay paired with the call it
                // precedes.
                val flags = ComposeFlags.normalize(1)
                n0_2.e(
                    first as List<*>,
                    second as User,
                    third as (Any?) -> Unit,
                    fourth as () -> Unit,
                    fifth as ModifierChain,
                    composer,
                    flags,
                )
            }
            // Kinds 2 and 4 take the same three no-argument callbacks first and use the same
            // normalize constant. They differ in the fourth value, which is DialogOptions for
            // actionDialog and DialogPalette for confirmationLayout.
            2 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(24577)
                ActionDialogs.actionDialog(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as DialogOptions,
                    fifth as ContentBlock,
                    composer,
                    flags,
                )
            }
            // Kind 3 needs a List first and two one-argument callbacks for selectableList. Because
            // generic casts are erased, a list or lambda with the wrong element or parameter type
            // passes here and fails only when used.
            3 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(9)
                ListComposables.selectableList(
                    first as List<*>,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as ComponentModifier,
                    fifth as ContentBlock,
                    composer,
                    flags,
                )
            }
            4 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(24577)
                LayoutComposables.confirmationLayout(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as DialogPalette,
                    fifth as ContentBlock,
                    composer,
                    flags,
                )
            }
            // Kind 5 is the layout built by the six-argument secondary constructor, which stores
            // onClick, content, title, style and modifier in the order read below.
            5 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(433)
                LayoutComposables.titledLayout(
                    first as () -> Unit,
                    second as ContentBlock,
                    third as String,
                    fourth as HeadingStyle,
                    fifth as ComponentModifier,
                    composer,
                    flags,
                )
            }
            // Kinds 6 and 7 share a normalize constant and both take a FieldState as the fifth
            // value, but they order their leading values differently: kind 6 starts with a
            // no-argument callback, kind 7 with a String.
            6 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(32769)
                d_2.j(
                    first as () -> Unit,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as ModifierChain,
                    fifth as FieldState,
                    composer,
                    flags,
                )
            }
            7 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(32769)
                w1_2.e(
                    first as String,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as FieldState,
                    composer,
                    flags,
                )
            }
            // Kinds 8 and 9 differ only in the second value and the call made: kind 8 takes a
            // single BranelorAttachment for attachmentItem, kind 9 an Array of them for
            // attachmentList.
            8 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(1)
                AttachmentComposables.attachmentItem(
                    first as () -> Unit,
                    second as BranelorAttachment,
                    third as String,
                    fourth as ComponentModifier,
                    fifth as AttachmentStyle,
                    composer,
                    flags,
                )
            }
            9 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(1)
                AttachmentListComposables.attachmentList(
                    first as () -> Unit,
                    second as Array<BranelorAttachment>,
                    third as String,
                    fourth as ComponentModifier,
                    fifth as AttachmentStyle,
                    composer,
                    flags,
                )
            }
            // Kind 10 keeps the String and AttachmentStyle slots of kind 8, but takes a
            // one-argument callback where kind 8 takes the attachment.
            10 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(1)
                ListComposables.selectionRow(
                    first as () -> Unit,
                    second as (Any?) -> Unit,
                    third as String,
                    fourth as ComponentModifier,
                    fifth as AttachmentStyle,
                    composer,
                    flags,
                )
            }
            // Kind 11 expects PickerColors as its fifth value and two one-argument callbacks after
            // the no-argument one.
            11 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(1)
                PickerComposables.picker(
                    first as () -> Unit,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as ComponentModifier,
                    fifth as PickerColors,
                    composer,
                    flags,
                )
            }
            // Kind 12 takes two Strings and an ImageSource, then a no-argument callback and a
            // three-argument function. At runtime the function cast checks only the arity, not the
            // parameter types.
            12 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(1)
                BannerComposables.banner(
                    first as String,
                    second as String,
                    third as ImageSource,
                    fourth as () -> Unit,
                    fifth as (Any?, Any?, Any?) -> Unit,
                    composer,
                    flags,
                )
            }
            // Kind 13 reads a TooltipState and SheetSettings first, then two ContentBlock values
            // in the third and fifth slots around a ModifierChain.
            13 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(24961)
                PanelComposables.bottomPanel(
                    first as TooltipState,
                    second as SheetSettings,
                    third as ContentBlock,
                    fourth as ModifierChain,
                    fifth as ContentBlock,
                    composer,
                    flags,
                )
            }
            // Kind 14 takes String values in both the second and fifth slots, so values stored in
            // the wrong one of those slots pass the casts unnoticed and reach the wrong parameter
            // of labeledRow.
            14 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(3073)
                RowComposables.labeledRow(
                    first as () -> Unit,
                    second as String,
                    third as IconImage,
                    fourth as ComponentModifier,
                    fifth as String,
                    composer,
                    flags,
                )
            }
            // Kind 15 casts second to Map<*, *> and both callbacks to two-argument functions, so
            // key, value and parameter types go unchecked here.
            15 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(1)
                TabComposables.tabbedPanel(
                    first as List<*>,
                    second as Map<*, *>,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?, Any?) -> Unit,
                    fifth as ModifierChain,
                    composer,
                    flags,
                )
            }
            // Kind 16 passes a String, a ComponentModifier and an OutlineShape before two
            // ContentBlock values, with its own normalize constant.
            16 -> {
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(24577)
                CardComposables.titledCard(
                    first as String,
                    second as ComponentModifier,
                    third as OutlineShape,
                    fourth as ContentBlock,
                    fifth as ContentBlock,
                    composer,
                    flags,
                )
            }
            else -> {
                // Used for kind 17 and any other value not matched above. Here the fourth value
                // must be a String and the fifth a KeyboardConfig, with one-argument callbacks in
                // the first and third slots.
                val composer = input as UiComposer
                val flags = ComposeFlags.normalize(439)
                InputComposables.textInput(
                    first as (Any?) -> Unit,
                    second as ComponentModifier,
                    third as (Any?) -> Unit,
                    fourth as String,
                    fifth as KeyboardConfig,
                    composer,
                    flags,
                )
            }
        }
    }
}
