/*
 * Renders one item of several lazy lists, pagers and carousels, and the kind value fixed at
 * construction decides what is drawn. The three stored objects, state, action and handler, mean
 * something different in each kind: a list or data provider to read the item from, or the
 * callbacks and scopes passed to the item composable. invoke receives the item scope or list, the
 * index, the Composer and a flags integer. Most kinds first fill in per-argument change bits, skip
 * the body when nothing changed and the composer allows it, and otherwise compose the item. Click
 * callbacks are kept in the composer's remembered slots and rebuilt only when the objects they
 * capture change.
 */
package app.chat.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.actions.AttachmentCards
import app.actions.DeferredAction
import app.actions.indexed.PositionedCallback
import app.callbacks.CallbackAdapter
import app.callbacks.selection.SelectionCallback
import app.callbacks2.ActionDispatcher
import app.carousel.CarouselItemContext
import app.chat.compose.ChatComposables
import app.chat.conscrypt.ChatComposeUtils
import app.chat.messages.ChatMessageItem
import app.chat.state.ChatHeaderState
import app.chat.status.StatusLambdaHolder
import app.ui.support.AttachmentComposablesKt
import app.chat.ui.support.SchoolRowComposables
import app.chat.ui5.ChatComponentsRenderer
import app.chat.ui5.ChatStyleLocals
import app.collections.FrozenList
import app.cues.CueComposables
import app.cues.model.ChoiceCue
import app.cues.model.LearningCue
import app.cues.model.TextCue
import app.dispatch.DispatchScope
import app.images.ImageComposables
import app.layout.ContentScope
import app.messages.contacts.EventRelayCallback
import app.pager.Draggable
import app.paging.DataProvider
import pbis.models.PbisNoteUI
import school2.UserHolder
import school.model.School
import app.shapes.MaskShape
import app.theme.MaskOutlineBuilder
import app.theme.ThemeShapeLocals
import app.theme.ThemeShapes
import app.ui.unit.PixelDensity
import app.util.BooleanHashCombiner
import app.view.coroutines.LocalKeys
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import forms.list.AnnouncementComposablesKt
import forms.list.NoteCardHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.Unit

/**
 * Holds the three objects captured for one kind. Their types are known only per kind and are cast
 * inside invoke, so a value of the wrong type for its kind fails with a ClassCastException when
 * the item is composed, not at construction.
 */
