/*
 * Wires the forms page together: FormList reads the view model's state and binds its add method as
 * the event handler, FormsScreen holds the search field state and runs the page effects, and
 * FilterBar shows one status chip labelled by FormItemContent index 1. Each function follows one
 * pattern: build a dirty mask from its arguments, call T() instead of the content calls when the
 * mask and A() allow it, and finally store an object built from the arguments and original changed
 * value in scope.d. Cached values are read with L(), compared with Composer.Empty and replaced
 * through k0().
 */
package app.forms2

import Dp.g0_2
import Id.P0_2
import U.w1_2
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.announcement.details.MultipleChoiceListener
import com.branelor.forms.ui.models.FormItemUI
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.messages.threadinfo.f1_2
import app.answers.FormStatus
import e0.A
import e0.L
import e0.T
import e0.V
import e0.Z
import e0.b0
import e0.d
import e0.f
import e0.g
import e0.h
import e0.j
import e0.k0
import e0.o
import e0.p
import e0.q
import e0.t
import e0.u
import e0.z
import ku.a
import androidx.compose.ui.platform.f
import androidx.compose.runtime.Composer

/**
 * Chip for one response-status filter.
 */
fun FilterBar(
    filter: FormStatus,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: r0.p_2?,
    composer: e0.k_2,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.b0(-724832491)
    // onClick sets 16 or 32 through h(), selected sets 128 or 256 through g(), and 0xc00 is always
    // set. Worked: changed 2 with h and g false gives 0xc92, and masking with 0x493 leaves 0x492 =
    // 1170, the value tested next.
    val dirty = changed or
        (if (composerImpl.h(onClick)) 32 else 16) or
        (if (composerImpl.g(selected)) 256 else 128) or
        0xc00
    // On the 1170 path the passed modifier is kept for the stored arguments; on the other path
    // r0.p_2.b is used.
    val appliedModifier: r0.p_2?
    if ((dirty and 0x493) == 1170 && composerImpl.A()) {
        composerImpl.T()
        appliedModifier = modifier
    } else {
        // The chip's flags move onClick's bits down by 3 (32 becomes 4) and keep selected's 0x380
        // bits in place.
        appliedModifier = r0.p_2.b
        ku.a_2.a(
            onClick,
            appliedModifier,
            selected,
            m0.c_2.d(1450996675, FormItemContent(filter, 1), composerImpl),
            composerImpl,
            ((dirty shr 3) and 0xe) or 0xc30 or (dirty and 0x380),
            0,
        )
    }
    // The object is stored in scope.d only when t() returns a scope.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = P0_2(filter, onClick, selected, appliedModifier, changed)
    }
}

/**
 * Collects the view model's state and shows [FormsScreen] with it.
 */
