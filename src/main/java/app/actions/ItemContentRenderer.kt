/*
 * Renders one row of a Compose lazy list as one of six row kinds: attachment, poll option, slot
 * entry in a box layout node, chat message, school or teacher. The list calls ItemContentRenderer
 * as its item lambda with scope, index, composer and change flags. kind picks the branch, and the
 * untyped fields are cast to what that branch needs. Each branch folds the change flags and skips
 * when nothing changed; otherwise it reads items[index], caches click callbacks in the slot table
 * keyed on what they capture, and passes them to a row composable. Every start call needs its
 * matching end call on each path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import callbacks.ItemAction
import chat.MessageListState
import checks.MessageChecks
import components.ListItems
import directory.TeachersState
import handlers.AttachmentActionHandler
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import listeners.RewardsSizeListener
import messages.MessageActionCallback
import model.AttachmentDisplayState
import model.SlotEntry
import model.SlotItem
import model.SlotKind
import app.compose.LayoutNodes
import school.model.School
import selection.SchoolSelection
import targets.SelectionTarget
import teachers.Teacher
import teachers.TeacherEntry
import util.NumberUtils
import widgets.Dividers
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

// Item content of a lazy list; [kind] selects which kind of list is rendered.
class ItemContentRenderer(
    val items: List<*>,
    val state: Any?,
    val itemContent: Function<*>?,
    val content: Any?,
    val kind: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Builds the school-list renderer (kind 4). The primary constructor takes itemContent before
     * content, so the two function arguments swap places here.
     */
    constructor(
        items: List<*>,
        state: SchoolSelection,
        content: Function0<*>,
        itemContent: Function1<*, *>,
    ) : this(items, state, itemContent, content, 4)

    /**
     * Renders the item at index. The casts of items, state, content and itemContent below only
     * hold for the chosen kind; any other pairing throws ClassCastException.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Fold the change state of the scope and the index into the caller's flags.
        var dirty = changed
        // If the caller's flags carry nothing for scope (bits 6 clear), the composer is asked
        // instead: 4 means changed, 2 means same. For example, changed = 0 with an unchanged scope
        // gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index is handled the same way in bits 0x30: 32 if it changed, 16 if not. So an unchanged
        // scope and index with changed = 0 give dirty = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        when (kind) {
            0 -> {
                // The row is skipped only when the masked flags equal exactly 146 (scope unchanged
                // 2, index unchanged 16, plus bit 128 from the caller) and the composer is
                // skipping. The dirty = 18 case alone never skips, because 146 also needs the
                // caller's 128.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // index comes from the list, so items must hold at least index + 1 entries,
                    // and an element that is not an Attachment throws ClassCastException.
                    val attachment = items[index] as Attachment
                    composer.startReplaceGroup(2073715785)
                    // Reading State.value during composition subscribes this row, so a new display
                    // state recomposes it.
                    val displayState = (content as State<*>).value as AttachmentDisplayState?
                    composer.startReplaceGroup(621088083)
                    // Each callback below lives in its own replace group with one remembered slot.
                    // It is rebuilt only on first composition (the slot holds Composer.Empty) or
                    // when the handler is a different instance. Recompositions therefore hand
                    // AttachmentItem.render the same objects.
                    val handler = state as AttachmentActionHandler?
                    val imageClickChanged = composer.changedInstance(handler)
                    var onImageClick = composer.rememberedValue()
                    if (imageClickChanged || onImageClick === Composer.Empty) {
                        // The second argument tells apart the two callbacks built from the same
                        // handler.
                        onImageClick = AttachmentCallback(handler, 0)
                        composer.updateRememberedValue(onImageClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(621092049)
                    val showMoreChanged = composer.changedInstance(handler)
                    var onShowMoreClick = composer.rememberedValue()
                    if (showMoreChanged || onShowMoreClick === Composer.Empty) {
                        onShowMoreClick = AttachmentCallback(handler, 1)
                        composer.updateRememberedValue(onShowMoreClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(621095938)
                    val rendererChanged = composer.changedInstance(handler)
                    var getRenderer = composer.rememberedValue()
                    if (rendererChanged || getRenderer === Composer.Empty) {
                        // AttachmentPairCallback is a separate class, cast to a two-argument
                        // function when it is passed on.
                        getRenderer = AttachmentPairCallback(handler, 0)
                        composer.updateRememberedValue(getRenderer)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(621100483)
                    val handlerChanged = composer.changedInstance(handler)
                    val onAction = itemContent as Function1<*, *>?
                    val actionChanged = handlerChanged or composer.changed(onAction)
                    var onAttachmentAction = composer.rememberedValue()
                    if (actionChanged || onAttachmentAction === Composer.Empty) {
                        onAttachmentAction = AttachmentActionCallback(0, handler, onAction)
                        composer.updateRememberedValue(onAttachmentAction)
                    }
                    composer.endReplaceGroup()
                    // Flags 0 give the callee no change information, so it compares its own
                    // parameters.
                    AttachmentItem.render(
                        null,
                        attachment,
                        displayState,
                        onImageClick as Function1<*, *>,
                        onShowMoreClick as Function1<*, *>,
                        getRenderer as Function2<*, *, *>,
                        onAttachmentAction as Function1<*, *>,
                        composer,
                        0,
                    )
                    // Closes the group opened for this attachment row before its callbacks were
                    // built.
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = items[index] as Option
                    composer.startReplaceGroup(-2082853086)
                    // state must be the Poll that these options belong to.
                    val poll = state as Poll
                    // An option missing from voteCountsByOption counts as 0 votes.
                    val count = poll.voteCountsByOption[option.id] ?: 0
                    val isSelected = poll.ownVotes.any { it.optionId == option.id }
                    // These are the users behind this option's votes. Votes with a null user are
                    // dropped, so the list can be shorter than count.
                    val voters = poll.votes.filter { it.optionId == option.id }.mapNotNull { it.user }
                    // This is the sum of vote counts over all options, not a count of distinct
                    // users: counts of 3 and 2 give 5.
                    val users = poll.voteCountsByOption.values.sum()
                    // Counts the own votes on this option, so isSelected is the same test as
                    // currentCount > 0.
                    val currentCount = poll.ownVotes.count { it.optionId == option.id }
                    composer.startReplaceGroup(-1868286306)
                    val onSelect = itemContent as Function1<*, *>?
                    val selectChanged = composer.changed(onSelect) or composer.changed(option)
                    var onOptionSelected = composer.rememberedValue()
                    if (selectChanged || onOptionSelected === Composer.Empty) {
                        onOptionSelected = ArgumentCallback(5, onSelect, option)
                        composer.updateRememberedValue(onOptionSelected)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1868284178)
                    // Rebuilt when the poll, the option or the content function changes; these are
                    // the three values ItemAction captures along with selector 0.
                    val pollChanged = composer.changed(poll) or composer.changed(option)
                    val onViewAll = content as Function1<*, *>?
                    val viewAllChanged = pollChanged or composer.changed(onViewAll)
                    var onViewAllVotesClicked = composer.rememberedValue()
                    if (viewAllChanged || onViewAllVotesClicked === Composer.Empty) {
                        onViewAllVotesClicked = ItemAction(poll, onViewAll, option, 0)
                        composer.updateRememberedValue(onViewAllVotesClicked)
                    }
                    composer.endReplaceGroup()
                    com.bumptech.glide.d_2.u(
                        null,
                        poll,
                        option,
                        count,
                        users,
                        voters,
                        currentCount,
                        isSelected,
                        onOptionSelected as Function0<*>,
                        onViewAllVotesClicked as Function0<*>,
                        composer,
                        0,
                    )
                    // Closes the poll option group.
                    composer.endReplaceGroup()
                }
            }

            2 -> {
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null element is allowed here; it gets no size listener and is passed on as
                    // null to both content functions.
                    val slotEntry = items[index] as SlotEntry?
                    composer.startReplaceGroup(-396648149)
                    // This outer group wraps the conditional size-listener group, so whether that
                    // group is present does not shift the slots that follow.
                    composer.startReplaceGroup(1788321393)
                    var baseModifier: Modifier = Modifier
                    // Only SlotItem entries of kind MEASURED report their size; every other entry
                    // keeps the bare Modifier.
                    if (slotEntry is SlotItem && slotEntry.kind == SlotKind.MEASURED) {
                        composer.startReplaceGroup(1788324905)
                        // The listener captures the tracker and is rebuilt only when the tracker
                        // instance changes.
                        val tracker = state as PositionTracker?
                        val trackerChanged = composer.changedInstance(tracker)
                        var listener = composer.rememberedValue()
                        if (trackerChanged || listener === Composer.Empty) {
                            listener = RewardsSizeListener(tracker, 17)
                            composer.updateRememberedValue(listener)
                        }
                        composer.endReplaceGroup()
                        // onSizeChanged calls the listener with the new IntSize after layout
                        // whenever the size changes.
                        baseModifier = baseModifier.onSizeChanged(listener as (IntSize) -> Unit)
                    }
                    composer.endReplaceGroup()
                    // content is given only the scope's change bits, so its slotEntry argument
                    // gets no change information.
                    val contentFlags = dirty and 0xe
                    // itemContent is a composable that returns a Modifier; it gets the scope and
                    // index bits, because 0x7e drops the low bit and 128. Appending its result
                    // after baseModifier keeps the size listener first in the chain.
                    val modifier = baseModifier.then(
                        (itemContent as Function5<LazyItemScope, Int, SlotEntry?, Composer, Int, Any?>).invoke(
                            scope,
                            index,
                            slotEntry,
                            composer,
                            dirty and 0x7e,
                        ) as Modifier,
                    )

                    // Box layout node around the slot content.
                    val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    // The position key, composition locals and materialized modifier are all read
                    // before the node starts, so they describe this call site.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // materialize resolves composed modifier elements against this composer.
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // On first insertion a new node is created from ComposeUiNode.Constructor; on
                    // later passes the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value into the node only when it differs from the
                    // remembered one.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed into the node on insertion or when the remembered
                    // hash differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodes.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // The modifier is applied after the measure policy and locals.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (content as Function4<LazyItemScope, SlotEntry?, Composer, Int, Any?>).invoke(
                        scope,
                        slotEntry,
                        composer,
                        contentFlags,
                    )
                    // Ends the node after content has emitted its children into it; this call
                    // pairs with startReusableNode.
                    composer.endNode()
                    // Closes the slot entry group.
                    composer.endReplaceGroup()
                }
            }

            3 -> {
                // shouldExecute receives whether the flags show any change, plus the low bit of
                // dirty. When it returns false, the whole group is skipped.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val message = items[index] as Message
                    composer.startReplaceGroup(298647878)
                    val listState = state as MessageListState
                    // Own messages and others' messages take separate branches with their own
                    // group keys, so a message that switches sides does not reuse the other
                    // branch's remembered callbacks.
                    val isOwnMessage = MessageChecks.isFromCurrentUser(message, listState.currentUser)
                    val onMessageAction = itemContent as Function1<*, *>?
                    if (isOwnMessage) {
                        composer.startReplaceGroup(298658944)
                        composer.startReplaceGroup(-1514375088)
                        // Own messages get only the itemContent callback, wrapped with selector 1;
                        // content is not used in this branch.
                        val flagChanged = composer.changed(onMessageAction)
                        var onFlagMessageAction = composer.rememberedValue()
                        if (flagChanged || onFlagMessageAction === Composer.Empty) {
                            onFlagMessageAction = MessageActionCallback(1, onMessageAction)
                            composer.updateRememberedValue(onFlagMessageAction)
                        }
                        composer.endReplaceGroup()
                        ListItems.ownMessageItem(
                            listState.currentUser,
                            listState.isManualFlaggedMessagesEnabled,
                            message,
                            onFlagMessageAction as Function1<*, *>,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(299445507)
                        // True only for more than two members: memberCount 2 gives false, 3 gives
                        // true.
                        val hasMultipleParticipants = listState.channel.memberCount > 2
                        composer.startReplaceGroup(-1514347152)
                        val reactionChanged = composer.changed(onMessageAction)
                        var onReactionPickerOpenAction = composer.rememberedValue()
                        if (reactionChanged || onReactionPickerOpenAction === Composer.Empty) {
                            // Selector 2 wraps itemContent, while the click callback below uses
                            // selector 3 and wraps content instead.
                            onReactionPickerOpenAction = MessageActionCallback(2, onMessageAction)
                            composer.updateRememberedValue(onReactionPickerOpenAction)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1514334618)
                        val onClick = content as Function1<*, *>?
                        val clickChanged = composer.changed(onClick)
                        var onMessageClick = composer.rememberedValue()
                        if (clickChanged || onMessageClick === Composer.Empty) {
                            onMessageClick = MessageActionCallback(3, onClick)
                            composer.updateRememberedValue(onMessageClick)
                        }
                        composer.endReplaceGroup()
                        // Flags 0 make messageItem compare its own parameters.
                        ListItems.messageItem(
                            listState.currentUser,
                            listState.isManualFlaggedMessagesEnabled,
                            hasMultipleParticipants,
                            message,
                            onReactionPickerOpenAction as Function1<*, *>,
                            onMessageClick as Function1<*, *>,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the message group for both branches.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val school = items[index] as School
                    composer.startReplaceGroup(-194492689)
                    val title = school.name
                    // state must be a SchoolSelection. A school counts as selected when its id
                    // equals selectedId.
                    val selectedId = (state as SchoolSelection).selectedId
                    val isSelected = school.id == selectedId
                    composer.startReplaceGroup(1933394250)
                    val onDismiss = content as Function0<*>?
                    val dismissChanged = composer.changed(onDismiss)
                    val onSelect = itemContent as Function1<*, *>?
                    val selectChanged = dismissChanged or composer.changed(onSelect) or composer.changedInstance(school)
                    var onClick = composer.rememberedValue()
                    if (selectChanged || onClick === Composer.Empty) {
                        // ItemAction takes its values in a different order for each selector: here
                        // the dismiss function, the select function, the school, then 3.
                        onClick = ItemAction(onDismiss, onSelect, school, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.c(
                        0,
                        onClick as Function0<*>,
                        composer,
                        title,
                        null,
                        isSelected,
                    )
                    // Closes the school row group.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Any kind outside 0 to 4 lands here, so the elements must be Teacher objects.
                    val teacher = items[index] as Teacher
                    composer.startReplaceGroup(-2130685763)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val title = teacher.name
                    // Falls back to the first entry's text, then to an empty string.
                    val subtitle = teacher.description.text().takeUnless { it.isBlank() }
                        ?: teacher.entries.firstOrNull()?.text()
                        ?: ""
                    // state must be a TeachersState whose valuesById holds an Int or null for this
                    // id; any other value type throws ClassCastException.
                    val initials = NumberUtils.toInt((state as TeachersState).valuesById[teacher.id] as Int?)
                    composer.startReplaceGroup(901114705)
                    val onSelect = itemContent as Function1<*, *>?
                    val teacherChanged = composer.changed(onSelect) or composer.changedInstance(teacher)
                    val target = content as SelectionTarget?
                    val targetChanged = teacherChanged or composer.changedInstance(target)
                    var onClick = composer.rememberedValue()
                    if (targetChanged || onClick === Composer.Empty) {
                        onClick = ItemAction(onSelect, teacher, target, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ListItems.listItem(
                        title,
                        subtitle,
                        onClick as Function0<*>,
                        modifier,
                        initials,
                        composer,
                        3072,
                        0,
                    )
                    // A divider follows each teacher row, inset 8dp on both sides with 16dp above
                    // it.
                    Dividers.divider(
                        Modifier.padding(horizontal = 8.dp).padding(top = 16.dp),
                        0L,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        14,
                    )
                    // Closes the teacher row group after both the row and the divider.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
