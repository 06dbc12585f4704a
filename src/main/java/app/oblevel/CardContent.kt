/*
 * Renders a settings card and the scrolling page around it by calling the Compose runtime directly
 * against the composer. One class serves two roles, picked by `variant`. Variant 1 lays out a
 * scrolling column that holds a card and up to three confirmation dialogs, and it builds a
 * variant-0 instance to use as the card's content. Variant 0 lays out a header row with a switch,
 * then a timer section and two option sections. Both variants share the same MutableState holders:
 * the card's buttons and dropdown content receive showFirst, showSecond and showThird, and the
 * page reads those same holders to decide which dialogs to draw. Every startReplaceGroup or
 * startReusableNode must be closed by a matching end, in the same order, on every path.
 */
package app.oblevel

import app.actions.ActionTask
import app.actions.DeferredAction
import alerts.ConfirmDialogs
import colors.ChatColors
import composables.ComposableLambdas
import dialogs.StateAction
import app.chat.ui2.DocumentScreenLambda
import graphics.ColorAlphaKt
import handlers.StateSetter
import helpers.ButtonContentLambda
import app.account.UiHelpers
import layout.Arrangement2
import layout.BoxScopeInstance
import layout.ColumnLayout
import layout.PaddingValues
import layout.RowLayout
import material.ButtonStyles
import material.CardColorSet
import material.ChatComponents
import app.chat.navigation.ChatText
import material.Dropdowns
import node.UiNodeSetters
import chat.model.ChatColorPalette
import resources.Strings
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.Updater
import shape.CornerShapes
import shared.ComposeOutlines
import theme.ChatTypography
import ui.Alignments
import ui.ModifierCompanion
import ui.Modifiers
import app.chat.navigation.Text
import chat.model.brand
import layout.start
import layout.top
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import ui.base
import ui.start
import ui.top

/**
 * Composable content of the thread settings screen.
 * Variant 0 draws the body of the settings card, variant 1 draws the scrolling page
 * holding the card and its confirmation dialogs.
 */
