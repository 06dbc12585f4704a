/*
 * Builds the rewards overview screen in Compose and also holds a few standalone helpers.
 * FilterSection collects an OverviewState from the view model's overviewState. It passes that
 * state to RewardsScreen, together with a reference to the view model's add method as the event
 * callback. RewardsScreen lays out a scrolling box that holds a column (the tooltip popup, then
 * the rewards card from showRewards) and an indicator fed by isRefreshing. Each Unit composable
 * follows one pattern: it opens with b0 and a fixed key and packs per-argument change bits into a
 * dirty mask. It skips when that mask shows no change and A() holds, and ends by storing, in the d
 * of t()'s result, a lambda that replays the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.chat.organization

import U.H2_2
import U.I2_2
import U.J2_2
import androidx.compose.ui.Modifier
import androidx.concurrent.futures.DirectExecutor
import app.chat.navigation.A4_2
import app.chat.navigation.F4_2
import app.chat.navigation.x4_2
import android.content.Context
import android.graphics.Paint
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.account.ItemContentLambda
import app.account.UiHelpers
import app.actions.ComposeBlockLambda
import app.actions.ComposeLambda
import app.actions.MessagesComposeLambda
import app.actions.RowContent
import app.actions.TitleRowContent
import app.behavior.ClassFilter
import app.chat.compose.ChatComposables
import app.chat.ui2.AttachmentActionDispatcher
import app.chat.ui2.ComposableContentLambda
import app.chat.ui6.RewardItemsSource
import app.chat.ui6.RewardsState
import app.chat.util3.ChatUtilsKt
import app.compose.BooleanHashCombiner
import app.globalmessages.ui.ClickLambda
import app.image.ImageComposables
import app.preview2.ReferenceInvoker
import app.activitylog.ScreensKt
import app.theme.GreyColors
import app.theme.ThemeColors
import app.ui.support.AttachmentComposablesKt
import app.ui.support.ChipRowComposables
import java.util.concurrent.ExecutionException
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinx.coroutines.CoroutineScope
import overview.CallbackLambda
import overview.ContextEffect
import overview.OverviewState
import overview.OverviewTooltipContent
import overview.RewardsEffect
import overview.RewardsViewModel
import e0.*
import Au.q
import Au.t
import Fk.a
import Ks.B
import Ks.C
import Ls.N2
import Ls.u2
import Ut.h
import Ut.k
import androidx.compose.foundation.layout.m
import hi.u
import i2.G
import kq.g
import mt.i
import overview.events
import overview.isRefreshing
import overview.overviewState
import overview.summary
import s1.j0
import si.G0
import si.M0
import st.H
import st.U
import st.a_5
import st.b
import st.g
import st.g_3
import st.i
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.BasicTooltipDefaults
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import androidx.compose.runtime.Composer
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

const val defaultIndexB = 0
const val defaultIndexA = 0
const val defaultIndexC = 0

/**
 * The changed value holds one 3-bit slot per parameter: state 0x7, filter 0x38, onEvent 0x1c0 and
 * modifier 0xe00. A slot bit of 4, 32 or 256 marks the argument as different, and 2, 16 or 128
 * marks it as the same. When a slot of changed is zero, the result of h or f on that argument
 * picks between the pair. 0xc00 is always or-ed in for modifier.
 */
