/*
 * Dispatches a family of four-argument composable lambdas on caseIndex; each branch casts its
 * captured arg1 and arg2 differently and renders one kind of item. The items are an image loading
 * state, attachment content, an attachment preview, an attachment item layout, group,
 * notification, school and class list rows, a message row, a menu option row and a channel item.
 * Most branches share one shape. They merge the incoming changed flags with composer.changed
 * checks for their own parameters and skip when those flags show nothing changed and the composer
 * allows it. Otherwise they call a child composable with the flags moved to match that child's
 * parameter order. List branches read their row from the list state, using the index passed as p2.
 * Each caseIndex must be paired with the arg1 and arg2 types its branch casts to, or the casts
 * fail at runtime.
 */
package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.attachments.AttachmentState
import app.channels.ChannelItemState
import app.chattheme.ChatDimens
import app.chattheme.ChatLocals
import app.chattheme.ComponentFactory
import app.chatui.ClassComposables
import app.classes.ClassClickAction
import app.classes.ClassListState
import app.composeutil.ComposeHelpers
import app.display.ContentStyle
import app.handlers.AttachmentHandler
import app.handlers.PreviewHandler
import app.images.ImageStates
import app.lists.GroupItems
import app.lists.GroupListState
import app.lists.NotificationListState
import app.lists.SchoolListState
import app.menu.MenuOption
import app.models.NamedItem
import app.options.NotificationItem
import app.options.OptionItem
import app.selection.SelectableItems
import coil3.compose.AsyncImagePainter
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.x1_2
import y0.b
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * caseIndex picks the branch. arg1 and arg2 are that branch's captured values, and their meaning
 * differs from case to case.
 */
