/*
 * Draws one lazy-list item per call, choosing among seven item layouts by an integer tag set at
 * construction. The caller passes four values to invoke: a value used only for change tracking,
 * the item index, the Composer and a changed-bits Int. Each branch reads the item at that index
 * from items, casts onItemClick and thisWith to the types it needs, and emits its row inside
 * replaceable groups. Branches 0 and 1 skip when the masked bits show nothing changed and the
 * composer is skipping, branches 2, 3, 5 and the default ask composer.shouldExecute, and branch 4
 * never skips and builds a Box layout node itself. Click lambdas are kept with rememberedValue and
 * rebuilt only when their inputs change, so the order of remember calls in each branch must stay
 * fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.account.TimeZoneRow
import app.account.TimeZoneScreenState
import app.chat.media.IndexClickAction
import app.chat.media.MediaAttachmentPreviewItem
import app.compose.LayoutNodes
import app.items.ItemClickAction
import app.lists.ItemPlacementCallback
import app.lists.ItemSlot
import app.lists.ItemSlotHandle
import app.lists.ItemSlotScope
import app.lists.ListController
import app.lists.ListLayoutState
import app.lists.actions.ListControllerAction
import app.options.OptionItem
import app.options.state.OptionState
import app.options.ui.OptionRow
import app.selection.SelectionEntry
import app.selection.state.SelectionState
import app.ui.items.SelectableListItem
import app.ui.text.resolveText
import app.ui.theme.AppText
import app.ui.theme.LocalAppTypography
import app.ui2.LocalColorScheme
import app.ui2.ThemeValues
import com.google.android.gms.internal.measurement.x1_2
import com.google.crypto.tink.shaded.protobuf.n0_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda
import school.model.School

/**
 * Item content lambda for lazy lists; [variant] selects which list's item is drawn.
 */
