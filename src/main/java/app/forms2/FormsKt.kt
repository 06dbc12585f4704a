package app.forms2

import Dp.g0_2
import Id.P0_2
import U.w1_2
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.forms.ui.models.FormItemUI
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.messages.threadinfo.f1_2
import app.answers.FormStatus

/**
 * Chip for one response-status filter.
 */
fun FilterBar(
    filter: FormStatus,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-724832491)
    // 0xc00 is always set. 0x493 masks bits 0x1, 0x2, 0x10, 0x80 and 0x400, and equals 1170 only
    // with 0x2, 0x10, 0x80 and 0x400 set and 0x1 clear, e.g. onClick giving 16 and selected giving
    // 128.
    val dirty = changed or
        (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changed(selected)) 256 else 128) or
        0xc00
    val appliedModifier: androidx.compose.ui.Modifier?
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        appliedModifier = modifier
    } else {
        appliedModifier = androidx.compose.ui.Modifier
        // The chip content is FormItemContent(filter, 1), so filter must have ordinal 0 or 1.
        ku.a_2.a(
            onClick,
            appliedModifier,
            selected,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 1450996675, true, FormItemContent(filter, 1)),
            composerImpl,
            ((dirty shr 3) and 0xe) or 0xc30 or (dirty and 0x380),
            0,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Stores the original arguments with the incoming changed, not dirty.
        scope.updateScope(P0_2(filter, onClick, selected, appliedModifier, changed))
    }
}

/**
 * Collects the view model's state and shows [FormsScreen] with it.
 */
fun FormList(
    onFormClick: (FormItemUI) -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    viewModel: FormsViewModel,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1206592664)
    val dirty = changed or
        (if (composerImpl.changedInstance(onFormClick)) 4 else 2) or
        0x30 or
        (if (composerImpl.changed(viewModel)) 256 else 128)
    val appliedModifier: androidx.compose.ui.Modifier?
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        appliedModifier = modifier
    } else {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            appliedModifier = modifier
        } else {
            appliedModifier = androidx.compose.ui.Modifier
        }
        composerImpl.endDefaults()
        // The collected value must be a FormsPageState, or the cast throws.
        val state = kt.f_2.g(viewModel.state, composerImpl).value as FormsPageState
        composerImpl.startReplaceGroup(271620296)
        // The stored callback is reused unless viewModel changed, so onEvent stays the same object
        // across recompositions.
        val invalid = ((dirty and 0x380) xor 0x180) > 256 && composerImpl.changed(viewModel) || (dirty and 0x180) == 256
        var onEvent = composerImpl.rememberedValue()
        if (invalid || onEvent == androidx.compose.runtime.Composer.Empty) {
            // Forwards every FormEvent to FormsViewModel.add.
            onEvent = f1_2(1, viewModel, FormsViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 26)
            composerImpl.updateRememberedValue(onEvent)
        }
        composerImpl.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        FormsScreen(
            state,
            onFormClick,
            onEvent as (FormEvent) -> Unit,
            appliedModifier,
            composerImpl,
            ((dirty shl 3) and 0x70) or 0xc00,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(pf.g_2(onFormClick, appliedModifier, viewModel, changed, 2))
    }
}

/**
 * Forms page: runs the page effects, debounces the search query and lays out the content.
 */
