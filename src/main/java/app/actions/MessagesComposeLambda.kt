/*
 * Holds the bodies of nine Compose content lambdas behind one three-argument function, picking the
 * body to run from caseIndex. Each constructor stores up to four captured values in data1 to
 * data4, and invoke casts them back to the types its chosen case expects. Every case takes p1 as
 * its scope or parameter, p2 as the e0.o_2 composer and, in every case except 5, p3 as an Int of
 * change flags. Most cases follow the same steps: decide from the flags whether to skip, open
 * layout nodes through the same emission sequence, rebuild a callback only when its inputs are
 * reported changed, call the content, then close the nodes. A case fails with ClassCastException
 * when a data field was stored with the wrong type for that case.
 */
package app.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import G.E0_2
import Id.Y1_2
import Y9.E1_2
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import app.chat.navigation.B4_2
import app.chat.navigation.Z2_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d0
import e0.f
import e0.k
import e0.g
import e0.h
import e0.j
import e0.k0
import e0.l
import e0.n0
import e0.p
import G.b
import kotlinx.coroutines.CoroutineScope
import y0.b
import androidx.compose.ui.focus.focusRequester
import androidx.compose.runtime.Composer
import androidx.compose.material3.MenuDefaults

// Composable lambda bodies, selected by caseIndex.
class MessagesComposeLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * First captured value. Its meaning depends on caseIndex: for example config in case 0, the
     * section in case 2, the paging items in case 3, the density in case 5 and the option list in
     * case 8.
     */
    val data1: Any?
    val data2: Any?
    val data3: Any?
    val data4: Any?
    val caseIndex: Int

    /**
     * caseIndex is fixed at 2. Case 2 reads data1 as the section, data4 as the select handler,
     * data2 as the FocusRequester for the text field and data3 as the FocusManager passed to the
     * value-change callback.
     */
    constructor(data1: W9.p0_2?, data4: bt.l_2<Any?, Any?>?, data2: FocusRequester?, data3: FocusManager?) {
        caseIndex = 2
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * data4 comes first in the parameter list here, but it is still stored in data4, so callers
     * must pass the handler first and caseIndex last.
     */
    constructor(data4: bt.l_2<Any?, Any?>?, data1: Ks.c_2?, data2: Any?, data3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * caseIndex is fixed at 8. Case 8 needs data1 to be a List of Strings and data3 and data4 to
     * be e0.c0_2<Any?>.
     */
    constructor(data1: List<*>?, data2: app.oblevel.ChannelInfoViewModel?, data3: e0.c0_2<Any?>?, data4: e0.c0_2<Any?>?) {
        caseIndex = 8
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * caseIndex is fixed at 5. data2 and data4 are the two bt.p_2<Any?, Any?, Any?> bodies that case 5 invokes in
     * that order, and data3 is the size state captured in the measured callback.
     */
    constructor(data1: s1.c_2?, data3: e0.c0_2<Any?>?, data2: bt.p_2<Any?, Any?, Any?>?, data4: bt.p_2<Any?, Any?, Any?>?) {
        caseIndex = 5
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }

    /**
     * Positional order is caseIndex, data1, data2, data4, data3; data3 and data4 are swapped
     * relative to the field order, so swapping the last two arguments swaps the values every case
     * reads.
     */
    constructor(caseIndex: Int, data1: Any?, data2: Any?, data4: Any?, data3: Any?) {
        this.caseIndex = caseIndex
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
    }


    /**
     * Each path, including the early skips, returns Unit. p2 is always cast to e0.o_2, and p3 is
     * read as a Number before it is converted to Int, so any boxed numeric type is accepted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Starting modifier that cases 2 to 6 build their modifier chains from.
        val baseModifier = r0.p_2.b
        // Sentinel that values from composer.L() are compared against to tell whether a callback
        // or scope has been stored yet.
        val empty = Composer.Empty
        val unit = Unit
        when (caseIndex) {
            // Draws a box whose modifier comes from config.g and fills it with either the active
            // or the inactive toggle content, depending on the Boolean p1.
            0 -> {
                val expanded = p1 as Boolean
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                // Bits 1 to 3 describe p1. When they are 0, this sets 4 if composer.g reports
                // expanded as changed, otherwise 2. For changed = 16 and no change, 16 or 2 = 18,
                // which makes the skip test below pass; for a change it gives 20, and 20 and 0x13
                // = 16, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(expanded)) 4 else 2)
                }
                // Skip when the inputs are unchanged
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val config = data1 as gq.a_2
                val boxModifier = androidx.compose.foundation.layout.c_2.q(fillMaxSize, config.g)
                val measurePolicy = G.t_2.d(r0.d_2.F, false)
                // keyHash, localMap and materialized are all read before composer.d0() opens the
                // node, and every node that is emitted in this class repeats this sequence.
                val keyHash = composer.P
                val localMap = composer.l()
                val materialized = r0.a_2.d(composer, boxModifier)
                val nodeFactory = P0.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                // The node setters are applied in a fixed order: measure policy, local map, key
                // hash, then modifier.
                e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setKeyHash = P0.k_2.g
                // The key hash setter only runs when composer.O is true or the value returned by
                // composer.L() differs from keyHash, so an unchanged node skips it.
                if (composer.O || composer.L() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                // Only one branch runs per composition. Each branch opens its own group with a
                // distinct key before calling its content.
                if (expanded) {
                    composer.Z(-976571216)
                    val progress = (data2 as Or.b_2).a.b
                    composer.Z(-724235101)
                    val onToggle = data4 as bt.l_2<Any?, Any?>
                    val toggleChanged = composer.f(onToggle)
                    val toggleState = data3 as e0.c0_2<Any?>
                    val invalid = toggleChanged or composer.f(toggleState)
                    // The stored click callback is reused unless onToggle or toggleState is
                    // reported changed, or nothing has been stored yet, in which case a new
                    // ClickCallbackLambda is built and passed to composer.k0.
                    var onClick = composer.L()
                    if (invalid || onClick === empty) {
                        onClick = ClickCallbackLambda(onToggle, toggleState, 0)
                        composer.k0(onClick)
                    }
                    composer.p(false)
                    // progress comes from data2 as Or.b_2, and the click handler is the callback
                    // remembered just above.
                    ToggleContent.ActiveContent(progress, config.h, onClick as bt.a_2, composer, 0)
                    composer.p(false)
                } else {
                    composer.Z(-976387944)
                    ToggleContent.InactiveContent(config.i, composer, 0)
                    composer.p(false)
                }
                // Closes the box node opened before the branch.
                composer.p(true)
            }

            // Emits no node of its own. It wraps the padding together with data1 to data4 in a
            // G6.x_2 content lambda and hands it to oa.e_2.b.
            1 -> {
                val innerPadding = p1 as G.x0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(innerPadding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                val action = data2 as bt.a_2
                val valueHandler = data3 as bt.l_2<Any?, Any?>
                val itemHandler = data4 as bt.l_2<Any?, Any?>
                // The four data fields are passed to G6.x_2 in the order itemHandler, content,
                // action, valueHandler, which differs from their field order.
                val content = data1 as (Any?, Any?, Any?) -> Any?
                oa.e_2.b(
                    m0.c_2.d(1124771814, G6.x_2(innerPadding, itemHandler, content, action, valueHandler, 2), composer),
                    composer,
                    384
                )
            }

            // Lays out one avatar per contact in section.h inside the flow row, then adds a text
            // field box that reacts to key events and value changes.
            2 -> {
                val flowRowScope = p1 as G.d0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(flowRowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                composer.Z(-1654360632)
                val section = data1 as W9.p0_2
                // Each element of section.h is cast to ContactsSectionItemUI, so any other element
                // type throws. An empty list produces no avatars, but the text field below is
                // still drawn.
                val iterator = section.h.iterator()
                val onSelect = data4 as bt.l_2<Any?, Any?>
                while (iterator.hasNext()) {
                    val item = iterator.next() as ContactsSectionItemUI
                    val avatarModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 24f)
                    val image = item.contact?.image
                    val name = item.contact?.name ?: ""
                    // Falls back to the name when there is no image
                    val avatar = image ?: name
                    // A contact that is null, or that has a null name, gets an empty label.
                    val label = item.contact?.name ?: ""
                    composer.Z(1308741479)
                    // Each avatar keeps its own click callback, and that callback is rebuilt only
                    // when onSelect or that item is reported changed.
                    val invalid = composer.f(onSelect) or composer.h(item)
                    var onClick = composer.L()
                    if (invalid || onClick === empty) {
                        onClick = V9.O_2(onSelect, item, 5)
                        composer.k0(onClick)
                    }
                    composer.p(false)
                    app.shared.utils.W.a(label, avatar, onClick as bt.a_2, avatarModifier, composer, 3072)
                }
                composer.p(false)
                // The field box starts at 24f and has a second size value of 80f from c_2.r, then
                // is passed to flowRowScope.b with 1.0f and true.
                val fieldBoxModifier = flowRowScope.b(
                    androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 24f),
                        80f,
                        0.0f,
                        2
                    ),
                    1.0f,
                    true
                )
                val measurePolicy = G.t_2.d(r0.d_2.E, false)
                val keyHash = composer.P
                val localMap = composer.l()
                val materialized = r0.a_2.d(composer, fieldBoxModifier)
                val nodeFactory = P0.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setKeyHash = P0.k_2.g
                if (composer.O || composer.L() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                // The coroutine scope is created by e0.w_2.m only when nothing is stored yet; no
                // input is checked, so the same scope is kept on every later recomposition.
                var rememberedScope = composer.L()
                if (rememberedScope === empty) {
                    rememberedScope = e0.w_2.m(composer)
                    composer.k0(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                val focusModifier = baseModifier.focusRequester(data2 as FocusRequester)
                composer.Z(1308767713)
                // The key handler captures section and onSelect, so it is rebuilt when either is
                // reported changed.
                val keyInvalid = composer.h(section) or composer.f(onSelect)
                var onKeyEvent = composer.L()
                if (keyInvalid || onKeyEvent === empty) {
                    onKeyEvent = KeyEventLambda(8, section, onSelect)
                    composer.k0(onKeyEvent)
                }
                composer.p(false)
                val keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, onKeyEvent as bt.l_2<Any?, Any?>)
                // Text style built with ku.f_2.m(18) as its second argument and default values for
                // the rest, under the mask 16777213.
                val textStyle = a1.Y_2(0L, ku.f_2.m(18), null, null, null, 0L, 0, 0L, null, null, 16777213)
                val keyboardOptions = P.l0_2(0, 7, 119)
                composer.Z(1308806324)
                val scopeChanged = composer.h(scope)
                val focusManager = data3 as FocusManager
                // The value-change callback captures scope, onSelect and focusManager, and any one
                // of them being reported changed rebuilds it.
                val valueInvalid = scopeChanged or composer.f(focusManager) or composer.f(onSelect)
                var onValueChange = composer.L()
                if (valueInvalid || onValueChange === empty) {
                    onValueChange = ValueChangeLambda(scope, onSelect, focusManager, 14)
                    composer.k0(onValueChange)
                }
                composer.p(false)
                // The field shows section.c and uses the key modifier built above, which already
                // carries the FocusRequester from data2.
                P.n_2.b(
                    section.c, onValueChange as bt.l_2<Any?, Any?>, keyModifier, false, false, textStyle, keyboardOptions, null,
                    true, 0, 0, null, null, null, null, null, composer, 102432768, 0, 65176
                )
                // Closes the field box node opened after the avatar loop.
                composer.p(true)
            }

            // Draws a padded column that holds a paged list from d7.e_2.f, whose content is built
            // from the paging items, UI state, two handlers and the current Context.
            3 -> {
                val padding = p1 as G.x0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding)
                val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                val keyHash = composer.P
                val localMap = composer.l()
                val materialized = r0.a_2.d(composer, paddedModifier)
                val nodeFactory = P0.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, columnPolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setKeyHash = P0.k_2.g
                if (composer.O || composer.L() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                // Context is read from the composition local AndroidCompositionLocals_androidKt.b,
                // and it is one of the inputs of the list content.
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val listModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 16f, 0.0f, 2)
                val arrangement = G.m_2.g(2f)
                composer.Z(-552588947)
                val viewModel = data1 as LazyPagingItems<*>
                val viewModelChanged = composer.h(viewModel)
                val uiState = data2 as X9.n0_2
                // The list content is rebuilt when any of its five inputs is reported changed: the
                // paging items, the UI state, either handler, or the Context.
                val stateInvalid = viewModelChanged or composer.h(uiState)
                val firstHandler = data4 as bt.l_2<Any?, Any?>
                val handlerInvalid = stateInvalid or composer.f(firstHandler) or composer.h(context)
                val secondHandler = data3 as bt.l_2<Any?, Any?>
                val invalid = handlerInvalid or composer.f(secondHandler)
                var listContent = composer.L()
                if (invalid || listContent === empty) {
                    // Id.m_2 takes data4 before the Context and data3 after it, so the two
                    // handlers are not interchangeable.
                    listContent = Id.m_2(viewModel, uiState, firstHandler, context, secondHandler)
                    composer.k0(listContent)
                }
                composer.p(false)
                // The list uses a 16f horizontal padding and a 2f item arrangement.
                d7.e_2.f(
                    listModifier, null, null, false, arrangement, null, null, false, null,
                    listContent as bt.l_2<Any?, Any?>, composer, 24582, 494
                )
                // Closes the column node.
                composer.p(true)
            }

            // Inside a padded column, shows search results when the search state qualifies, or
            // otherwise an empty query field with a status row.
            4 -> {
                val padding = p1 as G.x0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding)
                val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                val keyHash = composer.P
                val localMap = composer.l()
                val materialized = r0.a_2.d(composer, paddedModifier)
                val nodeFactory = P0.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, columnPolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setKeyHash = P0.k_2.g
                if (composer.O || composer.L() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                composer.Z(785496056)
                composer.Z(718074945)
                val searchState = data3 as e0.c0_2<Any?>
                // The results branch runs only when Y1_2.G returns false for value.a and value.b
                // is non-empty. For example, a value whose b is "" always takes the else branch,
                // whatever a holds.
                if (!Y1_2.G((searchState.value as ja.o_2).a) && (searchState.value as ja.o_2).b.length != 0) {
                    composer.p(false)
                    val value = searchState.value as ja.o_2
                    composer.Z(718104958)
                    val viewModel = data2 as app.chat.ui7.SearchEventHandler
                    val viewModelChanged = composer.h(viewModel)
                    var onEvent = composer.L()
                    // onEvent depends only on the SearchEventHandler in data2, so it is rebuilt
                    // only when that object is reported changed.
                    if (viewModelChanged || onEvent === empty) {
                        onEvent = E1_2(viewModel, 28)
                        composer.k0(onEvent)
                    }
                    composer.p(false)
                    // data4 and data1 are passed as the second and third handlers of the results
                    // content, in that order.
                    app.chat.ui7.P_2.b(value, data4 as bt.l_2<Any?, Any?>, data1 as bt.l_2<Any?, Any?>, onEvent as bt.l_2<Any?, Any?>, null, null, composer, 0)
                    composer.p(false)
                } else {
                    val spacing = 16f
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(baseModifier, spacing, 0.0f, spacing, spacing, 2),
                        1.0f
                    )
                    composer.Z(718086971)
                    // onQueryChange, and onRetry below, capture no inputs, so each is created once
                    // and then reused unchanged.
                    var onQueryChange = composer.L()
                    if (onQueryChange === empty) {
                        onQueryChange = dq.i_2(29)
                        composer.k0(onQueryChange)
                    }
                    composer.p(false)
                    // The query field always starts from an empty string here, because this branch
                    // only runs when there is nothing to show in the results branch.
                    ct.a_2.z("", onQueryChange as bt.l_2<Any?, Any?>, 2132017699, fieldModifier, null, null, composer, 3120)
                    val stateModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                    // The status row reads field c of the same search state that decided the
                    // branch.
                    val resultState = (searchState.value as ja.o_2).c
                    composer.Z(718093915)
                    var onRetry = composer.L()
                    if (onRetry === empty) {
                        onRetry = n5.b_2(9)
                        composer.k0(onRetry)
                    }
                    composer.p(false)
                    app.chat.ui7.P_2.d(resultState, onRetry as bt.a_2, stateModifier, composer, 432)
                    app.chat.helpers.L_2.b(0, 0, composer, "", null)
                    composer.p(false)
                    composer.p(false)
                }
                // Closes the column node.
                composer.p(true)
            }

            // Reads no change flags, so this case never skips. It builds a full-width box holding
            // a tinted, rounded background box, then a measured column that runs data2 and then
            // data4.
            5 -> {
                p1 as B4_2
                val composer = p2 as e0.o_2
                // Both the outer box and the background box are full width, and they share the
                // topStart alignment and node factory.
                val fillWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val topStart = r0.d_2.B
                val outerPolicy = G.t_2.d(topStart, false)
                val outerKeyHash = composer.P
                val outerLocalMap = composer.l()
                val outerMaterialized = r0.a_2.d(composer, fillWidth)
                val nodeFactory = P0.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, composer, outerPolicy)
                val setLocalMap = P0.k_2.e
                e0.w_2.B(setLocalMap, composer, outerLocalMap)
                val setKeyHash = P0.k_2.g
                if (composer.O || composer.L() != outerKeyHash) {
                    q7.s_2.x(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composer, outerMaterialized)
                val scrimBase = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val colorScheme = U.h0_2.a
                // The background color is U.f0_2.h() from the color scheme combined with 0.6f
                // through y0.q_2.b, with 8f of padding added after it.
                var scrimModifier: Modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        scrimBase,
                        y0.q_2.b(0.6f, (composer.j(colorScheme) as U.f0_2).h()),
                        y0.m_2.a
                    ),
                    8f
                )
                val cornerRadius = 10f
                val zero = 0f
                // With cornerRadius 10f and zero 0f the comparison is positive, so scrimModifier
                // is always wrapped by androidx.compose.ui.graphics.a_2.a using a v0.a_2 shape
                // built from the radius.
                if (cornerRadius.compareTo(zero) > 0 && cornerRadius.compareTo(zero) > 0) {
                    scrimModifier = androidx.compose.ui.graphics.a_2.a(
                        scrimModifier,
                        v0.a_2(cornerRadius, cornerRadius, 3, false)
                    )
                }
                val innerPolicy = G.t_2.d(topStart, false)
                val innerKeyHash = composer.P
                val innerLocalMap = composer.l()
                val innerMaterialized = r0.a_2.d(composer, scrimModifier)
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, innerPolicy)
                e0.w_2.B(setLocalMap, composer, innerLocalMap)
                if (composer.O || composer.L() != innerKeyHash) {
                    q7.s_2.x(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                e0.w_2.B(setModifier, composer, innerMaterialized)
                // The background box is closed right away with no children, so the column that
                // follows is its sibling inside the outer box and is drawn over it.
                composer.p(true)
                val horizontalPadding = 16f
                val contentModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, horizontalPadding, 0.0f, 2)
                composer.Z(-724205476)
                val density = data1 as s1.c_2
                val densityChanged = composer.f(density)
                var onMeasured = composer.L()
                // The measured callback captures sizeState and density but is rebuilt only when
                // density is reported changed, so a different sizeState object alone keeps the old
                // callback.
                if (densityChanged || onMeasured === empty) {
                    val sizeState = data3 as e0.c0_2<Any?>
                    onMeasured = f8.a_2(15, sizeState, density)
                    composer.k0(onMeasured)
                }
                composer.p(false)
                val measuredModifier = androidx.compose.foundation.layout.a_2.i(contentModifier, onMeasured as bt.l_2<Any?, Any?>)
                // The column reuses the 16f value both as its item spacing and as its horizontal
                // padding.
                val columnPolicy = G.A_2.a(G.m_2.g(horizontalPadding), r0.d_2.N, composer, 6)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.l()
                val columnMaterialized = r0.a_2.d(composer, measuredModifier)
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, columnPolicy)
                e0.w_2.B(setLocalMap, composer, columnLocalMap)
                if (composer.O || composer.L() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                e0.w_2.B(setModifier, composer, columnMaterialized)
                (data2 as bt.p_2<Any?, Any?, Any?>).invoke(composer, 6)
                (data4 as bt.p_2<Any?, Any?, Any?>).invoke(composer, 6)
                // The two closes end the column and then the outer box, the reverse of the order
                // they were opened.
                composer.p(true)
                composer.p(true)
            }

            // Builds a full screen made of a header with a back action, a divider, a weighted list
            // and a footer row with a confirm button, all inside one padded column.
            6 -> {
                val paddingValues = p1 as G.x0_2
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, paddingValues)
                val top = G.m_2.c
                val start = r0.d_2.N
                val columnPolicy = G.A_2.a(top, start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.l()
                val materialized = r0.a_2.d(composer, paddedModifier)
                val nodeFactory = P0.k_2.b
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = P0.k_2.e
                e0.w_2.B(setLocalMap, composer, localMap)
                val setKeyHash = P0.k_2.g
                if (composer.O || composer.L() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composer, materialized)
                val largeSpacing = 24f
                val mediumSpacing = 16f
                // The header gets 24f of top padding and 16f of bottom padding from a_2.p.
                val headerModifier = androidx.compose.foundation.layout.a_2.p(
                    baseModifier, 0.0f, largeSpacing, 0.0f, mediumSpacing, 5
                )
                val noSpacing = 0f
                val colorScheme = U.h0_2.a
                val containerColor = (composer.j(colorScheme) as U.f0_2).h()
                val model = data1 as qd.f_2
                // The title and the navigation content are wrapped with m0.c_2.d, each with its
                // own key.
                val title = m0.c_2.d(-721735519, ContentLambda(model, 28), composer)
                val onBack = data2 as bt.a_2
                U.J_2.d(
                    title, headerModifier, m0.c_2.d(664581215, Ra.m_2(13, onBack), composer), null,
                    containerColor, 0L, noSpacing, composer, 1573302
                )
                // Divider color is U.f0_2.e() combined with 0.2f, inset by 24f on both sides.
                mv.d_2.i(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, largeSpacing, 0.0f, 2),
                    y0.q_2.b(0.2f, (composer.j(colorScheme) as U.f0_2).e()),
                    1f,
                    0.0f,
                    composer,
                    390,
                    8
                )
                // The list gets 0.9f and the footer row 0.1f through the same ColumnScopeHolder.c
                // call, so the two shares add up to 1.0f.
                val listModifier = G.ColumnScopeHolder.c(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, largeSpacing, largeSpacing, largeSpacing, largeSpacing),
                    0.9f
                )
                val arrangement = G.m_2.g(mediumSpacing)
                composer.Z(-1766095566)
                val modelInvalid = composer.h(model) or composer.f(onBack)
                val itemHandler = data4 as bt.l_2<Any?, Any?>
                val listInvalid = modelInvalid or composer.f(itemHandler)
                var listContent = composer.L()
                if (listInvalid || listContent === empty) {
                    // The list content captures model, onBack and itemHandler, and is rebuilt when
                    // any of the three is reported changed. The same qd.k_2 class is built with 6
                    // in the else branch.
                    listContent = qd.k_2(model, onBack, itemHandler, 0)
                    composer.k0(listContent)
                }
                composer.p(false)
                d7.e_2.f(
                    listModifier, null, null, false, arrangement, start, null, false, null,
                    listContent as bt.l_2<Any?, Any?>, composer, 221184, 462
                )
                // The footer keeps 24f of padding on the start, end and bottom and none on top.
                val footerModifier = androidx.compose.foundation.layout.a_2.o(
                    G.ColumnScopeHolder.c(baseModifier, 0.1f), largeSpacing, noSpacing, largeSpacing, largeSpacing
                )
                val centerVertically = r0.d_2.M
                // A row with vertical centering holds the button.
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.l()
                val rowMaterialized = r0.a_2.d(composer, footerModifier)
                composer.d0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, rowPolicy)
                e0.w_2.B(setLocalMap, composer, rowLocalMap)
                if (composer.O || composer.L() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                e0.w_2.B(setModifier, composer, rowMaterialized)
                val elevation = U.Y_2.b(noSpacing, 0.0f, 0.0f, composer, 6, 30)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 40f),
                    1.0f
                )
                // Button colors come from U.f0_2.j() and U.f0_2.h() of the same color scheme as
                // the header.
                val buttonColors = U.Y_2.a(
                    (composer.j(colorScheme) as U.f0_2).j(),
                    (composer.j(colorScheme) as U.f0_2).h(),
                    composer,
                    0,
                    12
                )
                composer.Z(1100815125)
                val backChanged = composer.f(onBack)
                val onConfirm = data3 as bt.a_2
                val clickInvalid = backChanged or composer.f(onConfirm)
                var onClick = composer.L()
                // The confirm callback captures onBack and data3, and is rebuilt when either is
                // reported changed.
                if (clickInvalid || onClick === empty) {
                    onClick = f7.q_2(onBack, onConfirm, 1)
                    composer.k0(onClick)
                }
                composer.p(false)
                il.u0_2.d(
                    onClick as bt.a_2, buttonModifier, false, elevation, null, null, buttonColors, null,
                    m0.c_2.d(-783399367, Fe.k_2(model, 20), composer), composer, 805306416, 364
                )
                // The first close ends the footer row and the second ends the outer column.
                composer.p(true)
                composer.p(true)
            }

            // Sheet content that hands data1, the current handler stored in data3 and a dismiss
            // callback built from scope and sheet state to kq.o_2.b.
            7 -> {
                p1 as ColumnScope
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // p1 is not checked here, so only mask 0x11 is tested. For example changed = 16
                // gives 16 and 17 = 16, which can skip, while changed = 17 gives 17 and does not.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.T()
                    return unit
                }
                // The handler is read from data3 on every run rather than stored, so each
                // composition sees the value the state holds at that moment.
                val value = (data3 as e0.c0_2<Any?>).value as bt.l_2<Any?, Any?>
                composer.Z(1257334367)
                val scope = data2 as CoroutineScope
                val scopeChanged = composer.h(scope)
                val sheetState = data4 as Z2_2
                val invalid = scopeChanged or composer.f(sheetState)
                var onDismiss = composer.L()
                // onDismiss is rebuilt when the scope or sheet state is reported changed.
                if (invalid || onDismiss === empty) {
                    onDismiss = Id.l_2(scope, sheetState, 8)
                    composer.k0(onDismiss)
                }
                composer.p(false)
                kq.o_2.b(data1 as school2.J_2, value, onDismiss as bt.a_2, null, composer, 0)
            }

            // Emits one dropdown item per string in data1. An empty list emits nothing, and a
            // non-String element throws ClassCastException.
            8 -> {
                p1 as ColumnScope
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.T()
                    return unit
                }
                val options = data1 as List<*>
                for (entry in options) {
                    val option = entry as String
                    val text = m0.c_2.d(-1892008402, Dp.j0_2(option, 6), composer)
                    composer.Z(-202683234)
                    val viewModel = data2 as app.oblevel.ChannelInfoViewModel
                    // The change check covers the view model, the list and the option but not the
                    // two state holders, so a click callback built earlier keeps the state objects
                    // it captured.
                    val invalid = composer.h(viewModel) or composer.h(options) or composer.f(option)
                    var onClick = composer.L()
                    if (invalid || onClick === empty) {
                        val selectedState = data3 as e0.c0_2<Any?>
                        val expandedState = data4 as e0.c0_2<Any?>
                        onClick = H6.u_2(viewModel, options, option, selectedState, expandedState, 6)
                        composer.k0(onClick)
                    }
                    composer.p(false)
                    // Every item uses MenuDefaults.DropdownMenuItemContentPadding and its own text
                    // content from Dp.j0_2.
                    a0.l_2.a(text, onClick as bt.a_2, null, null, null, false, null, MenuDefaults.DropdownMenuItemContentPadding, composer, 6, 380)
                }
            }

            else -> {
                // Runs for caseIndex 9 and for any other value without a branch. It draws ko.j_2.c
                // inside the sheet scope, using an action callback and the value read from data3.
                val sheetScope = p1 as ColumnScope
                val composer = p2 as e0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(sheetScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.T()
                    return unit
                }
                val value = (data3 as e0.c0_2<Any?>).value as ye.q_2
                composer.Z(1869403208)
                val viewModel = data1 as ye.t_2
                val viewModelChanged = composer.f(viewModel)
                val scope = data2 as CoroutineScope
                val scopeInvalid = viewModelChanged or composer.h(scope)
                val sheetState = data4 as Z2_2
                val invalid = scopeInvalid or composer.f(sheetState)
                var onAction = composer.L()
                // onAction is rebuilt when the view model, the coroutine scope or the sheet state
                // is reported changed.
                if (invalid || onAction === empty) {
                    onAction = qd.k_2(viewModel, scope, sheetState, 6)
                    composer.k0(onAction)
                }
                composer.p(false)
                // Only bits 1 to 3 of changed, the ones for sheetScope, are passed on. For example
                // changed = 20 gives 20 and 0xe = 4.
                ko.j_2.c(sheetScope, onAction as bt.l_2<Any?, Any?>, value, composer, 0xe and changed)
            }
        }
        // Cases that finish without an early return reach this line, so invoke always returns
        // Unit.
        return unit
    }
}
