package app.actions

import androidx.compose.foundation.ScrollState as V0_2
import G.E0_2
import Y9.E1_2
import app.chat.navigation.B4_2
import app.chat.navigation.Z2_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

// Composable lambda bodies, selected by caseIndex.
class MessagesComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    val data1: Any?
    val data2: Any?
    val data3: Any?
    val data4: Any?
    val caseIndex: Int

    /**
     * caseIndex is fixed at 2, and case 2 casts each field to the type this constructor accepts.
     * The parameters are listed in a different order from the fields (data4 comes second).
     */
    constructor(data1: W9.p0_2?, data4: Function1<Any?, Any?>?, data2: w0.p_2?, data3: V0_2?) {
        caseIndex = 2
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * caseIndex comes from the caller. Any value outside 0 to 8 runs the final else branch, which
     * casts data1 to ye.t_2.
     */
    constructor(data4: Function1<Any?, Any?>?, data1: Function<*>?, data2: Any?, data3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * caseIndex is fixed at 8. Case 8 needs data1 to be a List of Strings and data3 and data4 to
     * be e0.c0_2.
     */
    constructor(data1: List<*>?, data2: app.oblevel.L_2?, data3: androidx.compose.runtime.MutableState<Any?>?, data4: androidx.compose.runtime.MutableState<Any?>?) {
        caseIndex = 8
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * caseIndex is fixed at 5. data2 and data4 are the two Function2 bodies that case 5 invokes in
     * that order, and data3 is the size state captured in the measured callback.
     */
    constructor(data1: s1.c_2?, data3: androidx.compose.runtime.MutableState<Any?>?, data2: Function2<Any?, Any?, Any?>?, data4: Function2<Any?, Any?, Any?>?) {
        caseIndex = 5
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * The parameter list puts data4 before data3, which is the reverse of the field order. Callers
     * must pass them in that order.
     */
    constructor(caseIndex: Int, data1: Any?, data2: Any?, data4: Any?, data3: Any?) {
        this.caseIndex = caseIndex
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }


    /**
     * p1 is the scope or flag for the selected case, p2 is cast to e0.o_2 in every case, and p3
     * must be a Number whose int value holds the change bits. The method returns unit on every
     * path, including the early returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val expanded = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, they are filled in from the current
                // p1: 4 if composer.g returns true, otherwise 2. For example, a p3 of 16 becomes
                // 18 when composer.g returns false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(expanded)) 4 else 2)
                }
                // Skip when the inputs are unchanged
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val config = data1 as gq.a_2
                val boxModifier = fillMaxSize.width(config.g.dp)
                val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // Runs when composer.O is true or the value read back differs from keyHash, so an
                // unchanged keyHash is not passed on again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Both branches leave the composer.Z and composer.p(false) calls balanced before
                // the closing composer.p(true). A change to one branch has to keep its own pairs
                // matched.
                if (expanded) {
                    composer.startReplaceGroup(-976571216)
                    val progress = (data2 as Or.b_2).a.b
                    composer.startReplaceGroup(-724235101)
                    val onToggle = data4 as Function1<Any?, Any?>
                    val toggleChanged = composer.changed(onToggle)
                    val toggleState = data3 as androidx.compose.runtime.MutableState<Any?>
                    val invalid = toggleChanged or composer.changed(toggleState)
                    var onClick = composer.rememberedValue()
                    // The click callback is rebuilt only when onToggle or toggleState reports a
                    // change, or when the stored value is still `empty`.
                    if (invalid || onClick === empty) {
                        onClick = ClickCallbackLambda(onToggle, toggleState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ToggleContent.ActiveContent(progress, config.h, onClick as Function0<Any?>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-976387944)
                    ToggleContent.InactiveContent(config.i, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }

            1 -> {
                val innerPadding = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val action = data2 as Function0<Any?>
                val valueHandler = data3 as Function1<Any?, Any?>
                val itemHandler = data4 as Function1<Any?, Any?>
                val content = data1 as Function3<Any?, Any?, Any?, Any?>
                oa.e_2.b(
                    androidx.compose.runtime.internal.composableLambda(composer, 1124771814, true, G6.x_2(innerPadding, itemHandler, content, action, valueHandler, 2)),
                    composer,
                    384
                )
            }

            2 -> {
                val flowRowScope = p1 as androidx.compose.foundation.layout.FlowRowScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(flowRowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                composer.startReplaceGroup(-1654360632)
                val section = data1 as W9.p0_2
                val iterator = section.h.iterator()
                val onSelect = data4 as Function1<Any?, Any?>
                // Every element of section.h must be a ContactsSectionItemUI or the cast throws.
                // An empty list emits no avatars, and the text field below still follows.
                while (iterator.hasNext()) {
                    val item = iterator.next() as ContactsSectionItemUI
                    val avatarModifier = baseModifier.height(24f.dp)
                    val image = item.contact?.image
                    // With no contact, both the avatar and the label become "", so the avatar call
                    // always gets a non-null value.
                    val name = item.contact?.name ?: ""
                    // Falls back to the name when there is no image
                    val avatar = image ?: name
                    val label = item.contact?.name ?: ""
                    composer.startReplaceGroup(1308741479)
                    // The callback captures onSelect and item, and both are checked, so a
                    // different item always gets its own callback.
                    val invalid = composer.changed(onSelect) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = V9.O_2(onSelect, item, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    app.shared.utils.W.a(label, avatar, onClick as Function0<Any?>, avatarModifier, composer, 3072)
                }
                composer.endReplaceGroup()
                val fieldBoxModifier = flowRowScope.b(
                    androidx.compose.foundation.layout.c_2.r(
                        baseModifier.height(24f.dp),
                        80f,
                        0.0f,
                        2
                    ),
                    1.0f,
                    true
                )
                val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.CenterStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fieldBoxModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Nothing is checked here, so the value created on the first pass is reused on
                // every later pass.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as kotlinx.coroutines.CoroutineScope
                val focusModifier = androidx.compose.ui.focus.a_2.a(baseModifier, data2 as w0.p_2)
                composer.startReplaceGroup(1308767713)
                // The key handler captures section and onSelect. A new capture must also be added
                // to this check, or an old handler stays in use.
                val keyInvalid = composer.changedInstance(section) or composer.changed(onSelect)
                var onKeyEvent = composer.rememberedValue()
                if (keyInvalid || onKeyEvent === empty) {
                    onKeyEvent = KeyEventLambda(8, section, onSelect)
                    composer.updateRememberedValue(onKeyEvent)
                }
                composer.endReplaceGroup()
                val keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, onKeyEvent as Function1<Any?, Any?>)
                val textStyle = a1.Y_2(0L, 18.sp, null, null, null, 0L, 0, 0L, null, null, 16777213)
                val keyboardOptions = P.l0_2(0, 7, 119)
                composer.startReplaceGroup(1308806324)
                val scopeChanged = composer.changedInstance(scope)
                val focusManager = data3 as V0_2
                // All three captured values (scope, focusManager and onSelect) feed this check, so
                // a change to any of them rebuilds the value-change callback.
                val valueInvalid = scopeChanged or composer.changed(focusManager) or composer.changed(onSelect)
                var onValueChange = composer.rememberedValue()
                if (valueInvalid || onValueChange === empty) {
                    onValueChange = ValueChangeLambda(scope, onSelect, focusManager, 14)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceGroup()
                // The field's text comes from section.c on each pass, not from any local copy.
                P.n_2.b(
                    section.c, onValueChange as Function1<Any?, Any?>, keyModifier, false, false, textStyle, keyboardOptions, null,
                    true, 0, 0, null, null, null, null, null, composer, 102432768, 0, 65176
                )
                composer.endNode()
            }

            3 -> {
                val padding = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val paddedModifier = baseModifier.padding(padding)
                val columnPolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val listModifier = baseModifier.padding(horizontal = 16f.dp)
                val arrangement = G.m_2.g(2f)
                composer.startReplaceGroup(-552588947)
                val viewModel = data1 as S3.c_2
                val viewModelChanged = composer.changedInstance(viewModel)
                val uiState = data2 as X9.n0_2
                val stateInvalid = viewModelChanged or composer.changedInstance(uiState)
                val firstHandler = data4 as Function1<Any?, Any?>
                // context is read from the composition and is part of the check, so a different
                // context rebuilds the list content along with the view model, the state and both
                // handlers.
                val handlerInvalid = stateInvalid or composer.changed(firstHandler) or composer.changedInstance(context)
                val secondHandler = data3 as Function1<Any?, Any?>
                val invalid = handlerInvalid or composer.changed(secondHandler)
                var listContent = composer.rememberedValue()
                if (invalid || listContent === empty) {
                    listContent = Id.m_2(viewModel, uiState, firstHandler, context, secondHandler)
                    composer.updateRememberedValue(listContent)
                }
                composer.endReplaceGroup()
                d7.e_2.f(
                    listModifier, null, null, false, arrangement, null, null, false, null,
                    listContent as Function1<Any?, Any?>, composer, 24582, 494
                )
                composer.endNode()
            }

            4 -> {
                val padding = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val paddedModifier = baseModifier.padding(padding)
                val columnPolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Two composer.Z calls are opened before the branch, and each branch ends with two
                // extra composer.p(false) calls to match them. The first branch spends one of them
                // right after the check.
                composer.startReplaceGroup(785496056)
                composer.startReplaceGroup(718074945)
                val searchState = data3 as androidx.compose.runtime.MutableState<Any?>
                // The results view needs both a non-empty `b` and a false result from Y1_2.G for
                // `a`. Otherwise the empty search field and the result-state view are shown.
                if (!(searchState.value as ja.o_2).a.isBlank() && (searchState.value as ja.o_2).b.length != 0) {
                    composer.endReplaceGroup()
                    val value = searchState.value as ja.o_2
                    composer.startReplaceGroup(718104958)
                    val viewModel = data2 as app.chat.ui7.E_2
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === empty) {
                        onEvent = E1_2(viewModel, 28)
                        composer.updateRememberedValue(onEvent)
                    }
                    composer.endReplaceGroup()
                    app.chat.ui7.P_2.b(value, data4 as Function1<Any?, Any?>, data1 as Function1<Any?, Any?>, onEvent as Function1<Any?, Any?>, null, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    val spacing = 16f
                    val fieldModifier = baseModifier.padding(start = spacing.dp, end = spacing.dp, bottom = spacing.dp).fillMaxWidth(1.0f)
                    composer.startReplaceGroup(718086971)
                    var onQueryChange = composer.rememberedValue()
                    // This callback captures nothing that is checked, so it is built once and
                    // kept.
                    if (onQueryChange === empty) {
                        onQueryChange = dq.i_2(29)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    // In this branch the field always starts with an empty query.
                    ct.a_2.z("", onQueryChange as Function1<Any?, Any?>, 2132017699, fieldModifier, null, null, composer, 3120)
                    val stateModifier = baseModifier.padding(top = 8f.dp)
                    val resultState = (searchState.value as ja.o_2).c
                    composer.startReplaceGroup(718093915)
                    var onRetry = composer.rememberedValue()
                    // As with onQueryChange, this callback is built only when nothing is stored
                    // yet.
                    if (onRetry === empty) {
                        onRetry = n5.b_2(9)
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    app.chat.ui7.P_2.d(resultState, onRetry as Function0<Any?>, stateModifier, composer, 432)
                    app.chat.helpers.L_2.b(0, 0, composer, "", null)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }

            5 -> {
                // Case 5 reads no change bits from p3 and has no early return, so it always emits
                // its layout.
                p1 as B4_2
                val composer = p2 as androidx.compose.runtime.Composer
                val fillWidth = baseModifier.fillMaxSize(1.0f)
                val topStart = androidx.compose.ui.Alignment.TopStart
                val outerPolicy = G.t_2.d(topStart, false)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocalMap = composer.currentCompositionLocalMap
                val outerMaterialized = composer.materialize(fillWidth)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    q7.s_2.x(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                val scrimBase = baseModifier.fillMaxSize(1.0f)
                val colorScheme = U.h0_2.a
                var scrimModifier: androidx.compose.ui.Modifier = (androidx.compose.foundation.a_2.b(
                        scrimBase,
                        y0.q_2.b(0.6f, (composer.consume(colorScheme) as U.f0_2).h()),
                        y0.m_2.a
                    )).padding(8f.dp)
                val cornerRadius = 10f
                val zero = 0f
                // cornerRadius is fixed at 10, so the comparison is always true and the clip is
                // always applied.
                if (cornerRadius.compareTo(zero) > 0 && cornerRadius.compareTo(zero) > 0) {
                    scrimModifier = androidx.compose.ui.graphics.a_2.a(
                        scrimModifier,
                        v0.a_2(cornerRadius, cornerRadius, 3, false)
                    )
                }
                val innerPolicy = G.t_2.d(topStart, false)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materialize(scrimModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    q7.s_2.x(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                // The scrim node gets no children and is closed before the content column is
                // opened, so the two are siblings inside the outer box.
                composer.endNode()
                val horizontalPadding = 16f
                val contentModifier = baseModifier.padding(horizontal = horizontalPadding.dp)
                composer.startReplaceGroup(-724205476)
                val density = data1 as s1.c_2
                val densityChanged = composer.changed(density)
                var onMeasured = composer.rememberedValue()
                // Only a change in density rebuilds this callback. sizeState is captured when the
                // callback is built but is not part of the check.
                if (densityChanged || onMeasured === empty) {
                    val sizeState = data3 as androidx.compose.runtime.MutableState<Any?>
                    onMeasured = f8.a_2(15, sizeState, density)
                    composer.updateRememberedValue(onMeasured)
                }
                composer.endReplaceGroup()
                val measuredModifier = androidx.compose.foundation.layout.a_2.i(contentModifier, onMeasured as Function1<Any?, Any?>)
                // The column spacing reuses horizontalPadding, so both are 16.
                val columnPolicy = G.A_2.a(G.m_2.g(horizontalPadding), androidx.compose.ui.Alignment.Start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(measuredModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                (data2 as Function2<Any?, Any?, Any?>).invoke(composer, 6)
                (data4 as Function2<Any?, Any?, Any?>).invoke(composer, 6)
                // The first composer.p(true) closes the column and the second closes the outer
                // box. data2 is emitted before data4, and that order sets their position.
                composer.endNode()
                composer.endNode()
            }

            6 -> {
                val paddingValues = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val paddedModifier = baseModifier.padding(paddingValues)
                val top = G.m_2.c
                val start = androidx.compose.ui.Alignment.Start
                val columnPolicy = G.A_2.a(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                val largeSpacing = 24f
                val mediumSpacing = 16f
                val headerModifier = baseModifier.padding(top = largeSpacing.dp, bottom = mediumSpacing.dp)
                val noSpacing = 0f
                val colorScheme = U.h0_2.a
                val containerColor = (composer.consume(colorScheme) as U.f0_2).h()
                val model = data1 as qd.f_2
                val title = androidx.compose.runtime.internal.composableLambda(composer, -721735519, true, ContentLambda(model, 28))
                val onBack = data2 as Function0<Any?>
                U.J_2.d(
                    title, headerModifier, androidx.compose.runtime.internal.composableLambda(composer, 664581215, true, Ra.m_2(13, onBack)), null,
                    containerColor, 0L, noSpacing, composer, 1573302
                )
                androidx.compose.material.Divider(
                    baseModifier.padding(horizontal = largeSpacing.dp),
                    y0.q_2.b(0.2f, (composer.consume(colorScheme) as U.f0_2).e()),
                    1f,
                    0.0f,
                    composer,
                    390,
                    8
                )
                val listModifier = G.C_2.c(
                    baseModifier.padding(largeSpacing.dp, largeSpacing.dp, largeSpacing.dp, largeSpacing.dp),
                    0.9f
                )
                val arrangement = G.m_2.g(mediumSpacing)
                composer.startReplaceGroup(-1766095566)
                // The list content captures model, onBack and itemHandler, and all three are
                // checked before it is reused.
                val modelInvalid = composer.changedInstance(model) or composer.changed(onBack)
                val itemHandler = data4 as Function1<Any?, Any?>
                val listInvalid = modelInvalid or composer.changed(itemHandler)
                var listContent = composer.rememberedValue()
                if (listInvalid || listContent === empty) {
                    listContent = qd.k_2(model, onBack, itemHandler, 0)
                    composer.updateRememberedValue(listContent)
                }
                composer.endReplaceGroup()
                d7.e_2.f(
                    listModifier, null, null, false, arrangement, start, null, false, null,
                    listContent as Function1<Any?, Any?>, composer, 221184, 462
                )
                val footerModifier = G.C_2.c(baseModifier, 0.1f).padding(largeSpacing.dp, noSpacing.dp, largeSpacing.dp, largeSpacing.dp)
                val centerVertically = androidx.compose.ui.Alignment.Bottom
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(footerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val elevation = U.Y_2.b(noSpacing, 0.0f, 0.0f, composer, 6, 30)
                val buttonModifier = baseModifier.height(40f.dp).fillMaxWidth(1.0f)
                val buttonColors = U.Y_2.a(
                    (composer.consume(colorScheme) as U.f0_2).j(),
                    (composer.consume(colorScheme) as U.f0_2).h(),
                    composer,
                    0,
                    12
                )
                composer.startReplaceGroup(1100815125)
                val backChanged = composer.changed(onBack)
                val onConfirm = data3 as Function0<Any?>
                val clickInvalid = backChanged or composer.changed(onConfirm)
                var onClick = composer.rememberedValue()
                // The button callback captures both onBack and onConfirm, so a change to either
                // rebuilds it.
                if (clickInvalid || onClick === empty) {
                    onClick = f7.q_2(onBack, onConfirm, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                il.u0_2.d(
                    onClick as Function0<Any?>, buttonModifier, false, elevation, null, null, buttonColors, null,
                    androidx.compose.runtime.internal.composableLambda(composer, -783399367, true, Fe.k_2(model, 20)), composer, 805306416, 364
                )
                composer.endNode()
                composer.endNode()
            }

            7 -> {
                p1 as G.C_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, covering bits 0 and 4. p1 contributes no bit here, so a p3 of 16
                // with composer.A true returns early.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val value = (data3 as androidx.compose.runtime.MutableState<Any?>).value as Function1<Any?, Any?>
                composer.startReplaceGroup(1257334367)
                val scope = data2 as kotlinx.coroutines.CoroutineScope
                val scopeChanged = composer.changedInstance(scope)
                val sheetState = data4 as Z2_2
                val invalid = scopeChanged or composer.changed(sheetState)
                var onDismiss = composer.rememberedValue()
                // The dismiss callback captures scope and sheetState, and both are checked. The
                // value from data3 is read fresh on every pass and is not cached.
                if (invalid || onDismiss === empty) {
                    onDismiss = Id.l_2(scope, sheetState, 8)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                kq.o_2.b(data1 as school2.J_2, value, onDismiss as Function0<Any?>, null, composer, 0)
            }

            8 -> {
                p1 as G.C_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val options = data1 as List<*>
                // Every entry must be a String or the cast throws. An empty list emits nothing.
                for (entry in options) {
                    val option = entry as String
                    val text = androidx.compose.runtime.internal.composableLambda(composer, -1892008402, true, Dp.j0_2(option, 6))
                    composer.startReplaceGroup(-202683234)
                    val viewModel = data2 as app.oblevel.L_2
                    // viewModel, options and option are checked. selectedState and expandedState
                    // are captured when the callback is built but do not trigger a rebuild.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(options) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        val selectedState = data3 as androidx.compose.runtime.MutableState<Any?>
                        val expandedState = data4 as androidx.compose.runtime.MutableState<Any?>
                        onClick = H6.u_2(viewModel, options, option, selectedState, expandedState, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    a0.l_2.a(text, onClick as Function0<Any?>, null, null, null, false, null, a0.V0_2.b, composer, 6, 380)
                }
            }

            else -> {
                val sheetScope = p1 as G.C_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(sheetScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val value = (data3 as androidx.compose.runtime.MutableState<Any?>).value as ye.q_2
                composer.startReplaceGroup(1869403208)
                val viewModel = data1 as ye.t_2
                val viewModelChanged = composer.changed(viewModel)
                val scope = data2 as kotlinx.coroutines.CoroutineScope
                val scopeInvalid = viewModelChanged or composer.changedInstance(scope)
                val sheetState = data4 as Z2_2
                val invalid = scopeInvalid or composer.changed(sheetState)
                var onAction = composer.rememberedValue()
                // The callback captures viewModel, scope and sheetState, and all three are
                // checked.
                if (invalid || onAction === empty) {
                    onAction = qd.k_2(viewModel, scope, sheetState, 6)
                    composer.updateRememberedValue(onAction)
                }
                composer.endReplaceGroup()
                // 0xe is 14 and keeps bits 1 to 3 of changed. For example, 18 becomes 2, so only
                // the bits for sheetScope are passed on.
                ko.j_2.c(sheetScope, onAction as Function1<Any?, Any?>, value, composer, 0xe and changed)
            }
        }
        return unit
    }
}