fun RewardsScreen(
    state: OverviewState,
    filter: ClassFilter,
    onEvent: Function1<*, *>,
    modifier: Modifier?,
    composer: e0.k_2,
    changed: Int,
) {
    val scopeState = composer
    scopeState.b0(33832206)
    var dirty = if ((changed and 6) == 0) (if (scopeState.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (scopeState.f(filter)) 32 else 16)
    }
    // Example: with changed = 0 and h/f false for all three arguments, dirtyFlags = 2 | 16 | 128 |
    // 0xc00 = 3218, and 3218 and 0x493 = 1170, so the skip test passes when A() holds. If h(state)
    // were true, that slot would hold 4, the masked value would be 1168, and the content would be
    // emitted.
    val dirtyFlags = (if ((changed and 0x180) == 0) dirty or (if (scopeState.h(onEvent)) 256 else 128) else dirty) or 0xc00
    // modifier2 is what the replay lambda receives. The skip branch keeps the given modifier,
    // while the emitting branch stores r0.p_2.b and builds every layout modifier from companion
    // instead.
    val modifier2: Modifier?
    // Skips recomposition when no parameter changed.
    if ((dirtyFlags and 0x493) == 1170 && scopeState.A()) {
        scopeState.T()
        modifier2 = modifier
    } else {
        val companion = r0.p_2.b
        val context = scopeState.j(AndroidCompositionLocals_androidKt.b) as Context
        val empty = Composer.Empty
        // The scope comes from e0.w_2.m only while the slot equals Composer.Empty, so the same
        // CoroutineScope object is reused on later passes and reaches the tooltip content through
        // ComposableContentLambda.
        var coroutineScope = scopeState.L()
        if (coroutineScope === empty) {
            coroutineScope = e0.w_2.m(scopeState)
            scopeState.k0(coroutineScope)
        }
        val scope = coroutineScope as CoroutineScope
        val refreshing = state.isRefreshing
        scopeState.Z(1336055758)
        // onEventDirty is 256 only when the onEvent slot carries its 'different' bit. In that case
        // both ClickLambda(18, ...) for refresh and ClickLambda(19, ...) below are rebuilt around
        // the new onEvent; otherwise the stored instances stay.
        val onEventDirty = dirtyFlags and 0x380
        var onRefresh = scopeState.L()
        if (onEventDirty == 256 || onRefresh === empty) {
            onRefresh = ClickLambda(18, onEvent)
            scopeState.k0(onRefresh)
        }
        scopeState.p(false)
        val pullRefreshState = Y.o_2.a(refreshing, onRefresh as Function0<*>, scopeState)
        val currentOnEvent = e0.w_2.A(onEvent, scopeState)
        val tooltipSpacing = A4_2.a
        // tooltipSpacingPx is recomputed from A4_2.a on every pass, but x4_2 is rebuilt only when
        // d(tooltipSpacingPx) is true or the slot is still Composer.Empty.
        val tooltipSpacingPx = (scopeState.j(Q0.s0_2.h) as s1.c_2).j0(tooltipSpacing)
        val spacingChanged = scopeState.d(tooltipSpacingPx)
        var positionProvider = scopeState.L()
        if (spacingChanged || positionProvider === empty) {
            positionProvider = x4_2(tooltipSpacingPx)
            scopeState.k0(positionProvider)
        }
        val tooltipPositionProvider = positionProvider as x4_2
        @OptIn(ExperimentalFoundationApi::class)
        val mutatorMutex = BasicTooltipDefaults.GlobalMutatorMutex
        val mutexChanged = scopeState.f(mutatorMutex)
        var tooltipState = scopeState.L()
        if (mutexChanged || tooltipState === empty) {
            tooltipState = F4_2(mutatorMutex)
            scopeState.k0(tooltipState)
        }
        val rewardsTooltipState = tooltipState as F4_2
        scopeState.Z(1336065301)
        // The effect is rebuilt when the filter slot reads 32 or f(currentOnEvent) is true, and
        // e0.w_2.f then gets it with filter as an extra argument. Example: FilterSection shifts
        // its own filter bit 4 into 32, so a changed filter forces a new RewardsEffect.
        val effectChanged = ((dirtyFlags and 0x70) == 32) or scopeState.f(currentOnEvent)
        var effect = scopeState.L()
        if (effectChanged || effect === empty) {
            effect = RewardsEffect(filter, currentOnEvent, null)
            scopeState.k0(effect)
        }
        scopeState.p(false)
        e0.w_2.f(effect as bt.p_2<*, *, *>, scopeState, filter)
        scopeState.Z(1336068840)
        var onClick = scopeState.L()
        if (onEventDirty == 256 || onClick === empty) {
            onClick = ClickLambda(19, onEvent)
            scopeState.k0(onClick)
        }
        scopeState.p(false)
        scopeState.Z(1336070701)
        // ContextEffect is keyed only on the Context read from
        // AndroidCompositionLocals_androidKt.b. observeEvents then receives state.events, the
        // ClickLambda(19) callback and this effect together.
        val contextChanged = scopeState.h(context)
        var contextEffect = scopeState.L()
        if (contextChanged || contextEffect === empty) {
            contextEffect = ContextEffect(context, null)
            scopeState.k0(contextEffect)
        }
        scopeState.p(false)
        ChatUtilsKt.observeEvents(state.events, onClick as Function0<*>, contextEffect as bt.p_2<*, *, *>, scopeState)
        // The same 16f is the first size given to a_2.m (with 8f beside it) and the spacing given
        // to G.m_2.g for the column, so changing it moves both.
        val padding = 16f
        // The box modifier is built inside out: a_2.m on companion, then c_2.c with 1.0f, then
        // UiHelpers.verticalScroll with a freshly remembered scroll state, then
        // ChatComposables.pullRefresh. pullRefreshState also goes to the indicator below.
        val boxModifier = ChatComposables.pullRefresh(
            UiHelpers.verticalScroll(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.m(companion, padding, 8f),
                    1.0f
                ),
                UiHelpers.rememberScrollState(scopeState),
                true
            ),
            pullRefreshState
        )
        val boxPolicy = G.t_2.d(r0.d_2.B, false)
        val boxHash = scopeState.P
        val boxLocals = scopeState.l()
        val boxMaterialized = r0.a_2.d(scopeState, boxModifier)
        val nodeFactory = P0.k_2.b
        // The box node opens here and the column node inside it below. The indicator is emitted
        // between the two p(true) calls, after the column's content.
        scopeState.d0()
        // scopeState.O chooses between k(nodeFactory) and n0(). The e0.w_2.B setters run on both
        // paths, and the composite hash setter runs only when O is true or L() differs from
        // boxHash.
        if (scopeState.O) {
            scopeState.k(nodeFactory)
        } else {
            scopeState.n0()
        }
        val setMeasurePolicy = P0.k_2.f
        e0.w_2.B(setMeasurePolicy, scopeState, boxPolicy)
        val setLocalMap = P0.k_2.e
        e0.w_2.B(setLocalMap, scopeState, boxLocals)
        val setCompositeHash = P0.k_2.g
        if (scopeState.O || scopeState.L() != boxHash) {
            BooleanHashCombiner.updateCompositeHash(boxHash, scopeState, boxHash, setCompositeHash)
        }
        val setModifier = P0.k_2.d
        e0.w_2.B(setModifier, scopeState, boxMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val columnModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        val columnPolicy = G.A_2.a(G.m_2.g(padding), r0.d_2.N, scopeState, 6)
        val columnHash = scopeState.P
        val columnLocals = scopeState.l()
        val columnMaterialized = r0.a_2.d(scopeState, columnModifier)
        scopeState.d0()
        if (scopeState.O) {
            scopeState.k(nodeFactory)
        } else {
            scopeState.n0()
        }
        e0.w_2.B(setMeasurePolicy, scopeState, columnPolicy)
        e0.w_2.B(setLocalMap, scopeState, columnLocals)
        if (scopeState.O || scopeState.L() != columnHash) {
            BooleanHashCombiner.updateCompositeHash(columnHash, scopeState, columnHash, setCompositeHash)
        }
        e0.w_2.B(setModifier, scopeState, columnMaterialized)
        // 24960 (0x6180) sets 128 and 256 in the tooltip slot and 8192 and 16384 in the content
        // slot. Inside showTooltipPopup, only h(state) and f(positionProvider) then decide whether
        // it can skip.
        showTooltipPopup(
            rewardsTooltipState,
            tooltipPositionProvider,
            m0.c_2.d(-1475304882, OverviewTooltipContent(state, 1), scopeState),
            null,
            m0.c_2.d(
                -2011218932,
                ComposableContentLambda(state, scope, rewardsTooltipState, 13),
                scopeState
            ),
            scopeState,
            24960
        )
        // showRewards is the last child of the column and gets changed 0, so its own h(rewards)
        // check decides whether the card is redrawn.
        showRewards(state.summary.rewards, null, scopeState, 0)
        scopeState.p(true)
        val indicatorModifier = boxScope.a(companion, r0.d_2.C)
        // The indicator gets boxScope.a(companion, r0.d_2.C) as its modifier and reads
        // state.isRefreshing again rather than the earlier refreshing value.
        Y.h_2.a(state.isRefreshing, pullRefreshState, indicatorModifier, 0L, 0L, scopeState, 64, 56)
        scopeState.p(true)
        modifier2 = companion
    }
    val endRestartGroup = scopeState.t()
    if (endRestartGroup != null) {
        // The replay lambda gets the original changed, not dirtyFlags, together with modifier2.
        endRestartGroup.d = RowContent(state, filter, onEvent, modifier2, changed, 19)
    }
}

