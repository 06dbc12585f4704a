@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat.organization

import U.H2_2
import U.I2_2
import U.J2_2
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
import overview.CallbackLambda
import overview.ContextEffect
import overview.OverviewState
import overview.OverviewTooltipContent
import overview.RewardsEffect
import overview.RewardsViewModel
import androidx.compose.ui.materialize
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

const val defaultIndexB = 0
const val defaultIndexA = 0
const val defaultIndexC = 0

fun RewardsScreen(
    state: OverviewState,
    filter: ClassFilter,
    onEvent: Function1<Any?, Any?>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val scopeState = composer as androidx.compose.runtime.Composer
    scopeState.startRestartGroup(33832206)
    // Each parameter takes a three-bit group of dirty: 4 when the composer sees a new value, 2
    // when it is the same; groups the caller already set are kept.
    var dirty = if ((changed and 6) == 0) (if (scopeState.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (scopeState.changed(filter)) 32 else 16)
    }
    // 0xc00 fixes the modifier's group, so the skip test below never depends on modifier.
    val dirtyFlags = (if ((changed and 0x180) == 0) dirty or (if (scopeState.changedInstance(onEvent)) 256 else 128) else dirty) or 0xc00
    val modifier2: androidx.compose.ui.Modifier?
    // Skips recomposition when no parameter changed.
    if ((dirtyFlags and 0x493) == 1170 && scopeState.skipping) {
        scopeState.skipToGroupEnd()
        modifier2 = modifier
    } else {
        val companion = androidx.compose.ui.Modifier
        val context = scopeState.consume(AndroidCompositionLocals_androidKt.b) as Context
        val empty = androidx.compose.runtime.Composer.Empty
        var coroutineScope = scopeState.rememberedValue()
        if (coroutineScope === empty) {
            coroutineScope = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, scopeState)
            scopeState.updateRememberedValue(coroutineScope)
        }
        val scope = coroutineScope as kotlinx.coroutines.CoroutineScope
        val refreshing = state.isRefreshing
        scopeState.startReplaceGroup(1336055758)
        val onEventDirty = dirtyFlags and 0x380
        var onRefresh = scopeState.rememberedValue()
        // Rebuilt only on first composition or when the onEvent group reads 256; onClick follows
        // the same rule.
        if (onEventDirty == 256 || onRefresh === empty) {
            onRefresh = ClickLambda(18, onEvent)
            scopeState.updateRememberedValue(onRefresh)
        }
        scopeState.endReplaceGroup()
        val pullRefreshState = Y.o_2.a(refreshing, onRefresh as Function0<Any?>, scopeState)
        val currentOnEvent = androidx.compose.runtime.rememberUpdatedState(onEvent, scopeState,0)
        val tooltipSpacing = A4_2.a
        val tooltipSpacingPx = (scopeState.consume(Q0.s0_2.h) as s1.c_2).j0(tooltipSpacing)
        val spacingChanged = scopeState.changed(tooltipSpacingPx)
        var positionProvider = scopeState.rememberedValue()
        // The provider depends on the pixel value, so a density change that alters the pixels
        // rebuilds it.
        if (spacingChanged || positionProvider === empty) {
            positionProvider = x4_2(tooltipSpacingPx)
            scopeState.updateRememberedValue(positionProvider)
        }
        val tooltipPositionProvider = positionProvider as x4_2
        val mutatorMutex = c0.u_2.a
        val mutexChanged = scopeState.changed(mutatorMutex)
        var tooltipState = scopeState.rememberedValue()
        if (mutexChanged || tooltipState === empty) {
            tooltipState = F4_2(mutatorMutex)
            scopeState.updateRememberedValue(tooltipState)
        }
        val rewardsTooltipState = tooltipState as F4_2
        scopeState.startReplaceGroup(1336065301)
        // The effect is rebuilt when the filter group reads 32 or currentOnEvent changes, and it
        // is also launched keyed on filter.
        val effectChanged = ((dirtyFlags and 0x70) == 32) or scopeState.changed(currentOnEvent)
        var effect = scopeState.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = RewardsEffect(filter, currentOnEvent, null)
            scopeState.updateRememberedValue(effect)
        }
        scopeState.endReplaceGroup()
        androidx.compose.runtime.LaunchedEffect(filter, effect as Function2<Any?, Any?, Any?>, scopeState, 0)
        scopeState.startReplaceGroup(1336068840)
        var onClick = scopeState.rememberedValue()
        if (onEventDirty == 256 || onClick === empty) {
            onClick = ClickLambda(19, onEvent)
            scopeState.updateRememberedValue(onClick)
        }
        scopeState.endReplaceGroup()
        scopeState.startReplaceGroup(1336070701)
        val contextChanged = scopeState.changedInstance(context)
        var contextEffect = scopeState.rememberedValue()
        if (contextChanged || contextEffect === empty) {
            contextEffect = ContextEffect(context, null)
            scopeState.updateRememberedValue(contextEffect)
        }
        scopeState.endReplaceGroup()
        ChatUtilsKt.observeEvents(state.events, onClick as Function0<Any?>, contextEffect as Function2<Any?, Any?, Any?>, scopeState)
        // The same 16 serves as the horizontal padding and as the spacing between column children.
        val padding = 16f
        val boxModifier = ChatComposables.pullRefresh(
            UiHelpers.verticalScroll(
                companion.padding(padding.dp, 8f.dp).fillMaxSize(1.0f),
                UiHelpers.rememberScrollState(scopeState),
                true
            ),
            pullRefreshState
        )
        val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val boxHash = scopeState.compoundKeyHash
        val boxLocals = scopeState.currentCompositionLocalMap
        val boxMaterialized = scopeState.materialize(boxModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        scopeState.startReusableNode()
        // While inserting, a new node is created; otherwise the existing node is reused.
        if (scopeState.inserting) {
            scopeState.createNode(nodeFactory)
        } else {
            scopeState.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(boxLocals, setLocalMap)
        val setCompositeHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The composite hash is written only on insert or when it differs from the stored one.
        if (scopeState.inserting || scopeState.rememberedValue() != boxHash) {
            BooleanHashCombiner.updateCompositeHash(boxHash, scopeState, boxHash, setCompositeHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val columnModifier = companion.fillMaxSize(1.0f)
        val columnPolicy = G.A_2.a(G.m_2.g(padding), androidx.compose.ui.Alignment.Start, scopeState, 6)
        val columnHash = scopeState.compoundKeyHash
        val columnLocals = scopeState.currentCompositionLocalMap
        val columnMaterialized = scopeState.materialize(columnModifier)
        scopeState.startReusableNode()
        if (scopeState.inserting) {
            scopeState.createNode(nodeFactory)
        } else {
            scopeState.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(columnLocals, setLocalMap)
        if (scopeState.inserting || scopeState.rememberedValue() != columnHash) {
            BooleanHashCombiner.updateCompositeHash(columnHash, scopeState, columnHash, setCompositeHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(columnMaterialized, setModifier)
        showTooltipPopup(
            rewardsTooltipState,
            tooltipPositionProvider,
            androidx.compose.runtime.internal.composableLambda(scopeState, -1475304882, true, OverviewTooltipContent(state, 1)),
            null,
            androidx.compose.runtime.internal.composableLambda(scopeState, -2011218932, true, ComposableContentLambda(state, scope, rewardsTooltipState, 13)),
            scopeState,
            24960
        )
        showRewards(state.summary.rewards, null, scopeState, 0)
        // Closes the column; the next close ends the box, so the indicator below is a box child
        // laid over the column.
        scopeState.endNode()
        val indicatorModifier = boxScope.a(companion, androidx.compose.ui.Alignment.TopCenter)
        Y.h_2.a(state.isRefreshing, pullRefreshState, indicatorModifier, 0L, 0L, scopeState, 64, 56)
        scopeState.endNode()
        modifier2 = companion
    }
    val endRestartGroup = scopeState.endRestartGroup()
    if (endRestartGroup != null) {
        // A restart calls this again with the original changed bits.
        endRestartGroup.updateScope(RowContent(state, filter, onEvent, modifier2, changed, 19))
    }
}

fun showTooltipPopup(
    state: F4_2,
    positionProvider: x4_2,
    tooltip: androidx.compose.runtime.internal.ComposableLambda,
    modifier: androidx.compose.ui.Modifier?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val updateScopeState = composer as androidx.compose.runtime.Composer
    updateScopeState.startRestartGroup(-391805356)
    // Only state and positionProvider are compared; tooltip and content add no bits, and 0xc00
    // fixes the modifier group.
    val dirty = changed or (if (updateScopeState.changedInstance(state)) 4 else 2) or
        (if (updateScopeState.changed(positionProvider)) 32 else 16) or 0xc00
    val modifier2: androidx.compose.ui.Modifier?
    if ((dirty and 0x2493) == 9362 && updateScopeState.skipping) {
        updateScopeState.skipToGroupEnd()
        modifier2 = modifier
    } else {
        modifier2 = androidx.compose.ui.Modifier
        updateScopeState.startReplaceGroup(-376422594)
        val empty = androidx.compose.runtime.Composer.Empty
        // The measured tooltip size starts at zero and survives recompositions.
        var tooltipSize = updateScopeState.rememberedValue()
        if (tooltipSize === empty) {
            tooltipSize = androidx.compose.runtime.mutableStateOf(s1.l_2(0L))
            updateScopeState.updateRememberedValue(tooltipSize)
        }
        val sizeState = tooltipSize as androidx.compose.runtime.MutableState<Any?>
        updateScopeState.endReplaceGroup()
        val density = updateScopeState.consume(Q0.s0_2.h) as s1.c_2
        updateScopeState.startReplaceGroup(-376419237)
        var currentContent = updateScopeState.rememberedValue()
        // The content and tooltip are written into their holders only on first composition; later
        // values are not stored into them here.
        if (currentContent === empty) {
            currentContent = androidx.compose.runtime.mutableStateOf(content)
            updateScopeState.updateRememberedValue(currentContent)
        }
        val contentState = currentContent as Function2<Any?, Any?, Any?>
        var currentTooltip = BooleanHashCombiner.nextRememberedValue(-376417253, updateScopeState, false)
        if (currentTooltip === empty) {
            currentTooltip = androidx.compose.runtime.mutableStateOf(tooltip)
            updateScopeState.updateRememberedValue(currentTooltip)
        }
        val tooltipContentState = currentTooltip as Function2<Any?, Any?, Any?>
        updateScopeState.endReplaceGroup()
        A4_2.a(
            positionProvider,
            androidx.compose.runtime.internal.composableLambda(updateScopeState, -1105932983, true, MessagesComposeLambda(density, sizeState, contentState, tooltipContentState)),
            state,
            false,
            false,
            androidx.compose.runtime.internal.composableLambda(updateScopeState, 415647023, true, ComposeLambda(17, sizeState, contentState)),
            updateScopeState,
            ((dirty shl 6) and 0x380) or (((dirty shr 3) and 0xe) or 0x180030) or 0xc00
        )
    }
    val updateScope = updateScopeState.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(AttachmentActionDispatcher(state, positionProvider, tooltip, modifier2, content, changed, 13))
    }
}

fun FilterSection(
    filter: ClassFilter,
    viewModel: RewardsViewModel,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val scopeState = composer as androidx.compose.runtime.Composer
    scopeState.startRestartGroup(1264546745)
    val dirty = (if (scopeState.changed(filter)) 4 else 2) or changed or (if (scopeState.changedInstance(viewModel)) 32 else 16)
    if ((dirty and 0x13) == 18 && scopeState.skipping) {
        scopeState.skipToGroupEnd()
    } else {
        scopeState.startDefaults()
        if ((changed and 1) != 0 && !scopeState.defaultsInvalid) {
            scopeState.skipToGroupEnd()
        }
        scopeState.endDefaults()
        // The latest state is read on every composition of this function.
        val rememberState = AttachmentComposablesKt.collectAsState(viewModel.state, scopeState).getValue() as OverviewState
        scopeState.startReplaceGroup(-339511118)
        val viewModelChanged = scopeState.changedInstance(viewModel)
        var addReference = scopeState.rememberedValue()
        if (viewModelChanged || addReference === androidx.compose.runtime.Composer.Empty) {
            // The reference to viewModel.add is kept until the viewModel instance changes; every
            // screen event goes to add.
            addReference = ReferenceInvoker(1, viewModel, RewardsViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 1)
            scopeState.updateRememberedValue(addReference)
        }
        val onEvent = addReference as gt.g_2
        scopeState.endReplaceGroup()
        // Only the filter's bits are passed on, moved into RewardsScreen's second slot: a filter
        // group of 4 becomes 32. State and onEvent arrive as 0, so RewardsScreen compares them
        // itself.
        RewardsScreen(rememberState, filter, onEvent as Function1<Any?, Any?>, null, scopeState, (dirty shl 3) and 0x70)
    }
    val updateScope = scopeState.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(CallbackLambda(changed, 0, filter, viewModel))
    }
}

fun showRewards(
    rewards: List<*>,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val scopeState = composer as androidx.compose.runtime.Composer
    scopeState.startRestartGroup(-192161685)
    var modifier2 = modifier
    if ((((if (scopeState.changedInstance(rewards)) 4 else 2) or changed or 0x30) and 0x13) == 18 && scopeState.skipping) {
        scopeState.skipToGroupEnd()
    } else {
        modifier2 = androidx.compose.ui.Modifier
        ChipRowComposables.SectionCard(
            null,
            0.0f,
            androidx.compose.runtime.internal.composableLambda(scopeState, -557550230, true, ComposeBlockLambda(rewards)),
            scopeState,
            0x180000,
            63
        )
    }
    val updateScope = scopeState.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(CallbackLambda(changed, 1, rewards, modifier2))
    }
}

fun showTitledHeader(
    title: String,
    changedIndex: Int,
    modifier: androidx.compose.ui.Modifier?,
    subtitle: String?,
    enabled: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val scopeState = composer as androidx.compose.runtime.Composer
    scopeState.startRestartGroup(-1508781952)
    val dirty = changed or (if (scopeState.changed(title)) 4 else 2) or (if (scopeState.changed(changedIndex)) 32 else 16) or 0x180 or
        (if (scopeState.changed(subtitle)) 2048 else 1024) or (if (scopeState.changed(enabled)) 16384 else 8192)
    val modifier2: androidx.compose.ui.Modifier?
    if ((dirty and 0x2493) == 9362 && scopeState.skipping) {
        scopeState.skipToGroupEnd()
        modifier2 = modifier
    } else {
        val companion = androidx.compose.ui.Modifier
        val verticalArrangement = G.m_2.c
        val centerHorizontally = androidx.compose.ui.Alignment.Start
        val columnPolicy = G.A_2.a(verticalArrangement, centerHorizontally, scopeState, 54)
        val columnHash = scopeState.compoundKeyHash
        val columnLocals = scopeState.currentCompositionLocalMap
        val columnMaterialized = scopeState.materialize(companion)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        scopeState.startReusableNode()
        if (scopeState.inserting) {
            scopeState.createNode(nodeFactory)
        } else {
            scopeState.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(columnLocals, setLocalMap)
        val setCompositeHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (scopeState.inserting || scopeState.rememberedValue() != columnHash) {
            BooleanHashCombiner.updateCompositeHash(columnHash, scopeState, columnHash, setCompositeHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(columnMaterialized, setModifier)
        val rowPolicy = G.E0_2.a(G.m_2.h(8f, centerHorizontally), androidx.compose.ui.Alignment.CenterVertically, scopeState, 54)
        val rowHash = scopeState.compoundKeyHash
        val rowLocals = scopeState.currentCompositionLocalMap
        val rowMaterialized = scopeState.materialize(companion)
        scopeState.startReusableNode()
        if (scopeState.inserting) {
            scopeState.createNode(nodeFactory)
        } else {
            scopeState.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(rowLocals, setLocalMap)
        if (scopeState.inserting || scopeState.rememberedValue() != rowHash) {
            BooleanHashCombiner.updateCompositeHash(rowHash, scopeState, rowHash, setCompositeHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(scopeState).set(rowMaterialized, setModifier)
        ImageComposables.RemoteIcon(
            subtitle,
            companion.size(16f.dp),
            null,
            androidx.compose.runtime.internal.composableLambda(scopeState, -1991122392, true, SchoolPostsItemContent(1, enabled)),
            scopeState,
            ((dirty shr 9) and 0xe) or 0xc30,
            4
        )
        val typographyLocal = J2_2.b
        val titleStyle = (scopeState.consume(typographyLocal) as I2_2).h
        // The title is drawn grey when disabled; dirty and 0xe passes the title's own change bits
        // on.
        H2_2.b(
            title, null, if (enabled) ThemeColors.primary else GreyColors.medium, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            null, titleStyle, scopeState, dirty and 0xe, 3120, 55290
        )
        scopeState.endNode()
        val countModifier = companion.padding(start = 24f.dp)
        // changedIndex is passed twice: as a separate argument and as the only format argument.
        val countText = androidx.compose.ui.res.pluralStringResource(2131886109, changedIndex, arrayOf<Any>(changedIndex), scopeState, 0)
        val countStyle = (scopeState.consume(typographyLocal) as I2_2).j
        H2_2.b(
            countText, countModifier, if (enabled) ThemeColors.secondary else GreyColors.medium, 0L, null, 0L, null, 0L, 2,
            false, 1, 0, null, countStyle, scopeState, 48, 3120, 55288
        )
        scopeState.endNode()
        modifier2 = companion
    }
    val updateScope = scopeState.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(TitleRowContent(title, changedIndex, modifier2, subtitle, enabled, changed))
    }
}

fun showTotalRow(
    name: String,
    changedIndex: Int,
    onTotalClick: Function0<Any?>,
    modifier: androidx.compose.ui.Modifier?,
    subtitle: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val endRestartGroup = composer as androidx.compose.runtime.Composer
    endRestartGroup.startRestartGroup(497091530)
    val modifier2: androidx.compose.ui.Modifier?
    if (((changed or (if (endRestartGroup.changed(name)) 4 else 2) or (if (endRestartGroup.changed(changedIndex)) 32 else 16) or
            (if (endRestartGroup.changedInstance(onTotalClick)) 256 else 128) or 0xc00 or
            (if (endRestartGroup.changed(subtitle)) 16384 else 8192)) and 0x2493) == 9362 && endRestartGroup.skipping
    ) {
        endRestartGroup.skipToGroupEnd()
        modifier2 = modifier
    } else {
        modifier2 = androidx.compose.ui.Modifier
        ChipRowComposables.SectionCard(
            null,
            0.0f,
            androidx.compose.runtime.internal.composableLambda(endRestartGroup, -1017721813, true, ItemContentLambda(changedIndex, onTotalClick, name, subtitle)),
            endRestartGroup,
            0x180000,
            63
        )
    }
    val scopeState = endRestartGroup.endRestartGroup()
    if (scopeState != null) {
        scopeState.updateScope(RowContent(name, changedIndex, onTotalClick, modifier2, subtitle, changed))
    }
}

// Returns the value of a finished future at once; otherwise suspends until it completes and cancels it with the coroutine.
fun <T> awaitFuture(future: com.google.common.util.concurrent.ListenableFuture<T>, continuation: kotlin.coroutines.Continuation<T>): Any? {
    if (future.isDone()) {
        try {
            return x1.h_2.g(future)
        } catch (e: ExecutionException) {
            // Rethrows the failure's cause so callers see the original exception; an
            // ExecutionException without a cause ends in a NullPointerException from the !!.
            throw e.cause!!
        }
    }
    val cancellable = kotlinx.coroutines.CancellableContinuationImpl(hi.h0_2.u(continuation), 1)
    future.a(L4.k_2(future, cancellable, 1), x1.m_2.INSTANCE)
    cancellable.invokeOnCancellation(e0.P0_2(future, 28) as (Throwable?) -> Unit)
    return cancellable.getResult()
}

fun hasConflictingParameters(
    superDescriptor: CallableDescriptor,
    subDescriptor: CallableDescriptor,
): Boolean {
    // Only this pair of descriptor kinds is compared; any other pair counts as no conflict.
    if (subDescriptor is At.f_2 && superDescriptor is FunctionDescriptor) {
        subDescriptor.U().size
        superDescriptor.U().size
        val subParameters = subDescriptor.a_5().U()
        val superParameters = superDescriptor.a_5().U()
        // Parameters are paired by position.
        for (pair in subParameters.zip(superParameters)) {
            val parameterPair = pair as Pair<*, *>
            val subParameter = parameterPair.first as ValueParameterDescriptor
            val superParameter = parameterPair.second as ValueParameterDescriptor
            val isSubPrimitive = getBoxedValueType(subDescriptor as FunctionDescriptor, subParameter) is Gt.j_2
            // A conflict is a position where exactly one side maps to a Gt.j_2.
            if (isSubPrimitive != getBoxedValueType(superDescriptor, superParameter) is Gt.j_2) {
                return true
            }
        }
    }
    return false
}

fun createStrokePaint(strokeColor: Int, strokeWidth: Float): Paint? {
    // Zero, negative or NaN widths give null, so callers must handle having no paint.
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

/**
 * Zero counts as non-negative and yields ru.a_2.D.
 */
fun signOfDuration(d: Long): Long {
    return if (d < 0L) {
        ru.a_2.E
    } else {
        ru.a_2.D
    }
}

fun getBoxedValueType(
    f: FunctionDescriptor,
    baseValueParameter: ValueParameterDescriptor,
): Gt.k_2 {
    // A Java remove(int) that overrides a remove(Object) of a builtin collection keeps the boxed parameter type.
    if ((f as st.l_2).getName().asString() == "remove" && f.U().size == 1) {
        // Skipped when the container is an At.c_2 or mt.i_2.z(f) holds.
        if (Ut.e_2.k(f).g_3() !is At.c_2 && !mt.i_2.z(f)) {
            val parameterType = (f.a_5().U().single() as st.T_2).getType()
            val primitiveType = i2.b_2.G(parameterType) as? Gt.j_2
            // Only an int parameter qualifies.
            if (primitiveType?.i == Vt.b_2.INT) {
                val overridden = yt.e_2.a(f)
                if (overridden != null) {
                    val overriddenType = i2.b_2.G((overridden.a_5().U().single() as st.T_2).getType())
                    val overriddenContainer = overridden.g_3()
                    // The overridden method's container must match mt.o_2.K.i() and its parameter
                    // must be java/lang/Object; then the G0-converted type replaces the declared
                    // one.
                    if (Ut.e_2.h(overriddenContainer) == mt.o_2.K.i() && overriddenType is Gt.i_2 &&
                        overriddenType.i == "java/lang/Object"
                    ) {
                        return i2.b_2.G(si.o_2.G0((baseValueParameter as st.T_2).getType()))
                    }
                }
            }
        }
    }
    // Methods without exactly one parameter map the parameter's declared type unchanged.
    if (f.U().size != 1) {
        return i2.b_2.G((baseValueParameter as st.T_2).getType())
    }
    val container = f.g_3() as? ClassDescriptor
        ?: return i2.b_2.G((baseValueParameter as st.T_2).getType())
    val parameterClass = (f.U().single() as st.T_2).getType().H().g() as? ClassDescriptor
    // A single-parameter method gets the G0-converted type only when mt.i_2.t finds the container
    // and the container and the parameter's class share the same Ut.e_2.g value.
    if (parameterClass == null || mt.i_2.t(container) == null ||
        Ut.e_2.g(container) != Ut.e_2.g(parameterClass)
    ) {
        return i2.b_2.G((baseValueParameter as st.T_2).getType())
    }
    return i2.b_2.G(si.o_2.G0((baseValueParameter as st.T_2).getType()))
}

fun rememberRewardItems(
    source: RewardItemsSource,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
): RewardsState {
    val scopeState = composer as androidx.compose.runtime.Composer
    scopeState.startReplaceGroup(-2140705302)
    val inputs = arrayOfNulls<Any>(0)
    val saver = RewardsState.saver
    scopeState.startReplaceGroup(8837760)
    // Each three-bit group of changed forces a new factory when it reads 4 (32, 256 in its
    // position); otherwise, unless the xor test rules it out, the composer's own comparison
    // decides. The first two groups compare a constant 0, so their composer check never sees a new
    // value.
    val invalid = (((changed and 0xe) xor 6) > 4 && scopeState.changed(0) || (changed and 6) == 4) or
        (((changed and 0x70) xor 0x30) > 32 && scopeState.changed(0) || (changed and 0x30) == 32) or
        (((changed and 0x380) xor 0x180) > 256 && scopeState.changedInstance(source) || (changed and 0x180) == 256)
    var factory = scopeState.rememberedValue()
    if (invalid || factory === androidx.compose.runtime.Composer.Empty) {
        // The factory captures source, so a new source means a new factory for the saveable state.
        factory = SignatureViewHolder(0, 0, source)
        scopeState.updateRememberedValue(factory)
    }
    scopeState.endReplaceGroup()
    val rewardState = ScreensKt.rememberSaveableState(inputs, saver, factory as Function0<Any?>, scopeState, 0, 4) as RewardsState
    scopeState.endReplaceGroup()
    return rewardState
}

fun saturatingMinus(
    value: Long,
    origin: Long,
    unit: kotlin.time.DurationUnit,
): Long {
    // Signed subtraction overflows only when value and origin differ in sign and the result's sign
    // differs from value's; the test below checks exactly that.
    val result = value - origin
    // The subtraction overflowed.
    if (((result xor value) and (result xor origin).inv()) < 0L) {
        val milliseconds = kotlin.time.DurationUnit.MILLISECONDS
        // Units finer than a millisecond split each operand into whole milliseconds and a
        // remainder, so both partial differences fit in a Long. With nanoseconds (1,000,000 per
        // millisecond), value 3,700,000 and origin 1,200,000 give 3 - 1 = 2 ms plus 700,000 -
        // 200,000 = 500,000 ns.
        if (unit.compareTo(milliseconds) < 0) {
            val unitsPerMillisecond = kq.o_2.g(1L, milliseconds, unit)
            val millisecondsDiff = value / unitsPerMillisecond - origin / unitsPerMillisecond
            val remainderDiff = value % unitsPerMillisecond - origin % unitsPerMillisecond
            return ru.a_2.g(ru.c_2.g(millisecondsDiff, milliseconds), ru.c_2.g(remainderDiff, unit))
        }
        // For milliseconds or coarser units the result is built from the sign of the wrapped
        // difference, which is the reverse of the true difference's sign.
        return ru.a_2.j(signOfDuration(result))
    }
    return ru.c_2.g(result, unit)
}