class CardContent private constructor(
    @JvmField val variant: Int,
    @JvmField val callbacks: ChannelInfoViewModel,
    @JvmField val state: MutableState<ObleVelState>,
    @JvmField val checked: MutableState<Boolean>,
    @JvmField val title: String,
    @JvmField val items: List<*>,
    @JvmField val showFirst: MutableState<Boolean>,
    @JvmField val showSecond: MutableState<Boolean>,
    @JvmField val showThird: MutableState<Boolean>
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds variant 0, the card body. Only the parameter order (state and checked before title
     * and items) tells it apart from the other secondary constructor, so swapping arguments at a
     * call site selects the other variant.
     */
    constructor(
        callbacks: ChannelInfoViewModel,
        state: MutableState<ObleVelState>,
        checked: MutableState<Boolean>,
        title: String,
        items: List<*>,
        showFirst: MutableState<Boolean>,
        showSecond: MutableState<Boolean>,
        showThird: MutableState<Boolean>
    ) : this(0, callbacks, state, checked, title, items, showFirst, showSecond, showThird)

    /**
     * Builds variant 1, the page, with title and items placed right after callbacks. Variant 1 in
     * turn calls the other constructor to build its card body, passing along every holder it
     * received.
     */
    constructor(
        callbacks: ChannelInfoViewModel,
        title: String,
        items: List<*>,
        state: MutableState<ObleVelState>,
        checked: MutableState<Boolean>,
        showFirst: MutableState<Boolean>,
        showSecond: MutableState<Boolean>,
        showThird: MutableState<Boolean>
    ) : this(1, callbacks, state, checked, title, items, showFirst, showSecond, showThird)

    /**
     * The suppression covers the casts of remembered slot values to function types further down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // This sentinel marks a remembered slot that has never been written. Every remember block
        // below compares against it with === to decide whether to build its callback.
        val empty = androidx.compose.runtime.Composer.Empty
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4. The result is 16 only when bit 4 is set
                // and bit 0 is clear: changed = 16 gives 16, so the body may be skipped, while
                // changed = 17 gives 17 and the body always runs.
                if ((changed and 0x11) == 16) {
                    val skipImpl = composer
                    if (skipImpl.isSkipping()) {
                        // Skipping to the group end before returning keeps the composer's position
                        // in step with the slots this body would otherwise have read.
                        skipImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifierBase = ModifierCompanion.base
                val padding = 16f
                // The same 16 padding value is reused for the timer column at the next node.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, padding)
                // The row is measured with start arrangement and top alignment. The trailing 0
                // passes no changed bits for those arguments.
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement2.start, Alignments.top, composer, 0)
                val impl = composer
                // The key hash, the current locals and the materialized modifier are read before
                // startReusableNode because they describe the node about to be emitted.
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowResolved = Modifiers.materialize(composer, rowModifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                // When the composer is inserting, a fresh node comes from nodeConstructor;
                // otherwise the existing node at this position is reused. For that reason the
                // number and order of emitted nodes must stay the same across recompositions.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocals = UiNodeSetters.setLocals
                Updater.set(setLocals, composer, rowLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only on insert or when the remembered value differs, so
                // an unchanged node is not rewritten on each pass.
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                Updater.set(setModifier, composer, rowResolved)
                val rowScope = BoxScopeInstance.instance
                // The header column is given weight 3.0 and the switch is given 1.0, both with
                // fill true, so the two share the row in that ratio.
                val headerModifier = rowScope.weight(
                    androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0F, 0.0F, 10f, 0.0F, 11), 3.0F,
                    true
                )
                val top = Arrangement2.top
                val start = Alignments.start
                val headerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocals = impl.currentLocals()
                val headerResolved = Modifiers.materialize(composer, headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, composer, headerPolicy)
                Updater.set(setLocals, composer, headerLocals)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    ComposeOutlines.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                Updater.set(setModifier, composer, headerResolved)
                // Each title and description pair below uses the same pattern: bodyMedium with
                // TextColor for the title, bodySmall with TextColor2 for the text under it. The
                // styles and colors read here are reused for all of them.
                val headerTitle = Strings.string(composer, 2132017568)
                val bodyStyle = ChatTypography.bodyMedium
                val textColor = ChatColors.TextColor
                ChatText.Text(headerTitle, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 1572864, 65530)
                val headerSubtitle = Strings.string(composer, 2132017569)
                val smallStyle = ChatTypography.bodySmall
                val textColor2 = ChatColors.TextColor2
                ChatText.Text(headerSubtitle, null, textColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384, 1572864, 65530)
                // This end(true) closes the header column node; the end(true) after the switch
                // closes the row.
                impl.end(true)
                val switchModifier = rowScope.weight(
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.g(modifierBase, 0.7F, 0.7F), 1.0F, true
                )
                // The switch position is read from state.value during composition, so a change to
                // state redraws the switch.
                val switchChecked = state.value.switchChecked
                // The replace group gives this remember block its own fixed slot position.
                impl.startReplaceGroup(890823145)
                val viewModelChanged = impl.changedInstance(callbacks)
                var onCheckedChange = impl.rememberedValue()
                // The switch callback is rebuilt only when the callbacks instance changes or the
                // slot is still empty. Otherwise the earlier function is reused, so the switch
                // sees the same function identity on each pass.
                if (viewModelChanged || onCheckedChange === empty) {
                    onCheckedChange = kotlin.jvm.internal.a_2(callbacks, 10)
                    impl.updateRememberedValue(onCheckedChange)
                }
                val onCheckedChangeFunction = onCheckedChange as (Boolean) -> Unit
                impl.end(false)
                androidx.compose.material3.a_2.a(switchChecked, onCheckedChangeFunction, switchModifier, null, false, null, composer, 0, 120)
                impl.end(true)
                // This column opens here and stays open through the timer section and both option
                // sections. It is closed by the final end(true) of variant 0.
                val timerModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, padding)
                val timerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                val timerKeyHash = impl.compoundKeyHash
                val timerLocals = impl.currentLocals()
                val timerResolved = Modifiers.materialize(composer, timerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater.set(setMeasurePolicy, composer, timerPolicy)
                Updater.set(setLocals, composer, timerLocals)
                if (impl.inserting || impl.rememberedValue() != timerKeyHash) {
                    ComposeOutlines.updateKeyHash(timerKeyHash, impl, timerKeyHash, setKeyHash)
                }
                Updater.set(setModifier, composer, timerResolved)
                // The whole timer section sits inside one replace group, so whether it is drawn or
                // not does not shift the slots of the option sections after it.
                impl.startReplaceGroup(890840501)
                if (state.value.timerSectionVisible) {
                    ChatText.Text(Strings.string(composer, 2132017652), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        384, 1572864, 65530)
                    // The subtitle is chosen three ways. If timerSelected is true and the label is
                    // not empty, it is a formatted string with the label. If timerSelected is true
                    // and the label is "", it is a fixed string. If timerSelected is false, it is
                    // a third string.
                    val subTitle: String
                    if (state.value.timerSelected) {
                        // Each branch opens its own keyed group, so switching branch replaces the
                        // slots instead of reusing them under another meaning.
                        impl.startReplaceGroup(1846412988)
                        if (state.value.timerLabel.length > 0) {
                            impl.startReplaceGroup(1846476321)
                            subTitle = Strings.formatted(2132017657, arrayOf<Any>(state.value.timerLabel), composer)
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(1846757894)
                            subTitle = Strings.string(composer, 2132017656)
                            impl.end(false)
                        }
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1847003941)
                        subTitle = Strings.string(composer, 2132017654)
                        impl.end(false)
                    }
                    ChatText.Text(subTitle, null, textColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384, 1572864, 65530)
                    // A selected timer shows a button and an unselected one shows a dropdown. Each
                    // branch has its own group key.
                    if (state.value.timerSelected) {
                        impl.startReplaceGroup(1847344073)
                        val verticalPadding = 24f
                        val timerButtonModifier = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0F, verticalPadding, 0.0F, verticalPadding, 5), 1.0F
                        )
                        val contentPadding = ButtonStyles.contentPadding
                        // The container is the brand color at 0.1 alpha and the content is the
                        // full brand color; the disabled colors come from ChatColors. The first
                        // option button below builds the same set.
                        val buttonBackground = ColorAlphaKt.withAlpha(0.1F, ChatColorPalette.brand)
                        val buttonContent = ChatColorPalette.brand
                        val disabledText = ChatColors.disabledText
                        val buttonColors = ButtonStyles.buttonColors(buttonBackground, buttonContent, ChatColors.disabledBackground, disabledText, composer, 0)
                        val buttonShape = CornerShapes.shape(8f)
                        impl.startReplaceGroup(890877392)
                        val clickViewModelChanged = impl.changedInstance(callbacks)
                        var onClick = impl.rememberedValue()
                        // ViewModelAction is rebuilt only when the callbacks instance changes or
                        // the slot is empty.
                        if (clickViewModelChanged || onClick === empty) {
                            onClick = ViewModelAction(callbacks, 1)
                            impl.updateRememberedValue(onClick)
                        }
                        val onClickFunction = onClick as () -> Unit
                        impl.end(false)
                        // The button content comes from CardContentSingletons, not from a lambda
                        // built here from state.
                        ChatComponents.ChatButton(onClickFunction, timerButtonModifier, false, buttonShape, buttonColors, null,
                            CardContentSingletons.timerButtonContent, composer, 805306416, 484)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1848865832)
                        val dropdownModifier = androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0F, 8f, 0.0F, 32f, 5)
                        // The same checked holder supplies the expanded flag, backs the setter and
                        // is passed into the dropdown content.
                        val expanded = checked.value
                        impl.startReplaceGroup(890928968)
                        var onExpandedChange = impl.rememberedValue()
                        // This setter is built once per slot: only an empty slot triggers it, and
                        // checked is not part of that check.
                        if (onExpandedChange === empty) {
                            onExpandedChange = StateSetter(1, checked)
                            impl.updateRememberedValue(onExpandedChange)
                        }
                        val onExpandedChangeFunction = onExpandedChange as (Boolean) -> Unit
                        impl.end(false)
                        // The dropdown content, under key 218839980, wraps DocumentScreenLambda
                        // with title, checked, items, callbacks and showFirst. The page reads that
                        // same showFirst when deciding whether to draw the timer dialog.
                        Dropdowns.DropdownBox(expanded, onExpandedChangeFunction, dropdownModifier,
                            ComposableLambdas.composableLambda(218839980, DocumentScreenLambda(title, checked, items, callbacks, showFirst, 5), composer),
                            composer, 3504)
                        impl.end(false)
                    }
                }
                // This closes the group opened for the timer section, whether or not the section
                // was drawn.
                impl.end(false)
                impl.startReplaceGroup(891075975)
                // The section needs both its visible flag and isAvailable() to be true. For
                // example, visible but unavailable draws nothing, and the replace group still
                // opens and closes empty so slot positions stay fixed.
                if (state.value.firstOptionVisible && state.value.firstOption.isAvailable()) {
                    ChatText.Text(Strings.string(composer, state.value.firstOption.titleRes), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 384, 1572864, 65530)
                    ChatText.Text(Strings.string(composer, state.value.firstOption.descriptionRes), null, textColor2, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, smallStyle, composer, 384, 1572864, 65530)
                    val verticalPadding = 24f
                    val optionButtonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0F, verticalPadding, 0.0F, verticalPadding, 5), 1.0F
                    )
                    val contentPadding = ButtonStyles.contentPadding
                    val buttonBackground = ColorAlphaKt.withAlpha(0.1F, ChatColorPalette.brand)
                    val buttonContent = ChatColorPalette.brand
                    val disabledText = ChatColors.disabledText
                    val buttonColors = ButtonStyles.buttonColors(buttonBackground, buttonContent, ChatColors.disabledBackground, disabledText, composer, 0)
                    val buttonShape = CornerShapes.shape(8f)
                    impl.startReplaceGroup(891095314)
                    // Kotlin's `or` evaluates both checks every time, so a true result from the
                    // state check does not skip the callbacks check.
                    val inputsChanged = impl.changed(state) or impl.changedInstance(callbacks)
                    var onClick = impl.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        // DeferredAction receives showSecond, the holder the page reads to decide
                        // whether to show the first option's dialog.
                        onClick = DeferredAction(callbacks, state, showSecond, 29)
                        impl.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as () -> Unit
                    impl.end(false)
                    // The button label is a composable keyed -293761678 wrapping
                    // ButtonContentLambda(5, state); the second option's button uses 6 with its
                    // own key.
                    ChatComponents.ChatButton(onClickFunction, optionButtonModifier, false, buttonShape, buttonColors, null,
                        ComposableLambdas.composableLambda(-293761678, ButtonContentLambda(5, state), composer), composer,
                        805306416, 484)
                }
                impl.end(false)
                impl.startReplaceGroup(891145022)
                // This section follows the first option's layout, with three differences: solid
                // primary and secondary button colors, a bottom padding of 8 instead of 24, and a
                // corner radius of 8.
                if (state.value.secondOptionVisible && state.value.secondOption.isAvailable()) {
                    ChatText.Text(Strings.string(composer, state.value.secondOption.titleRes), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 384, 1572864, 65530)
                    ChatText.Text(Strings.string(composer, state.value.secondOption.descriptionRes), null, textColor2, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, smallStyle, composer, 384, 1572864, 65530)
                    val bottomPadding = 8f
                    val optionButtonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0F, 24f, 0.0F, bottomPadding, 5), 1.0F
                    )
                    val contentPadding = ButtonStyles.contentPadding
                    val buttonBackground = ChatColors.primary
                    val buttonContent = ChatColors.secondary
                    val disabledText = ChatColors.disabledText
                    val buttonColors = ButtonStyles.buttonColors(buttonBackground, buttonContent, ChatColors.disabledBackground, disabledText, composer, 0)
                    val buttonShape = CornerShapes.shape(bottomPadding)
                    impl.startReplaceGroup(891166518)
                    var onClick = impl.rememberedValue()
                    // This callback is built only when its slot is empty. It receives showThird,
                    // which the page reads for the second option's dialog.
                    if (onClick === empty) {
                        onClick = StateAction(15, showThird)
                        impl.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as () -> Unit
                    impl.end(false)
                    ChatComponents.ChatButton(onClickFunction, optionButtonModifier, false, buttonShape, buttonColors, null,
                        ComposableLambdas.composableLambda(-1947699183, ButtonContentLambda(6, state), composer), composer,
                        805306422, 484)
                }
                // This end closes the second option's group; the end(true) after it closes the
                // column node that holds the timer and option sections.
                impl.end(false)
                impl.end(true)
            }
            else -> {
                // In variant 1, p1 is the PaddingValues, applied to the page before the vertical
                // scroll.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both zero, composer.changed(paddingValues)
                // decides the bit: 4 if the padding differs, 2 if it is the same. For example,
                // changed = 16 with the same padding gives dirty = 18.
                val dirty = if ((6 and changed) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                // With dirty = 18, masking with 0x13 gives 18, so the body may skip. If the
                // padding changed, dirty = 20 and the mask gives 16, so the body runs.
                if ((dirty and 0x13) == 18) {
                    val skipImpl = composer
                    if (skipImpl.isSkipping()) {
                        skipImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifierBase = ModifierCompanion.base
                // The page column takes its padding from paddingValues and scrolls vertically
                // using a remembered scroll state.
                val pageModifier = androidx.compose.foundation.layout.c_2.c(
                    UiHelpers.verticalScroll(
                        androidx.compose.foundation.layout.a_2.k(modifierBase, paddingValues),
                        UiHelpers.rememberScrollState(composer),
                        true
                    ), 1.0F
                )
                val pagePolicy = ColumnLayout.columnMeasurePolicy(Arrangement2.top, Alignments.start, composer, 0)
                val impl = composer
                val pageKeyHash = impl.compoundKeyHash
                val pageLocals = impl.currentLocals()
                val pageResolved = Modifiers.materialize(composer, pageModifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater.set(UiNodeSetters.setMeasurePolicy, composer, pagePolicy)
                Updater.set(UiNodeSetters.setLocals, composer, pageLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != pageKeyHash) {
                    ComposeOutlines.updateKeyHash(pageKeyHash, impl, pageKeyHash, setKeyHash)
                }
                Updater.set(UiNodeSetters.setModifier, composer, pageResolved)
                val cardModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.l(modifierBase, 16f), 1.0F
                )
                val cardElevation = ChatComponents.cardElevation()
                val lightColor = ColorAlphaKt.lightColor
                val mutedColor = ColorAlphaKt.mutedColor
                // The card color set passes lightColor for its first two slots and mutedColor for
                // the last two.
                val cardColors = CardColorSet(lightColor, lightColor, mutedColor, mutedColor)
                // The card content is a new variant-0 instance built with the first constructor
                // and wrapped in a composableLambda keyed -1123541737. Every holder is passed
                // through, so the card and the dialogs below read and write the same state.
                ChatComponents.ChatCard(cardModifier, null, cardColors, cardElevation, null,
                    ComposableLambdas.composableLambda(
                        -1123541737,
                        CardContent(callbacks, state, checked, title, items, showFirst, showSecond, showThird),
                        composer
                    ), composer, 196998, 18)
                // Each dialog has its own replace group. They are composed in this order: second
                // option, first option, timer. If several flags are true, all of the matching
                // dialogs are composed.
                impl.startReplaceGroup(-1187649859)
                // This dialog appears only when showThird is true and the second option is
                // available.
                if (showThird.value && state.value.secondOption.isAvailable()) {
                    val dialogTitle = Strings.string(composer, state.value.secondOption.titleRes)
                    val dialogMessage = Strings.string(composer, state.value.secondOption.messageRes)
                    val confirmText = Strings.string(composer, state.value.secondOption.confirmRes)
                    // All three dialogs use the same resource for their dismiss text.
                    val dismissText = Strings.string(composer, 2132017573)
                    val contentPadding = ButtonStyles.contentPadding
                    val containerColor = ChatColors.secondary
                    val contentColor = ChatColors.accent
                    val disabledText = ChatColors.disabledText
                    // Only this dialog receives custom button colors; the other two pass null.
                    val dialogColors = ButtonStyles.buttonColors(containerColor, contentColor, ChatColors.disabledBackground, disabledText, composer, 0)
                    impl.startReplaceGroup(-1187635031)
                    var onDismiss = impl.rememberedValue()
                    // Dismiss and cancel both get a StateAction on showThird, with the codes 11
                    // and 12. Each is built once per empty slot.
                    if (onDismiss === empty) {
                        onDismiss = StateAction(11, showThird)
                        impl.updateRememberedValue(onDismiss)
                    }
                    val onDismissFunction = onDismiss as () -> Unit
                    impl.end(false)
                    impl.startReplaceGroup(-1187630370)
                    val viewModelChanged = impl.changedInstance(callbacks)
                    var onConfirm = impl.rememberedValue()
                    if (viewModelChanged || onConfirm === empty) {
                        onConfirm = DialogAction(callbacks, showThird, 0)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val onConfirmFunction = onConfirm as () -> Unit
                    // The cancel callback's slot is read through ComposeOutlines.nextGroupValue
                    // with its own key instead of a plain rememberedValue. The single end(false)
                    // that follows comes after it.
                    var onCancel = ComposeOutlines.nextGroupValue(-1187623095, impl, false)
                    if (onCancel === empty) {
                        onCancel = StateAction(12, showThird)
                        impl.updateRememberedValue(onCancel)
                    }
                    val onCancelFunction = onCancel as () -> Unit
                    impl.end(false)
                    // Unlike the other two dialogs, this one receives dialogColors in place of
                    // null.
                    ConfirmDialogs.ConfirmDialog(confirmText, dismissText, onDismissFunction, onConfirmFunction, onCancelFunction,
                        dialogTitle, dialogMessage, dialogColors, composer, 24960, 0)
                }
                impl.end(false)
                impl.startReplaceGroup(-1187607071)
                // This dialog appears only when showSecond is true and the first option is
                // available.
                if (showSecond.value && state.value.firstOption.isAvailable()) {
                    val dialogTitle = Strings.string(composer, state.value.firstOption.titleRes)
                    val dialogMessage = Strings.string(composer, state.value.firstOption.messageRes)
                    val confirmText = Strings.string(composer, state.value.firstOption.confirmRes)
                    val dismissText = Strings.string(composer, 2132017573)
                    impl.startReplaceGroup(-1187592378)
                    var onDismiss = impl.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = StateAction(13, showSecond)
                        impl.updateRememberedValue(onDismiss)
                    }
                    val onDismissFunction = onDismiss as () -> Unit
                    impl.end(false)
                    impl.startReplaceGroup(-1187587816)
                    val viewModelChanged = impl.changedInstance(callbacks)
                    var onConfirm = impl.rememberedValue()
                    if (viewModelChanged || onConfirm === empty) {
                        // The confirm action is rebuilt only when the callbacks instance changes
                        // or the slot is empty.
                        onConfirm = DialogAction(callbacks, showSecond, 1)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val onConfirmFunction = onConfirm as () -> Unit
                    var onCancel = ComposeOutlines.nextGroupValue(-1187580730, impl, false)
                    if (onCancel === empty) {
                        onCancel = StateAction(14, showSecond)
                        impl.updateRememberedValue(onCancel)
                    }
                    val onCancelFunction = onCancel as () -> Unit
                    impl.end(false)
                    // This dialog passes null for its colors and 128 as the last flag.
                    ConfirmDialogs.ConfirmDialog(confirmText, dismissText, onDismissFunction, onConfirmFunction, onCancelFunction,
                        dialogTitle, dialogMessage, null, composer, 24960, 128)
                }
                impl.end(false)
                impl.startReplaceGroup(-1187574161)
                // The timer dialog depends only on showFirst; there is no availability check.
                if (showFirst.value) {
                    val dialogTitle = Strings.string(composer, 2132017652)
                    val dialogMessage: String
                    // A timerOption of 5 selects a fixed message. Any other value formats a
                    // message with title, so timerOption = 3, for example, shows the message that
                    // includes the title.
                    if (state.value.timerOption == 5) {
                        impl.startReplaceGroup(1840070603)
                        dialogMessage = Strings.string(composer, 2132017653)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1840187442)
                        dialogMessage = Strings.formatted(2132017650, arrayOf<Any>(title), composer)
                        impl.end(false)
                    }
                    // The confirm text uses the same resource as the dialog title.
                    val confirmText = Strings.string(composer, 2132017652)
                    val dismissText = Strings.string(composer, 2132017573)
                    impl.startReplaceGroup(-1187550904)
                    val viewModelChanged = impl.changedInstance(callbacks)
                    var onDismiss = impl.rememberedValue()
                    // Dismiss and cancel are both DialogAction on showFirst, with the codes 2 and
                    // 3. Each is rebuilt when the callbacks instance changes.
                    if (viewModelChanged || onDismiss === empty) {
                        onDismiss = DialogAction(callbacks, showFirst, 2)
                        impl.updateRememberedValue(onDismiss)
                    }
                    val onDismissFunction = onDismiss as () -> Unit
                    impl.end(false)
                    impl.startReplaceGroup(-1187539167)
                    // The confirm task is rebuilt when callbacks or the items instance changes, or
                    // when title changes by the composer's changed check. This way ActionTask
                    // always holds the current items and title.
                    val inputsChanged = impl.changedInstance(callbacks) or impl.changedInstance(items) or impl.changed(title)
                    var onConfirm = impl.rememberedValue()
                    if (inputsChanged || onConfirm === empty) {
                        onConfirm = ActionTask(callbacks, items, title, showFirst, 12)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val onConfirmFunction = onConfirm as () -> Unit
                    impl.end(false)
                    impl.startReplaceGroup(-1187526616)
                    val cancelViewModelChanged = impl.changedInstance(callbacks)
                    var onCancel = impl.rememberedValue()
                    if (cancelViewModelChanged || onCancel === empty) {
                        onCancel = DialogAction(callbacks, showFirst, 3)
                        impl.updateRememberedValue(onCancel)
                    }
                    val onCancelFunction = onCancel as () -> Unit
                    impl.end(false)
                    ConfirmDialogs.ConfirmDialog(confirmText, dismissText, onDismissFunction, onConfirmFunction, onCancelFunction,
                        dialogTitle, dialogMessage, null, composer, 0, 128)
                }
                // This end closes the timer dialog's group; the end(true) after it closes the page
                // column node.
                impl.end(false)
                impl.end(true)
            }
        }
    }
}