class ChatComposeRenderer(
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Builds the case 3 renderer with swapped storage: content is stored as arg1 and headerContent
     * as arg2. Case 3 then passes them to ItemLayout as headerContent first and content second.
     */
    constructor(headerContent: (Any?, Any?, Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?) : this(3, content, headerContent)

    /**
     * p1 is the receiver or modifier, p2 the item or index, p3 the Composer and p4 the changed
     * flags. Cases 0, 4, 5, 6, 9 and the default branch ignore p1, and case 8 ignores p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val asyncImageState = p2 as AsyncImagePainter.State
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val content = arg1 as (Any?, Any?, Any?) -> Any?
                val attachment = arg2 as Attachment
                // The state's flags are moved from the second slot into the first (shr 3 and 0xe)
                // because the state is StateContent's first parameter, and 0x6000 is always added.
                // The slot content is ImageStateContent, holding content and the attachment.
                ImageStates.StateContent(
                    asyncImageState,
                    null,
                    null,
                    null,
                    m0.c_2.d(1819794354, ImageStateContent(1, content, attachment), composer),
                    composer,
                    changed shr 3 and 0xe or 0x6000,
                    14
                )
            }
            1 -> {
                val modifier = p1 as Modifier
                val attachmentState = p2 as AttachmentState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // If the caller left the modifier's flags (mask 6) undetermined, the composer is
                // asked: 4 marks changed and 2 marks unchanged. Otherwise the caller's flags are
                // used as they are.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
                // Same check for attachmentState in the next slot, where 32 marks changed and 16
                // marks unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(attachmentState)) 32 else 16)
                }
                // Skips only when the masked flags equal 146, which is 2 + 16 + 128. That means
                // the modifier and the state are both unchanged, the 128 bit is set and the 1 bit
                // is clear. For example, 0x92 skips, while 0x94 (modifier changed) recomposes.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val wrappedModifier = c_2.s(modifier, null, 3)
                    val dimens = composer.consume(ChatLocals.LocalDimens) as ChatDimens
                    // dirty and 0x70 forwards only the state's flags, which already sit in
                    // AttachmentContent's second slot. The modifier's flags are dropped because a
                    // derived modifier is passed instead.
                    AttachmentComposables.AttachmentContent(
                        c_2.q(wrappedModifier, dimens.attachmentWidth),
                        attachmentState,
                        arg1 as ContentStyle,
                        arg2 as AttachmentHandler,
                        composer,
                        dirty and 0x70
                    )
                }
            }
            // Same flag merging and skip rule as case 1, applied to the preview.
            2 -> {
                val modifier = p1 as Modifier
                val state = p2 as AttachmentState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(state)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val wrappedModifier = c_2.s(modifier, null, 3)
                    val dimens = composer.consume(ChatLocals.LocalDimens) as ChatDimens
                    // PreviewContent takes the state first, so the state's flags are shifted from
                    // the second slot down to the first with shr 3 and 0xe. For example, dirty
                    // 0x20 becomes 0x4.
                    PreviewComposables.PreviewContent(
                        state,
                        c_2.q(wrappedModifier, dimens.previewWidth),
                        arg1 as PreviewHandler,
                        arg2 as Function2<*, *, *>,
                        composer,
                        dirty shr 3 and 0xe
                    )
                }
            }
            3 -> {
                val modifier = p1 as Modifier
                val state = p2 as AttachmentState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(state)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Swaps the two slots because ItemLayout takes the state before the modifier.
                    // With modifier changed (4) and state unchanged (16), dirty 0x14 gives 0x2 or
                    // 0x20, which is 0x22.
                    val layoutChanged = dirty shr 3 and 0xe or (dirty shl 3 and 0x70)
                    // arg2 is passed as the four-argument lambda and arg1 as the three-argument
                    // one, matching the headerContent and content order the secondary constructor
                    // stores.
                    AttachmentItemLayout.ItemLayout(state, modifier, arg2 as (Any?, Any?, Any?, Any?) -> Any?, arg1 as (Any?, Any?, Any?) -> Any?, composer, layoutChanged)
                }
            }
            4 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Only the index is tracked, in the second slot (32 for changed, 16 for
                // unchanged). The first slot is left exactly as the caller set it.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Skips when the masked flags equal 144, which is 16 + 128: the index is
                // unchanged, the 128 bit is set and the 1 bit is clear.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val groupsState = arg1 as GroupListState
                    // index must lie within groupsState.items. The same element is cast and read
                    // twice, once for its id and once for its name.
                    val id = (groupsState.items[index] as NamedItem).id
                    val name = (groupsState.items[index] as NamedItem).name
                    val option = OptionItem(name, id)
                    val selectedGroup = groupsState.selected
                    // A row counts as selected only when some group is selected and its id matches
                    // this row's id. With nothing selected, every row is unselected.
                    val isSelected = selectedGroup != null && id == selectedGroup.id
                    val background = y0.q_2.b(0.09f, (composer.consume(U.h0_2.a) as U.f0_2).e())
                    val onGroupClick = arg2 as Function1<*, *>
                    GroupItems.GroupRow(option, groupsState.query, isSelected, background, onGroupClick, null, composer, 0)
                }
            }
            5 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = arg1 as NotificationListState
                    val item = listState.items[index] as NotificationItem
                    val count = item.count
                    // A null count or any non-zero count renders the full clickable row, and only
                    // an explicit 0 falls through to the empty row. For example, a count of 3 or
                    // null comes here, while 0L goes to the else branch.
                    if (count == null || count != 0L) {
                        // The two outcomes use different replace-group keys, so switching between
                        // them replaces the emitted content instead of reusing it.
                        composer.startReplaceGroup(653798500)
                        val modifier = Modifier
                        val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                        // Emits the column's layout node; its children follow until endNode().
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = r0.a_2.d(composer, modifier)
                        val factory = P0.k_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                        e0.w_2.B(P0.k_2.e, composer, localMap)
                        val setCompositeKeyHash = P0.k_2.g
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                        composer.startReplaceGroup(-822647767)
                        val onItemClick = arg2 as Function1<*, *>
                        // The click action captures onItemClick, item and listState. item and
                        // listState are compared by instance, so a new object rebuilds the action
                        // even if it holds equal data.
                        val clickChanged = composer.changed(onItemClick) or composer.changedInstance(item) or composer.changedInstance(listState)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === Composer.Empty) {
                            clickAction = ItemActions(onItemClick, item, listState, 6)
                            composer.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as Function1<*, *>
                        composer.endReplaceGroup()
                        NotificationComposables.NotificationRow(item, onClick, null, composer, 8)
                        // endNode closes the column before the surrounding replace group ends.
                        // This order must mirror startReusableNode having been called inside
                        // startReplaceGroup.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(653699424)
                        NotificationComposables.EmptyNotificationRow(item, null, composer, 8)
                        composer.endReplaceGroup()
                    }
                }
            }
            6 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val schoolsState = arg1 as SchoolListState
                    val item = schoolsState.items[index] as NamedItem
                    // Reads selected.id directly, with no null check, unlike the group case. A row
                    // is selected when its id equals that id.
                    val isSelected = schoolsState.selected.id == item.id
                    val onItemClick = arg2 as Function1<*, *>
                    SelectableItems.SelectableItemRow(item, isSelected, schoolsState.query, onItemClick, null, composer, 0)
                }
            }
            7 -> {
                val rowScope = p1 as RowScope
                val message = p2 as Message
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(rowScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // rowScope and message are tracked the same way as in case 1. dirty and 0x7e
                // forwards both slots to the message row without the 1 bit, with arg1 as the
                // current user and arg2 as a second message.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(message)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    x1_2.k(rowScope, message, arg1 as User, arg2 as Message, composer, dirty and 0x7e)
                }
            }
            8 -> {
                val rowScope = p1 as RowScope
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Only rowScope is tracked, and p2 is ignored. The branch skips when the masked
                // flags equal 130, which is 2 + 128.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row is built by whichever ComponentFactory is provided through
                    // LocalComponentFactory. It receives the menu option, the arg2 action,
                    // rowScope's flags and a fixed 0x40.
                    val factory = composer.consume(ChatLocals.LocalComponentFactory) as ComponentFactory
                    factory.RowItemContent(rowScope, arg1 as MenuOption, arg2 as bt.a_2, composer, changed and 0xe or 0x40)
                }
            }
            9 -> {
                val itemState = p2 as ChannelItemState
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 0x30) == 0) {
                    // When the 0x40 bit is set the item is compared by instance; otherwise it is
                    // compared with changed. Either result then sets 32 or 16.
                    val itemChanged = if ((changed and 0x40) == 0) {
                        composer.changed(itemState)
                    } else {
                        composer.changedInstance(itemState)
                    }
                    changed = changed or (if (itemChanged) 32 else 16)
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item is the first argument, so its flags are shifted down into the first
                    // slot before being forwarded.
                    D1_2.c0(itemState, arg1 as m0.b_2, arg2 as m0.b_2, composer, changed shr 3 and 0xe)
                }
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val classesState = arg1 as ClassListState
                    val classes = classesState.classes
                    // When classes is null, no row is emitted for this index.
                    val classUi = if (classes != null) classes[index] as BranelorClassUI else null
                    if (classUi != null) {
                        // Every row except the last one gets a divider.
                        val hasDivider = index < classesState.classes!!.size - 1
                        composer.startReplaceGroup(-1152254932)
                        val onClassClick = arg2 as Function1<*, *>
                        // The click action is keyed on the callback and the list state instance,
                        // not on the index, so it is not rebuilt when only the index changes.
                        val clickChanged = composer.changed(onClassClick) or composer.changedInstance(classesState)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === Composer.Empty) {
                            clickAction = ClassClickAction(onClassClick, classesState)
                            composer.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as Function1<*, *>
                        composer.endReplaceGroup()
                        ClassComposables.ClassRow(classUi, null, onClick, hasDivider, false, composer, 0, 18)
                    }
                }
            }
        }
        // Every branch returns Unit; all visible output goes through the composer, not through the
        // return value.
        return Unit
    }
}