class ListItemContent : Lambda<Any>, Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Branch tag read by invoke. The values 0 to 5 each pick their own layout, and any other value
     * falls to the option-row branch.
     */
    val variant: Int
    /**
     * Holds the per-branch source. Branches 0 and 1 expect a List of Attachment, 3 a List of
     * String, and 2, 5 and the default an ArrayList, so any other List implementation fails at the
     * cast there. Branch 4 expects a ListLayoutState.
     */
    val items: Any?
    val onItemClick: Any?
    val thisWith: Any?

    constructor(items: Any?, onItemClick: Any?, thisWith: Function3<*, *, *, *>, variant: Int) : super(4) {
        // In every branch except 4, onItemClick is a one-argument callback; in branch 4 it is a
        // ListController. thisWith is a Function3 for 0, a User for 1, a TimeZoneScreenState for
        // 2, a list of values for 3, the content ComposableLambda for 4, a SelectionState for 5
        // and an OptionState otherwise.
        this.variant = variant
        this.items = items
        this.onItemClick = onItemClick
        this.thisWith = thisWith
    }

    /**
     * Stores the same four fields as the first constructor, but takes onItemClick and thisWith in
     * swapped positions. The fields are untyped, so mixing up the argument order shows up only as
     * a ClassCastException inside invoke.
     */
    constructor(items: List<*>, thisWith: Any?, onItemClick: Function1<*, *>, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.thisWith = thisWith
        this.onItemClick = onItemClick
    }

    /**
     * All arguments are positional: p1 is compared only for change tracking, p2 is the index as a
     * Number, p3 is the Composer and p4 holds the caller's changed bits. Every branch returns
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When the caller leaves bits 6 of changed clear, composer.changed(p1) fills them
                // with 4 for changed or 2 for unchanged. Bits 0x30 are filled for the index the
                // same way, with 32 or 16.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                val dirtyWithIndex = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.changed(index)) 32 else 16)
                } else {
                    dirty
                }
                // Skips only when the masked bits equal 146, which needs bit 0x80 from the caller,
                // the unchanged marks 2 and 16, and bit 0 clear. Example: with changed = 0 and
                // nothing changed, dirty becomes 2 or 16 = 18, and 18 and 0x93 = 18, so the item
                // is drawn.
                if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // get(index) throws IndexOutOfBoundsException when the list holds fewer items
                    // than the index passed in.
                    val attachment = (items as List<*>)[index] as Attachment
                    composer.startReplaceableGroup(1126604257)
                    MediaAttachmentPreviewItem(
                        attachment,
                        onItemClick as Function1<Any?, Unit>,
                        thisWith as Function3<Any?, Any?, Any?, Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val attachment = (items as List<*>)[index] as Attachment
                    composer.startReplaceableGroup(-134629142)
                    composer.startReplaceableGroup(688398718)
                    val callback = onItemClick as Function1<Any?, Unit>
                    val callbackChanged = composer.changed(callback)
                    // The remembered click action is rebuilt in three cases: the index is known
                    // changed (bits 0x30 equal 32), composer.changed(index) reports a change while
                    // those bits are unsettled, or the callback changed. Example: an index marked
                    // unchanged with 16 gives 16 xor 0x30 = 32, which is not above 32, so only a
                    // new callback invalidates the action.
                    val invalid = ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                        (dirty and 0x30) == 32) or callbackChanged
                    // rememberedValue reads the next slot of this group. Composer.Empty means
                    // nothing is stored there yet, so the action is created and written back.
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        actionValue = IndexClickAction(index, callback)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onClick = actionValue as Function0<Unit>
                    composer.endReplaceableGroup()
                    // thisWith must be a User in this branch, and any other type fails at the
                    // cast.
                    n0_2.g(attachment, thisWith as User, onClick, composer, 0)
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // parametersChanged is false only for the same 146 pattern used by branches 0 and
                // 1. Bit 0 is passed as flags, and shouldExecute decides between drawing the row
                // and calling skipToGroupEnd.
                val parametersChanged = (dirty and 0x93) != 146
                val flags = dirty and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Each element must be a model.TimeZoneInfo. The row also receives the screen
                    // state's current time zone and the primary color read from LocalColorScheme.
                    val school = (items as ArrayList<*>)[index] as model.TimeZoneInfo
                    composer.startReplaceableGroup(-798501421)
                    TimeZoneRow(
                        school,
                        (thisWith as TimeZoneScreenState).currentTimeZone,
                        composer.consume(LocalColorScheme).primary(),
                        onItemClick as Function1<Any?, Unit>,
                        null,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val flags = dirty and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val text = (items as List<*>)[index] as String
                    composer.startReplaceableGroup(1551403687)
                    // last() throws NoSuchElementException when the thisWith list is empty.
                    // Because the match uses equals on text, every entry equal to that last
                    // element is treated as selected, and each one gets the selected color and no
                    // divider.
                    val values = thisWith
                    // An entry counts as selected when its text equals the value returned by
                    // last() for the list in thisWith.
                    val isSelected = text == (values as List<*>).last()
                    composer.startReplaceableGroup(-88497690)
                    val callback = onItemClick as Function1<Any?, Unit>
                    // The click action is rebuilt when the callback, the list instance or the text
                    // changes. changedInstance compares the list by identity, so editing the same
                    // list in place does not rebuild the action.
                    val invalid = composer.changed(callback) or composer.changedInstance(values) or composer.changed(text)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        actionValue = ItemClickAction(callback, values, text, 1)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onClick = actionValue as Function0<Unit>
                    composer.endReplaceableGroup()
                    val modifier = Modifier.clickable(onClick = onClick)
                    composer.startReplaceableGroup(-88493880)
                    // Unselected entries use the fixed hint color, and the selected one uses the
                    // color scheme's text color.
                    val color = if (!isSelected) ThemeValues.hint else composer.consume(LocalColorScheme).text()
                    composer.endReplaceableGroup()
                    val style = composer.consume(LocalAppTypography).body
                    AppText(
                        text, modifier, color, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 1, 0, null, style,
                        composer, 0, 3072, 56824
                    )
                    composer.startReplaceableGroup(-88486180)
                    // Divider under every entry except the matching one.
                    if (!isSelected) {
                        x1_2.p(null, 0f, 0f, 0L, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Three objects are remembered in fixed order: one ItemSlot, then a scope and a
                // handle built around that same slot, so all three share it while this item stays
                // composed. This branch has no skip check, so everything below runs on every
                // invocation.
                var slotValue = composer.rememberedValue()
                if (slotValue === Composer.Empty) {
                    slotValue = ItemSlot()
                    composer.updateRememberedValue(slotValue)
                }
                val slot = slotValue as ItemSlot
                var scopeValue = composer.rememberedValue()
                if (scopeValue === Composer.Empty) {
                    scopeValue = ItemSlotScope(slot)
                    composer.updateRememberedValue(scopeValue)
                }
                val slotScope = scopeValue as ItemSlotScope
                var handleValue = composer.rememberedValue()
                if (handleValue === Composer.Empty) {
                    handleValue = ItemSlotHandle(slot)
                    composer.updateRememberedValue(handleValue)
                }
                val handle = handleValue as ItemSlotHandle
                val controller = onItemClick as ListController
                // The controller action is recreated only when composer.changed reports a
                // different controller instance; otherwise the stored action is reused.
                val controllerChanged = composer.changed(controller)
                var actionValue = composer.rememberedValue()
                if (controllerChanged || actionValue === Composer.Empty) {
                    actionValue = ListControllerAction(controller, 6)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as Function0<Unit>
                val layoutState = items as ListLayoutState
                // After each layout the placement callback receives the action, the layout state,
                // the index, and the shared slot and handle.
                val modifier = Modifier.onGloballyPositioned(ItemPlacementCallback(action, layoutState, index, slot, handle))
                // Box layout node wrapping the item content.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The key hash, composition locals and materialized modifier are read before the
                // node is started, and the updater calls below write them onto the node.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // On first insertion a new node is created from ComposeUiNode.Constructor, and on
                // later passes the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is inserted or when the remembered value
                // differs from the current hash; otherwise that write is skipped.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutNodes.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                (thisWith as ComposableLambda).invoke(slotScope, index, composer, changed and 0x70)
                // endNode closes the node opened by startReusableNode and must stay paired with
                // it.
                composer.endNode()
                return Unit
            }
            5 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val flags = dirty and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Each element must be a SelectionEntry. Its label is resolved from a resource
                    // during composition, and the entry counts as selected when selectedIds
                    // contains its id.
                    val entry = (items as ArrayList<*>)[index] as SelectionEntry
                    composer.startReplaceableGroup(1258542120)
                    val imageUrl = entry.imageUrl
                    val title = entry.title
                    val label = resolveText(composer, entry.labelRes)
                    val subtitle = entry.subtitle
                    val isSelected = (thisWith as SelectionState).selectedIds.contains(entry.id)
                    composer.startReplaceableGroup(-1899052724)
                    val callback = onItemClick as Function1<Any?, Unit>
                    // changedInstance checks the entry by identity, so a new but equal entry
                    // object still rebuilds the click action.
                    val invalid = composer.changed(callback) or composer.changedInstance(entry)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        actionValue = ItemAction(12, callback, entry)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onClick = actionValue as Function0<Unit>
                    composer.endReplaceableGroup()
                    SelectableListItem(title, subtitle, label, isSelected, null, imageUrl, onClick, composer, 0, 16)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val flags = dirty and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val option = (items as ArrayList<*>)[index] as OptionItem
                    composer.startReplaceableGroup(854004121)
                    val label = option.label
                    // Selection is decided with equals, so an equal copy of the selected option
                    // also shows as selected.
                    val isSelected = option == (thisWith as OptionState).selected
                    composer.startReplaceableGroup(-2050656795)
                    val callback = onItemClick as Function1<Any?, Unit>
                    // The click action is rebuilt when the callback changes or when a different
                    // option instance sits at this index.
                    val invalid = composer.changed(callback) or composer.changedInstance(option)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        actionValue = ItemAction(18, callback, option)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onClick = actionValue as Function0<Unit>
                    composer.endReplaceableGroup()
                    OptionRow(0, onClick, composer, label, null, isSelected)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