/**
 * Only state and positionProvider are tested here. tooltip and content contribute their slot bits
 * (128/256 and 8192/16384) only through changed, and 0xc00 is always set. Skipping needs 2, 16,
 * 128, 1024 and 8192 set with bit 1 clear. Example: with 24960 from RewardsScreen and both tests
 * false, 24960 | 2 | 16 | 0xc00 masked by 0x2493 gives 9362.
 */
fun showTooltipPopup(
    state: F4_2,
    positionProvider: x4_2,
    tooltip: m0.b_2,
    modifier: r0.p_2?,
    content: m0.b_2,
    composer: e0.k_2,
    changed: Int,
) {
    val updateScopeState = composer
    updateScopeState.b0(-391805356)
    val dirty = changed or (if (updateScopeState.h(state)) 4 else 2) or
        (if (updateScopeState.f(positionProvider)) 32 else 16) or 0xc00
    val modifier2: r0.p_2?
    if ((dirty and 0x2493) == 9362 && updateScopeState.A()) {
        updateScopeState.T()
        modifier2 = modifier
    } else {
        modifier2 = r0.p_2.b
        updateScopeState.Z(-376422594)
        val empty = Composer.Empty
        // The size holder is created once from s1.l_2(0L) and never replaced. The same object
        // feeds both MessagesComposeLambda and ComposeLambda(17, ...).
        var tooltipSize = updateScopeState.L()
        if (tooltipSize === empty) {
            tooltipSize = e0.w_2.u(s1.l_2(0L))
            updateScopeState.k0(tooltipSize)
        }
        val sizeState = tooltipSize as e0.c0_2<Any?>
        updateScopeState.p(false)
        val density = updateScopeState.j(Q0.s0_2.h) as s1.c_2
        updateScopeState.Z(-376419237)
        // content and tooltip are wrapped by e0.w_2.t only while their slot is Composer.Empty. The
        // tooltip slot is read through BooleanHashCombiner.nextRememberedValue with its own key
        // rather than L().
        var currentContent = updateScopeState.L()
        if (currentContent === empty) {
            currentContent = e0.w_2.t(content)
            updateScopeState.k0(currentContent)
        }
        val contentState = currentContent as bt.p_2<Any?, Any?, Any?>
        var currentTooltip = BooleanHashCombiner.nextRememberedValue(-376417253, updateScopeState, false)
        if (currentTooltip === empty) {
            currentTooltip = e0.w_2.t(tooltip)
            updateScopeState.k0(currentTooltip)
        }
        val tooltipContentState = currentTooltip as bt.p_2<Any?, Any?, Any?>
        updateScopeState.p(false)
        // The last flags remap this function's slots onto A4_2.a's. state's bits move up by 6 into
        // 0x380 because state is the third argument there, and positionProvider's bits move down
        // by 3 into 0xe because it is the first. Example: slot values 4 and 32 become 256 and 4.
        A4_2.a(
            positionProvider,
            m0.c_2.d(
                -1105932983,
                MessagesComposeLambda(density, sizeState, contentState, tooltipContentState),
                updateScopeState
            ),
            state,
            false,
            false,
            m0.c_2.d(415647023, ComposeLambda(17, sizeState, contentState), updateScopeState),
            updateScopeState,
            ((dirty shl 6) and 0x380) or (((dirty shr 3) and 0xe) or 0x180030) or 0xc00
        )
    }
    val updateScope = updateScopeState.t()
    if (updateScope != null) {
        // AttachmentActionDispatcher replays the same arguments with the original changed and
        // modifier2.
        updateScope.d = AttachmentActionDispatcher(state, positionProvider, tooltip, modifier2, content, changed, 13)
    }
}