@Suppress("UNCHECKED_CAST")
fun FormsScreen(
    state: FormsPageState,
    onFormClick: (FormItemUI) -> Unit,
    onEvent: (FormEvent) -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(266965567)
    // Each parameter's bits are computed only when the caller left that slot at zero.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFormClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    }
    val dirtyWithModifier = if ((changed and 0xc00) == 0) {
        dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    } else {
        dirty
    }
    if ((dirtyWithModifier and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val view = composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View
        val title = androidx.compose.ui.res.stringResource(2132018157, composerImpl, 0)
        // The title and initial effects share this constant key. The ward effect is keyed by
        // wardId and the search effect by the query value.
        val once = true
        composerImpl.startReplaceGroup(47238494)
        val titleChanged = composerImpl.changedInstance(view) or composerImpl.changed(title)
        var titleEffect = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (titleChanged || titleEffect == empty) {
            titleEffect = TitleEffect(view, title, null)
            composerImpl.updateRememberedValue(titleEffect)
        }
        composerImpl.endReplaceGroup()
        androidx.compose.runtime.LaunchedEffect(once, titleEffect as suspend CoroutineScope.() -> Unit, composerImpl, 0)

        // SearchDebounce reads this holder after its wait, so it calls the onEvent current at that
        // time.
        val onEventState = androidx.compose.runtime.rememberUpdatedState(onEvent, composerImpl,0)
        composerImpl.startReplaceGroup(47243064)
        var queryHolder = composerImpl.rememberedValue()
        if (queryHolder == empty) {
            // Created once with empty text and kept through L/k0 across recompositions.
            queryHolder = androidx.compose.runtime.mutableStateOf(g1.w_2(6, 0L, ""))
            composerImpl.updateRememberedValue(queryHolder)
        }
        val queryState = queryHolder as androidx.compose.runtime.MutableState<Any?>
        composerImpl.endReplaceGroup()

        // A new launcher per composition; the running effect keeps the one it started with.
        val searchLauncher = DebouncedSearchLauncher(onEventState, queryState)

        composerImpl.startReplaceGroup(47246713)
        var derivedHolder = composerImpl.rememberedValue()
        if (derivedHolder == empty) {
            derivedHolder = androidx.compose.runtime.derivedStateOf(app.chat.ui7.H_2(17, queryState))
            composerImpl.updateRememberedValue(derivedHolder)
        }
        val derivedState = derivedHolder as State<Any?>
        composerImpl.endReplaceGroup()

        val wardId = state.wardId
        composerImpl.startReplaceGroup(47250738)
        val wardChanged = composerImpl.changedInstance(state) or composerImpl.changed(onEventState)
        var wardEffect = composerImpl.rememberedValue()
        if (wardChanged || wardEffect == empty) {
            wardEffect = WardEffect(state, onEventState, null)
            composerImpl.updateRememberedValue(wardEffect)
        }
        composerImpl.endReplaceGroup()
        // Keyed by wardId, unlike the title and initial effects.
        androidx.compose.runtime.LaunchedEffect(wardId, wardEffect as suspend CoroutineScope.() -> Unit, composerImpl, 0)

        composerImpl.startReplaceGroup(47255272)
        val initialChanged = composerImpl.changedInstance(state) or composerImpl.changed(onEventState)
        var initialEffect = composerImpl.rememberedValue()
        if (initialChanged || initialEffect == empty) {
            initialEffect = InitialEffect(state, onEventState, null)
            composerImpl.updateRememberedValue(initialEffect)
        }
        composerImpl.endReplaceGroup()
        androidx.compose.runtime.LaunchedEffect(once, initialEffect as suspend CoroutineScope.() -> Unit, composerImpl, 0)

        val queryValue = queryState.value as g1.w_2
        // A new query value is a new key, and that run launches through the launcher built in the
        // same composition.
        val searchEffect: suspend CoroutineScope.() -> Unit = { searchLauncher.launch(this) }
        androidx.compose.runtime.LaunchedEffect(queryValue, searchEffect, composerImpl, 0)

        // Shifting by 9 moves the modifier bits 0x400 and 0x800 down to 0x2 and 0x4.
        w1_2.a(
            modifier, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 837857729, true, g0_2(state, onFormClick, onEvent, queryState, derivedState, 6)),
            composerImpl,
            (dirtyWithModifier shr 9) and 0xe,
            131070,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Stores the original arguments with the incoming changed, not dirtyWithModifier.
        scope.updateScope(Bp.e_2(state as Any, onFormClick as Any, onEvent as Any, modifier as Any?, changed, 22))
    }
}