class AttachmentPagerContent(
    @JvmField val state: Any?,
    @JvmField val action: Any?,
    @JvmField val handler: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds the kind 1 header. The handler and action parameters arrive in the opposite order to
     * the primary constructor and are swapped into place, so handler reaches MessageContent before
     * action.
     */
    constructor(state: ChatHeaderState, handler: Function0<Unit>, action: Function0<Unit>) : this(state, action, handler, 1)

    /**
     * As each branch casts them, p1 is the scope or list, p2 the index, p3 the Composer and p4 the
     * change flags. A branch ignores whatever it does not cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Kind 0 pages through state as a list of attachments. It has no skip check, so it
            // composes on every call, and an index outside the list throws.
            0 -> {
                val attachments = state as List<Attachment>
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val attachment = attachments[index]
                // Voice recordings are tested before video, so an attachment that both checks
                // accept is shown as a voice page.
                if (AttachmentComposablesKt.isVoiceRecording(attachment)) {
                    // Each branch opens its own replaceable group with a distinct key. When the
                    // attachment at this index switches between voice, video and anything else,
                    // the composer replaces the old branch's content instead of reusing its slots.
                    composer.startReplaceableGroup(-1074727247)
                    // flags shl 3 and 0x380 moves the index's change bits from bits 4-6 to bits
                    // 7-9, the slot of AttachmentPage's third argument, which is the index. For
                    // example, flags 32 becomes 256 (0x100).
                    ChatComposeUtils.AttachmentPage(attachment, action as Draggable, index, composer, flags shl 3 and 0x380)
                    composer.endReplaceableGroup()
                } else if (AttachmentComposablesKt.isVideo(attachment)) {
                    composer.startReplaceableGroup(-1074479061)
                    // Both URLs come from the same list entry as attachment. The player fills the
                    // page and gets handler as its only callback.
                    ChatComposeUtils.VideoPlayer(
                        attachments[index].assetUrl,
                        attachments[index].thumbUrl,
                        handler as Function0<Unit>,
                        Modifier.fillMaxSize(1.0f),
                        composer,
                        3072
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Any other attachment still emits an empty group under its own key, which
                    // keeps its slot structure apart from the two real branches.
                    composer.startReplaceableGroup(-1074176997)
                    composer.endReplaceableGroup()
                }
            }
            // Kind 1 draws the chat header from a ChatHeaderState and ignores p1 and p2. The body
            // is skipped only when flags masked with 0x81 equal 128 (bit 7 set, bit 0 clear) while
            // the composer is skipping.
            1 -> {
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                if (flags and 0x81 == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val s = state as ChatHeaderState
                    // The connection state is read from its holder's current value at composition
                    // time. The row is full width and 56 dp tall.
                    ChatComposables.MessageContent(
                        s.message,
                        s.connectionState.value as ConnectionState,
                        handler as Function0<Unit>,
                        action as Function0<Unit>,
                        Modifier.fillMaxWidth(1.0f).height(56.dp),
                        0.0f, 0L, 0L, null, null, null, null, composer, 24576, 4064
                    )
                }
            }
            // Kind 2 takes the attachment list itself from p1 rather than from state. It renders
            // the item at index together with the list size and the header's connection and items
            // values.
            2 -> {
                val list = p1 as List<Attachment>
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                // When the caller left the list's bits 1-2 unset, the composer decides: 4 marks
                // the list changed and 2 marks it unchanged. The index is handled the same way in
                // bits 4-5, with 32 and 16.
                if (flags and 6 == 0) {
                    flags = flags or if ((composer as Composer).changed(list)) 4 else 2
                }
                if (flags and 0x30 == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // 0x93 keeps bits 0, 1, 4 and 7, and 146 means bit 0 is clear while bits 1, 4 and
                // 7 are set, so both list and index were reported unchanged. For example, flags
                // 0x92 with a skipping composer returns without composing.
                if (flags and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val size = list.size
                    val s = state as ChatHeaderState
                    // flags and 0x7e forwards only bits 1-6, the change bits of list and index,
                    // which are also the first two arguments of AttachmentMessageList. action and
                    // handler become its two single-argument callbacks.
                    ChatComposables.AttachmentMessageList(
                        list, index, size,
                        s.connectionState.value as ConnectionState,
                        s.items.value as Boolean,
                        action as Function1<Any?, Unit>,
                        handler as Function1<Any?, Unit>,
                        null, 0.0f, 0L, 0L, null, null, null, null, composer, flags and 0x7e
                    )
                }
            }
            // Kind 3 looks the item up in a DataProvider by index, and a null item composes
            // nothing. The skip test with 0x91 and 144 requires bit 0 clear and bits 4 and 7 set.
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if (flags and 0x30 == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                if (flags and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val source = state as DataProvider
                    val attachment = source.get(index) as BranelorAttachment?
                    attachment?.position = index
                    if (attachment != null) {
                        val lambdaState = action as StatusLambdaHolder
                        val enabled = lambdaState.enabled
                        // The relay callback is remembered inside its own group. It is rebuilt
                        // only when the callback or the provider instance changes, so
                        // MessageContainer receives the same EventRelayCallback across
                        // recompositions with an unchanged pair.
                        composer.startReplaceableGroup(-2036362123)
                        val callback = handler as Function1<Any?, Unit>
                        val changed = composer.changed(callback) or composer.changedInstance(source)
                        var lambda = composer.rememberedValue()
                        if (changed || lambda == Composer.Empty) {
                            lambda = EventRelayCallback(1, source, callback)
                            composer.updateRememberedValue(lambda)
                        }
                        composer.endReplaceableGroup()
                        // enabled and owner are read from the StatusLambdaHolder stored as action
                        // on each composition.
                        AttachmentCards.MessageContainer(enabled, attachment, lambdaState.owner, lambda as Function1<Any?, Unit>, null, composer, 0)
                    }
                }
            }
            // Kind 4 renders message reactions inside the ContentScope taken from p1. It uses
            // whichever ChatComponentsRenderer is provided through ChatStyleLocals.chatComponents.
            4 -> {
                val receiver = p1 as ContentScope
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(receiver)) 4 else 2
                }
                // The body is skipped when flags masked with 0x83 equal 130: the receiver is
                // unchanged (bit 1), bit 7 is set and bit 0 is clear.
                if (flags and 0x83 == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val chat = composer.consume(ChatStyleLocals.chatComponents) as ChatComponentsRenderer
                    val callback = handler as Function1<Any?, Unit>
                    // flags and 0xe or 0x40 keeps only the receiver's change bits and adds 0x40 in
                    // the next slot. For example, flags 6 reaches the renderer as 0x46.
                    chat.ReactionsRenderer(receiver, state as ChatMessageItem, action as ReactionSortingByFirstReactionAt, callback, composer, flags and 0xe or 0x40)
                }
            }
            // Kind 5 shows a note card for the PbisNoteUI at index in the provider, and a null
            // entry composes nothing.
            5 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if (flags and 0x30 == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                if (flags and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val school = (state as DataProvider).get(index) as PbisNoteUI?
                    if (school != null) {
                        composer.startReplaceableGroup(1497471833)
                        val scope = action as DispatchScope
                        val scopeChanged = composer.changedInstance(scope)
                        val notes = handler as NoteCardHandler
                        // The deferred action captures scope, notes and the item, so it is rebuilt
                        // when any of the three changes. scope and the item are compared by
                        // instance and notes with changed.
                        val changed = scopeChanged or composer.changed(notes) or composer.changedInstance(school)
                        var lambda = composer.rememberedValue()
                        if (changed || lambda == Composer.Empty) {
                            lambda = DeferredAction(scope, notes, school, 23)
                            composer.updateRememberedValue(lambda)
                        }
                        composer.endReplaceableGroup()
                        // The remembered lambda becomes the note card's no-argument action.
                        AnnouncementComposablesKt.showNoteCard(school, lambda as Function0<Unit>, null, composer, 0, 4)
                    }
                }
            }
            // Kind 6 lists learning cues. A TextCue becomes a CueCard, a ChoiceCue becomes a
            // ChoiceCueCard with its option labels, and any other cue gets only an empty group; a
            // divider follows every item except the last.
            6 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if (flags and 0x30 == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                if (flags and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val source = state as DataProvider
                    val item = source.get(index) as LearningCue?
                    if (item != null) {
                        // TextCue is checked before ChoiceCue. The outer group key follows the
                        // branch taken, so the composer never reuses one cue type's slots for the
                        // other.
                        val isText = item is TextCue
                        val empty = Composer.Empty
                        val listener = action as Function1<Any?, Unit>
                        if (isText) {
                            composer.startReplaceableGroup(1961366695)
                            val cue = item as TextCue
                            composer.startReplaceableGroup(1864398779)
                            // The dispatcher captures listener and this cue, so it is rebuilt when
                            // either changes.
                            val changed = composer.changed(listener) or composer.changedInstance(item)
                            var lambda = composer.rememberedValue()
                            if (changed || lambda == empty) {
                                lambda = ActionDispatcher(27, listener, item)
                                composer.updateRememberedValue(lambda)
                            }
                            composer.endReplaceableGroup()
                            val id = cue.id
                            CueComposables.CueCard(cue.title, cue.body, cue.caption, cue.highlight, id, null, lambda as Function0<Unit>, composer, 0)
                            composer.endReplaceableGroup()
                        } else if (item is ChoiceCue) {
                            composer.startReplaceableGroup(1962167549)
                            // Labels are mapped again on every composition, in option order.
                            val labels = item.options.map { it.label }
                            composer.startReplaceableGroup(1864427868)
                            // The adapter captures only listener, so it is keyed on listener alone
                            // and survives a change of cue.
                            val changed = composer.changed(listener)
                            var lambda = composer.rememberedValue()
                            if (changed || lambda == empty) {
                                lambda = CallbackAdapter(listener, 5, 0.toByte())
                                composer.updateRememberedValue(lambda)
                            }
                            composer.endReplaceableGroup()
                            // handler goes to the card directly, while listener reaches it through
                            // the two-argument adapter.
                            CueComposables.ChoiceCueCard(
                                labels, item.title, item.body, item.caption, item.highlight,
                                handler as Function1<Any?, Unit>, null, lambda as Function2<Any?, Any?, Unit>, composer, 0
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1963042989)
                            composer.endReplaceableGroup()
                        }
                        // Divider between items, except after the last one
                        composer.startReplaceableGroup(-741291627)
                        // With count() equal to 3, the items at 0 and 1 get a divider and index 2
                        // does not. The surrounding group is emitted either way, so the slot
                        // structure does not depend on the position.
                        if (index != source.count() - 1) {
                            ChatComposeUtils.ListDivider(Modifier.padding(vertical = 8.dp), 0L, 0.0f, 0.0f, composer, 6, 14)
                        }
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Kind 7 draws one school row from a UserHolder. The row shows the school at index,
            // whether a matching user marks it favourite, and whether it is the selected school.
            7 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if (flags and 0x30 == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                if (flags and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = state as UserHolder
                    val school = holder.list.get(index) as School
                    val name = school.name
                    // The first user whose schoolId equals the school's is used. With no match,
                    // null is passed to BooleanHashCombiner.isEnabled.
                    val matched = holder.users.firstOrNull { it.schoolId == school.schoolId }
                    val checked = BooleanHashCombiner.isEnabled(matched?.isFavourite)
                    val selected = holder.selectedId
                    // notSelected is true when nothing is selected or another school is. For a
                    // school with id 3, selectedId null or 7 both give true, and only 3 gives
                    // false.
                    val notSelected = selected == null || school.schoolId != selected
                    // The click and check callbacks are remembered in separate groups, each
                    // rebuilt when its listener or the school instance changes. action feeds the
                    // ActionDispatcher and handler feeds the SelectionCallback.
                    composer.startReplaceableGroup(-2040015217)
                    val listener = action as Function1<Any?, Unit>
                    val changed = composer.changed(listener) or composer.changedInstance(school)
                    var lambda = composer.rememberedValue()
                    if (changed || lambda == Composer.Empty) {
                        lambda = ActionDispatcher(28, listener, school)
                        composer.updateRememberedValue(lambda)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-2040011871)
                    val checkListener = handler as Function1<Any?, Unit>
                    val checkChanged = composer.changed(checkListener) or composer.changedInstance(school)
                    var checkLambda = composer.rememberedValue()
                    if (checkChanged || checkLambda == Composer.Empty) {
                        checkLambda = SelectionCallback(25, checkListener, school)
                        composer.updateRememberedValue(checkLambda)
                    }
                    composer.endReplaceableGroup()
                    // The row receives the click lambda as a no-argument action and the selection
                    // lambda as a one-argument callback.
                    SchoolRowComposables.SchoolRow(
                        name, checked, lambda as Function0<Unit>, null,
                        checkLambda as Function1<Any?, Unit>, notSelected, composer, 0
                    )
                }
            }
            else -> {
                // Every kind not matched above draws a carousel image. It shows the string at
                // index in the FrozenList, clipped to a mask built from the item's carousel info
                // and clickable through a remembered positioned callback.
                val scope = p1 as CarouselItemContext
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val items = state as FrozenList
                val text = items[index] as String
                val modifier = Modifier.fillMaxSize(1.0f)
                // The item shape comes from the theme's shapes local, so a different theme shape
                // fails the check below and rebuilds the mask.
                val shape = (composer.consume(ThemeShapeLocals.shapes) as ThemeShapes).itemShape
                // Clip the item to the carousel's mask shape
                composer.startReplaceableGroup(440683050)
                composer.startReplaceableGroup(152582312)
                val density = composer.consume(LocalKeys.density) as PixelDensity
                // The mask depends on the item info, density and theme shape, and a change in any
                // of them rebuilds it.
                val maskChanged = composer.changed(scope.itemInfo) or composer.changed(density) or composer.changed(shape)
                var mask = composer.rememberedValue()
                if (maskChanged || mask == Composer.Empty) {
                    mask = MaskShape(MaskOutlineBuilder(scope, shape, density, 1))
                    composer.updateRememberedValue(mask)
                }
                composer.endReplaceableGroup()
                val clipped = modifier.clip(mask as MaskShape)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-2027183875)
                val onItemClick = action as Function2<Any?, Any?, Unit>
                val callbackChanged = composer.changed(onItemClick) or composer.changed(items)
                // The index counts as changed in two ways: its caller bits (flags and 0x70) equal
                // 32, or they are neither 16 nor 48 and composer.changed(index) reports a change.
                // For 16 or 48, xor 0x30 gives 32 or 0, which is not above 32, so the index is
                // trusted unchanged; for 0 or 64, composer.changed(index) is asked. A changed
                // callback or list also rebuilds the action.
                val changed = (flags and 0x70 xor 0x30 > 32 && composer.changed(index) || flags and 0x30 == 32) or callbackChanged
                var clickAction = composer.rememberedValue()
                if (changed || clickAction == Composer.Empty) {
                    // PositionedCallback captures index, onItemClick and items, the three values
                    // the key above tracks.
                    clickAction = PositionedCallback(index, 5, onItemClick, items)
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceableGroup()
                // The whole clipped area is the click target, and handler goes to RemoteImage as
                // its two-argument callback.
                ImageComposables.RemoteImage(
                    text,
                    clipped.clickable(onClick = clickAction as Function0<Unit>),
                    null, null, null, false, null,
                    handler as Function2<Any?, Any?, Unit>,
                    null, composer, 0, 380
                )
            }
        }
    }
}