fun FilterSection(
    filter: ClassFilter,
    viewModel: RewardsViewModel,
    composer: e0.k_2,
    changed: Int,
) {
    val scopeState = composer
    scopeState.b0(1264546745)
    // Both arguments are tested, f(filter) giving 4/2 and h(viewModel) giving 32/16. Skipping
    // needs 2 and 16 set with bit 1 clear. Example: both unchanged with changed = 0 gives 18, and
    // 18 and 0x13 = 18.
    val dirty = (if (scopeState.f(filter)) 4 else 2) or changed or (if (scopeState.h(viewModel)) 32 else 16)
    if ((dirty and 0x13) == 18 && scopeState.A()) {
        scopeState.T()
    } else {
        scopeState.V()
        // In the emitting branch, T() also runs between V() and q() when bit 1 of changed is set
        // and z() is false; RewardsScreen is still called afterwards.
        if ((changed and 1) != 0 && !scopeState.z()) {
            scopeState.T()
        }
        scopeState.q()
        // The OverviewState handed to RewardsScreen is the getValue() of collectAsState over
        // viewModel.overviewState, read on each emitting pass.
        val rememberState = AttachmentComposablesKt.collectAsState(viewModel.overviewState, scopeState).getValue() as OverviewState
        scopeState.Z(-339511118)
        val viewModelChanged = scopeState.h(viewModel)
        var addReference = scopeState.L()
        if (viewModelChanged || addReference === Composer.Empty) {
            // The reference is bound to viewModel with the JVM signature add(Ljava/lang/Object;)V
            // and rebuilt only when h(viewModel) is true. RewardsScreen receives it as onEvent.
            addReference = ReferenceInvoker(1, viewModel, RewardsViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 1)
            scopeState.k0(addReference)
        }
        val onEvent = addReference as KFunction<*>
        scopeState.p(false)
        // (dirty shl 3) and 0x70 moves filter's slot into RewardsScreen's second slot; for example
        // 4 becomes 32 and 2 becomes 16. viewModel's bits land at 128/256, outside 0x70, and are
        // dropped, so RewardsScreen tests state and onEvent itself.
        RewardsScreen(rememberState, filter, onEvent as Function1<*, *>, null, scopeState, (dirty shl 3) and 0x70)
    }
    val updateScope = scopeState.t()
    if (updateScope != null) {
        // showRewards uses the same CallbackLambda type with 1 in the second position instead of
        // 0.
        updateScope.d = CallbackLambda(changed, 0, filter, viewModel)
    }
}