fun FormList(
    onFormClick: (FormItemUI) -> Unit,
    modifier: r0.p_2?,
    viewModel: FormsViewModel,
    composer: e0.k_2,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.b0(1206592664)
    // onFormClick sets 2 or 4 and viewModel 128 or 256; 0x30 is always set.
    val dirty = changed or
        (if (composerImpl.h(onFormClick)) 4 else 2) or
        0x30 or
        (if (composerImpl.f(viewModel)) 256 else 128)
    // A masked value of 146 (0x92) with A() true calls T() and skips the content.
    val appliedModifier: r0.p_2?
    if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.T()
        appliedModifier = modifier
    } else {
        // Between V() and q(), bit 1 of changed with z() false keeps the given modifier; otherwise
        // r0.p_2.b replaces it.
        composerImpl.V()
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.T()
            appliedModifier = modifier
        } else {
            appliedModifier = r0.p_2.b
        }
        composerImpl.q()
        // The value from kt.f_2.g over viewModel.state is cast to FormsPageState; any other type
        // throws.
        val state = kt.f_2.g(viewModel.state, composerImpl).value as FormsPageState
        composerImpl.Z(271620296)
        // Worked: if f(viewModel) set 256, (dirty and 0x180) is 256 and the handler is rebuilt;
        // with 128, 0x80 xor 0x180 is 256, not above 256, so the cached handler is kept unless the
        // slot is Composer.Empty.
        val invalid = ((dirty and 0x380) xor 0x180) > 256 && composerImpl.f(viewModel) || (dirty and 0x180) == 256
        var onEvent = composerImpl.L()
        if (invalid || onEvent == Composer.Empty) {
            // The handler is an f1_2 bound to viewModel and its add method, stored with k0() and
            // reused while neither condition holds.
            onEvent = f1_2(1, viewModel, FormsViewModel::class.java, "add", "add(Ljava/lang/Object;)V", 0, 26)
            composerImpl.k0(onEvent)
        }
        composerImpl.p(false)
        // ((dirty shl 3) and 0x70) moves onFormClick's 2 or 4 to 16 or 32, the bits FormsScreen
        // tests with 0x30; setting 0xc00 means FormsScreen skips its own f(modifier) check.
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
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = MultipleChoiceListener(onFormClick, appliedModifier, viewModel, changed, 2)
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
    modifier: r0.p_2?,
    composer: e0.k_2,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.b0(266965567)
    // Each argument's two bits are computed only when the caller left them zero; otherwise the
    // caller's bits are used as given.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onFormClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onEvent)) 256 else 128)
    }
    val dirtyWithModifier = if ((changed and 0xc00) == 0) {
        dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
    } else {
        dirty
    }
    // Same 1170 test as FilterBar, here over the state, onFormClick, onEvent and modifier bits.
    if ((dirtyWithModifier and 0x493) == 1170 && composerImpl.A()) {
        composerImpl.T()
    } else {
        // The View and title string feed TitleEffect, rebuilt only when h(view) or f(title)
        // returns true or the slot is empty.
        val view = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View
        val title = si.o_2.Z0(composerImpl, 2132018157)
        val once = true
        composerImpl.Z(47238494)
        val titleChanged = composerImpl.h(view) or composerImpl.f(title)
        var titleEffect = composerImpl.L()
        val empty = Composer.Empty
        if (titleChanged || titleEffect == empty) {
            titleEffect = TitleEffect(view, title, null)
            composerImpl.k0(titleEffect)
        }
        composerImpl.p(false)
        // Passed the constant once, where the ward effect gets wardId and the search effect the
        // current query value.
        e0.w_2.f(titleEffect as suspend CoroutineScope.() -> Unit, composerImpl, once)

        // SearchDebounce reads this holder's value when its delay ends, so it calls whichever
        // handler the holder has then.
        val onEventState = e0.w_2.A(onEvent, composerImpl)
        composerImpl.Z(47243064)
        // The query holder is created only when its slot is empty, starting from g1.w_2 with an
        // empty string, and this code never replaces it afterwards.
        var queryHolder = composerImpl.L()
        if (queryHolder == empty) {
            queryHolder = e0.w_2.u(g1.w_2(6, 0L, ""))
            composerImpl.k0(queryHolder)
        }
        val queryState = queryHolder as e0.c0_2<Any?>
        composerImpl.p(false)

        // A new launcher per composition; the running effect keeps the one it started with.
        val searchLauncher = DebouncedSearchLauncher(onEventState, queryState)

        composerImpl.Z(47246713)
        var derivedHolder = composerImpl.L()
        if (derivedHolder == empty) {
            // Built from queryState through app.chat.ui7.H_2 and, like the query holder, created
            // only when the slot is empty.
            derivedHolder = e0.w_2.o(app.chat.ui7.H_2(17, queryState))
            composerImpl.k0(derivedHolder)
        }
        val derivedState = derivedHolder as State<Any?>
        composerImpl.p(false)

        val wardId = state.wardId
        composerImpl.Z(47250738)
        // WardEffect captures state and onEventState and is rebuilt when h(state) or
        // f(onEventState) returns true.
        val wardChanged = composerImpl.h(state) or composerImpl.f(onEventState)
        var wardEffect = composerImpl.L()
        if (wardChanged || wardEffect == empty) {
            wardEffect = WardEffect(state, onEventState, null)
            composerImpl.k0(wardEffect)
        }
        composerImpl.p(false)
        // Passed wardId, so the ward id is the value handed alongside this effect.
        e0.w_2.f(wardEffect as suspend CoroutineScope.() -> Unit, composerImpl, wardId)

        composerImpl.Z(47255272)
        // InitialEffect is rebuilt under the same conditions as WardEffect but is passed the
        // constant once.
        val initialChanged = composerImpl.h(state) or composerImpl.f(onEventState)
        var initialEffect = composerImpl.L()
        if (initialChanged || initialEffect == empty) {
            initialEffect = InitialEffect(state, onEventState, null)
            composerImpl.k0(initialEffect)
        }
        composerImpl.p(false)
        e0.w_2.f(initialEffect as suspend CoroutineScope.() -> Unit, composerImpl, once)

        // The current query value is passed with searchEffect, whose lambda calls
        // searchLauncher.launch with its own CoroutineScope receiver.
        val queryValue = queryState.value as g1.w_2
        val searchEffect: suspend CoroutineScope.() -> Unit = { searchLauncher.launch(this) }
        e0.w_2.f(searchEffect, composerImpl, queryValue)

        // modifier's flag bits move down by 9, so 2048 becomes 4 and 1024 becomes 2; the content
        // lambda g0_2 receives state, both callbacks, the query holder and the derived state.
        w1_2.a(
            modifier, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            m0.c_2.d(837857729, g0_2(state, onFormClick, onEvent, queryState, derivedState, 6), composerImpl),
            composerImpl,
            (dirtyWithModifier shr 9) and 0xe,
            131070,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Bp.e_2(state as Any, onFormClick as Any, onEvent as Any, modifier as Any?, changed, 22)
    }
}