fun showRewards(
    rewards: List<*>,
    modifier: r0.p_2?,
    composer: e0.k_2,
    changed: Int,
) {
    val scopeState = composer
    scopeState.b0(-192161685)
    var modifier2 = modifier
    // Only rewards is tested, and 0x30 is always or-ed in. Example: changed = 0 with h(rewards)
    // false gives 2 | 0x30 = 50, and 50 and 0x13 = 18, so it skips; with h true, 52 and 0x13 = 16
    // and the card is emitted.
    if ((((if (scopeState.h(rewards)) 4 else 2) or changed or 0x30) and 0x13) == 18 && scopeState.A()) {
        scopeState.T()
    } else {
        modifier2 = r0.p_2.b
        ChipRowComposables.SectionCard(
            null,
            0.0f,
            m0.c_2.d(-557550230, ComposeBlockLambda(rewards), scopeState),
            scopeState,
            0x180000,
            63
        )
    }
    val updateScope = scopeState.t()
    if (updateScope != null) {
        updateScope.d = CallbackLambda(changed, 1, rewards, modifier2)
    }
}

fun showTitledHeader(
    title: String,
    changedIndex: Int,
    modifier: Modifier?,
    subtitle: String?,
    enabled: Boolean,
    composer: e0.k_2,
    changed: Int,
) {
    val scopeState = composer
    scopeState.b0(-1508781952)
    // The slots are title 0x7, changedIndex 0x38, modifier 0x1c0 (always 0x180), subtitle 0xe00
    // and enabled 0x7000. Example: with nothing changed and changed = 0, 2 | 16 | 0x180 | 1024 |
    // 8192 masked by 0x2493 gives 9362, the skip value.
    val dirty = changed or (if (scopeState.f(title)) 4 else 2) or (if (scopeState.d(changedIndex)) 32 else 16) or 0x180 or
        (if (scopeState.f(subtitle)) 2048 else 1024) or (if (scopeState.g(enabled)) 16384 else 8192)
    val modifier2: Modifier?
    if ((dirty and 0x2493) == 9362 && scopeState.A()) {
        scopeState.T()
        modifier2 = modifier
    } else {
        val companion = r0.p_2.b
        val verticalArrangement = G.m_2.c
        val centerHorizontally = r0.d_2.N
        // The outer column uses G.m_2.c with r0.d_2.N. That same value is reused inside the row's
        // G.m_2.h, which has an 8f gap.
        val columnPolicy = G.A_2.a(verticalArrangement, centerHorizontally, scopeState, 54)
        val columnHash = scopeState.P
        val columnLocals = scopeState.l()
        val columnMaterialized = r0.a_2.d(scopeState, companion)
        val nodeFactory = P0.k_2.b
        scopeState.d0()
        if (scopeState.O) {
            scopeState.k(nodeFactory)
        } else {
            scopeState.n0()
        }
        val setMeasurePolicy = P0.k_2.f
        e0.w_2.B(setMeasurePolicy, scopeState, columnPolicy)
        val setLocalMap = P0.k_2.e
        e0.w_2.B(setLocalMap, scopeState, columnLocals)
        val setCompositeHash = P0.k_2.g
        if (scopeState.O || scopeState.L() != columnHash) {
            BooleanHashCombiner.updateCompositeHash(columnHash, scopeState, columnHash, setCompositeHash)
        }
        val setModifier = P0.k_2.d
        e0.w_2.B(setModifier, scopeState, columnMaterialized)
        val rowPolicy = G.E0_2.a(G.m_2.h(8f, centerHorizontally), r0.d_2.L, scopeState, 54)
        val rowHash = scopeState.P
        val rowLocals = scopeState.l()
        val rowMaterialized = r0.a_2.d(scopeState, companion)
        // The row opens inside the column and holds the icon and title. The count text is emitted
        // between the two p(true) calls, so it follows the row within the column.
        scopeState.d0()
        if (scopeState.O) {
            scopeState.k(nodeFactory)
        } else {
            scopeState.n0()
        }
        e0.w_2.B(setMeasurePolicy, scopeState, rowPolicy)
        e0.w_2.B(setLocalMap, scopeState, rowLocals)
        if (scopeState.O || scopeState.L() != rowHash) {
            BooleanHashCombiner.updateCompositeHash(rowHash, scopeState, rowHash, setCompositeHash)
        }
        e0.w_2.B(setModifier, scopeState, rowMaterialized)
        // (dirty shr 9) and 0xe moves subtitle's slot down to RemoteIcon's first slot, since
        // subtitle is its first argument; for example 2048 becomes 4. 0xc30 fills the other slots.
        ImageComposables.RemoteIcon(
            subtitle,
            androidx.compose.foundation.layout.c_2.m(companion, 16f),
            null,
            m0.c_2.d(-1991122392, SchoolPostsItemContent(1, enabled), scopeState),
            scopeState,
            ((dirty shr 9) and 0xe) or 0xc30,
            4
        )
        val typographyLocal = J2_2.b
        val titleStyle = (scopeState.j(typographyLocal) as I2_2).h
        // The title color follows enabled: ThemeColors.primary when true and GreyColors.medium
        // when false. dirty and 0xe passes title's slot through unchanged, because title is also
        // the first argument here.
        H2_2.b(
            title, null, if (enabled) ThemeColors.primary else GreyColors.medium, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            null, titleStyle, scopeState, dirty and 0xe, 3120, 55290
        )
        scopeState.p(true)
        val countModifier = androidx.compose.foundation.layout.a_2.p(companion, 24f, 0.0f, 0.0f, 0.0f, 14)
        // changedIndex goes to si.o_2.M0 both directly and as the only element of the argument
        // array. The count text then takes ThemeColors.secondary or GreyColors.medium by the same
        // enabled flag.
        val countText = si.o_2.M0(2131886109, changedIndex, arrayOf<Any>(changedIndex), scopeState)
        val countStyle = (scopeState.j(typographyLocal) as I2_2).j
        H2_2.b(
            countText, countModifier, if (enabled) ThemeColors.secondary else GreyColors.medium, 0L, null, 0L, null, 0L, 2,
            false, 1, 0, null, countStyle, scopeState, 48, 3120, 55288
        )
        scopeState.p(true)
        modifier2 = companion
    }
    val updateScope = scopeState.t()
    if (updateScope != null) {
        updateScope.d = TitleRowContent(title, changedIndex, modifier2, subtitle, enabled, changed)
    }
}

fun showTotalRow(
    name: String,
    changedIndex: Int,
    onTotalClick: bt.a_2,
    modifier: r0.p_2?,
    subtitle: String?,
    composer: e0.k_2,
    changed: Int,
) {
    val endRestartGroup = composer
    endRestartGroup.b0(497091530)
    val modifier2: r0.p_2?
    if (((changed or (if (endRestartGroup.f(name)) 4 else 2) or (if (endRestartGroup.d(changedIndex)) 32 else 16) or
            (if (endRestartGroup.h(onTotalClick)) 256 else 128) or 0xc00 or
            (if (endRestartGroup.f(subtitle)) 16384 else 8192)) and 0x2493) == 9362 && endRestartGroup.A()
    ) {
        endRestartGroup.T()
        modifier2 = modifier
    } else {
        modifier2 = r0.p_2.b
        ChipRowComposables.SectionCard(
            null,
            0.0f,
            m0.c_2.d(-1017721813, ItemContentLambda(changedIndex, onTotalClick, name, subtitle), endRestartGroup),
            endRestartGroup,
            0x180000,
            63
        )
    }
    val scopeState = endRestartGroup.t()
    if (scopeState != null) {
        scopeState.d = RowContent(name, changedIndex, onTotalClick, modifier2, subtitle, changed)
    }
}

// Returns the value of a finished future at once; otherwise suspends until it completes and cancels it with the coroutine.
fun <T> awaitFuture(future: Fk.e_2<T>, continuation: Qs.c_2<T>): Any? {
    // When isDone() is true, getUninterruptibly returns without blocking, and an
    // ExecutionException is replaced by its cause, so callers see the future's own failure.
    if (future.isDone()) {
        try {
            return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future)
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
    }
    val cancellable = Au.m_2(1, hi.h0_2.u(continuation))
    // DirectExecutor.INSTANCE runs the listener built from future and cancellable inline on the
    // calling thread rather than posting it elsewhere.
    future.a(L4.k_2(future, cancellable, 1), DirectExecutor.INSTANCE)
    cancellable.t(e0.P0_2(future, 28))
    return cancellable.q()
}

fun hasConflictingParameters(
    superDescriptor: CallableDescriptor,
    subDescriptor: CallableDescriptor,
): Boolean {
    // The function returns true at the first position where exactly one side maps to
    // JvmType.Primitive. It returns false when the pair is not a JavaMethodDescriptor and a
    // FunctionDescriptor, or when every position agrees. Example: sub mapping to a
    // JvmType.Primitive against super mapping to a JvmType.Object gives true.
    if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
        subDescriptor.U().size
        superDescriptor.U().size
        val subParameters = subDescriptor.a_5().U()
        val superParameters = superDescriptor.a_5().U()
        // Positions are paired from each descriptor's a_5().U() list, and each side goes through
        // getBoxedValueType with its own descriptor.
        for (pair in Ls.z_2.N2(subParameters, superParameters)) {
            val parameterPair = pair as Ks.i_2<*, *>
            val subParameter = parameterPair.B as ValueParameterDescriptor
            val superParameter = parameterPair.C as ValueParameterDescriptor
            val isSubPrimitive = getBoxedValueType(subDescriptor as FunctionDescriptor, subParameter) is JvmType.Primitive
            // A conflict is a position where exactly one side maps to a JvmType.Primitive.
            if (isSubPrimitive != getBoxedValueType(superDescriptor, superParameter) is JvmType.Primitive) {
                return true
            }
        }
    }
    return false
}

fun createStrokePaint(strokeColor: Int, strokeWidth: Float): Paint? {
    // The function returns null when strokeWidth is zero, negative or NaN, since NaN > 0f is
    // false. Otherwise it returns a new anti-aliased Paint in STROKE style with the given color
    // and width.
    if (strokeWidth > 0f) {
        val paint = Paint()
        paint.setColor(strokeColor)
        paint.setStrokeWidth(strokeWidth)
        paint.setStyle(Paint.Style.STROKE)
        paint.setAntiAlias(true)
        return paint
    }
    return null
}

fun signOfDuration(d: Long): Long {
    // Any negative d picks ru.a_2.E, while zero and positive values share ru.a_2.D; for example,
    // -5 gives E and 0 gives D.
    return if (d < 0L) {
        ru.a_2.E
    } else {
        ru.a_2.D
    }
}

/**
 * The function maps a parameter's type through i2.b_2.G, either as declared or after si.o_2.G0.
 * Only the remove case and the final single-parameter case use G0; every other path returns the
 * declared mapping.
 */
fun getBoxedValueType(
    f: FunctionDescriptor,
    baseValueParameter: ValueParameterDescriptor,
): JvmType {
    // A Java remove(int) that overrides a remove(Object) of a builtin collection keeps the boxed parameter type.
    if ((f as st.l_2).getName().b() == "remove" && f.U().size == 1) {
        // Skipped when the container is a JavaClassDescriptor or KotlinBuiltIns.isBuiltIn(f) holds.
        if (Ut.e_2.k(f).g_3() !is JavaClassDescriptor && !KotlinBuiltIns.isBuiltIn(f)) {
            // The parameter tested here is the first of f.a_5().U(), while the size test uses
            // f.U(). baseValueParameter supplies only the returned type.
            val parameterType = (Ls.z_2.u2(f.a_5().U()) as st.T_2).getType()
            val primitiveType = i2.b_2.G(parameterType) as? JvmType.Primitive
            if (primitiveType?.i == JvmPrimitiveType.INT) {
                val overridden = BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                if (overridden != null) {
                    val overriddenType = i2.b_2.G((Ls.z_2.u2(overridden.a_5().U()) as st.T_2).getType())
                    val overriddenContainer = overridden.g_3()
                    // The overridden method's container must match StandardNames.FqNames.mutableCollection.i() and its parameter
                    // must be java/lang/Object; then the G0-converted type replaces the declared
                    // one.
                    if (Ut.e_2.h(overriddenContainer) == StandardNames.FqNames.mutableCollection.i() && overriddenType is JvmType.Object &&
                        overriddenType.i == "java/lang/Object"
                    ) {
                        return i2.b_2.G(si.o_2.G0((baseValueParameter as st.T_2).getType()))
                    }
                }
            }
        }
    }
    // This is reached whenever the remove case did not return, including every method not named
    // remove. Example: two entries in f.U() return the declared mapping here.
    if (f.U().size != 1) {
        return i2.b_2.G((baseValueParameter as st.T_2).getType())
    }
    val container = f.g_3() as? ClassDescriptor
        ?: return i2.b_2.G((baseValueParameter as st.T_2).getType())
    // parameterClass comes from the first entry of f.U() through getType().H().g(). Any result
    // that is not a ClassDescriptor counts as null and ends in the declared mapping.
    val parameterClass = (Ls.z_2.u2(f.U()) as st.T_2).getType().H().g() as? ClassDescriptor
    // A single-parameter method gets the G0-converted type only when KotlinBuiltIns.getPrimitiveType finds the container
    // and the container and the parameter's class share the same Ut.e_2.g value.
    if (parameterClass == null || KotlinBuiltIns.getPrimitiveType(container) == null ||
        Ut.e_2.g(container) != Ut.e_2.g(parameterClass)
    ) {
        return i2.b_2.G((baseValueParameter as st.T_2).getType())
    }
    return i2.b_2.G(si.o_2.G0((baseValueParameter as st.T_2).getType()))
}

/**
 * The function returns the RewardsState from rememberSaveableState with an empty inputs array and
 * RewardsState.saver, using SignatureViewHolder(0, 0, source) as the factory. The two opening Z
 * calls are answered by the two p(false) calls in reverse order.
 */
fun rememberRewardItems(
    source: RewardItemsSource,
    composer: e0.k_2,
    changed: Int,
    defaults: Int,
): RewardsState {
    val scopeState = composer
    scopeState.Z(-2140705302)
    val inputs = arrayOfNulls<Any>(0)
    val saver = RewardsState.saver
    scopeState.Z(8837760)
    // invalid ors one test per slot of changed (0xe, 0x70, 0x380), and the infix or evaluates all
    // three. For source's slot, changed = 0 gives 0 xor 0x180 = 384 > 256, so h(source) decides.
    // changed = 0x100 makes (changed and 0x180) = 256, so invalid is true. changed = 0x180 makes
    // both tests false.
    val invalid = (((changed and 0xe) xor 6) > 4 && scopeState.d(0) || (changed and 6) == 4) or
        (((changed and 0x70) xor 0x30) > 32 && scopeState.d(0) || (changed and 0x30) == 32) or
        (((changed and 0x380) xor 0x180) > 256 && scopeState.h(source) || (changed and 0x180) == 256)
    var factory = scopeState.L()
    if (invalid || factory === Composer.Empty) {
        factory = SignatureViewHolder(0, 0, source)
        scopeState.k0(factory)
    }
    scopeState.p(false)
    val rewardState = ScreensKt.rememberSaveableState(inputs, saver, factory as bt.a_2, scopeState, 0, 4) as RewardsState
    scopeState.p(false)
    return rewardState
}

fun saturatingMinus(
    value: Long,
    origin: Long,
    unit: ru.d_2,
): Long {
    // Overflow is read from signs: the test is negative only when result's sign differs from
    // value's and matches origin's. Example: value = Long.MAX_VALUE and origin = -1 wrap to
    // Long.MIN_VALUE, which is negative like origin and unlike value.
    val result = value - origin
    // The subtraction overflowed.
    if (((result xor value) and (result xor origin).inv()) < 0L) {
        val milliseconds = ru.d_2.MILLISECONDS
        // For units that compare below MILLISECONDS, both values are split by unitsPerMillisecond
        // into quotient and remainder, and each part is subtracted separately. Since each value
        // equals quotient * unitsPerMillisecond + remainder, the parts sum to the true difference.
        // Example with 1000: for 2500 and -1300, the quotients 2 and -1 give 3 and the remainders
        // 500 and -300 give 800, i.e. 3800.
        if (unit.compareTo(milliseconds) < 0) {
            val unitsPerMillisecond = kq.o_2.g(1L, milliseconds, unit)
            val millisecondsDiff = value / unitsPerMillisecond - origin / unitsPerMillisecond
            val remainderDiff = value % unitsPerMillisecond - origin % unitsPerMillisecond
            return ru.a_2.g(ru.c_2.g(millisecondsDiff, milliseconds), ru.c_2.g(remainderDiff, unit))
        }
        // Units at or above MILLISECONDS are not split: signOfDuration of the wrapped result picks
        // E or D, which is then passed to ru.a_2.j.
        return ru.a_2.j(signOfDuration(result))
    }
    // Without overflow, the raw difference is passed with unit to ru.c_2.g.
    return ru.c_2.g(result, unit)
}
