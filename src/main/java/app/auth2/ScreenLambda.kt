package app.auth2

import accessibility.SemanticsLambda
import actions.BackLambda
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import appbar.AppBarBehavior
import bars.Bars
import channels.ChannelsViewModel
import common.CommonComposables
import common.ContentLambda
import common.EffectLambda
import common.ResultLambda
import common.SelectionLambda
import common.TitleLambda
import content.SlotLambda
import controls.Controller
import dialogs.Dialogs
import folders.FolderScreens
import forms.FormState
import header.HeaderState
import header.Headers
import items.ItemDetails
import items.ItemSingletons
import motion.OffsetLambda
import palette.Palette
import permissioncheck.PermissionEffects
import permissions.PermissionRequester
import prompts.PromptState
import records.RecordState
import search.SearchState
import selection.SelectionState
import theme.AppColors
import theme.AppDimens
import theme.ThemeLocals
import titlebar.TitleBars
import transitions.Transitions
import widgets.ActionLambda

/**
 * Composable lambda shared by several screens; [kind] selects which body [invoke] renders.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Argument order differs from storage order: context becomes third and selection becomes
     * fourth, which matches the casts in the default branch. kind is fixed at 6, and no explicit
     * branch handles 6.
     */
    constructor(
        list: List<*>,
        onItemClick: Function1<*, *>,
        selection: SelectionState,
        context: Context,
        onSelectionChange: Function1<*, *>,
    ) : this(list, onItemClick, context, selection, onSelectionChange, 6)

    /**
     * innerContent is stored first and modifier second, which matches the casts in branch 3. kind
     * is fixed at 3.
     */
    constructor(
        modifier: r0.s_2,
        shape: O.f_2,
        scope: G.y0_2,
        innerContent: m0.b_2,
        outerContent: m0.b_2,
    ) : this(innerContent, modifier, shape, scope, outerContent, 3)

    /**
     * p1 is the composer and p2 carries the change bits. Each branch casts the five fields to the
     * types its kind expects and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierRoot = r0.p_2.b
        val empty = e0.j_2.a
        when (kind) {
            0 -> {
                val composer = p1 as e0.k_2
                // Skip when the parameters are unchanged and the composer allows it.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                (first as m0.b_2).invoke(composer, 0)
                val uiState: e0.g1_2<*> = fifth as e0.c0_2<*>
                // Only the ready branch builds the image and the animated content. Only the other
                // branch sets up the permission launchers, the prompt and the startup task.
                if ((uiState.value as ScreenUiState).isReady) {
                    val composerImpl = composer as e0.o_2
                    composerImpl.Z(-1255628097)
                    val animationKey = (uiState.value as ScreenUiState).animationKey
                    composerImpl.Z(-871783556)
                    val keyChanged = composerImpl.g(animationKey)
                    var rememberedTransition = composerImpl.L()
                    // Rebuilt when keyChanged is true or nothing was stored yet. Every other pass
                    // reuses the stored instance.
                    if (keyChanged || rememberedTransition === empty) {
                        val state = z.P_2(false)
                        rememberedTransition = state
                        // Created with false and switched to true before it is stored, so each new
                        // instance starts from a changed value.
                        state.c.value = true
                        composerImpl.k0(rememberedTransition)
                    }
                    val visibleState = rememberedTransition as z.P_2<*>
                    composerImpl.p(false)
                    val imageModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                    val contentScale = N0.j_2.a
                    H0.c_2.g(
                        com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231414, composerImpl, 0),
                        si.o_2.Z0(composerImpl, 2132017345), imageModifier, null, contentScale, 0.0f, null,
                        composerImpl, 24960, 104)
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                    val measurePolicy = G.t_2.d(r0.d_2.I, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = r0.a_2.d(composerImpl, boxModifier)
                    val nodeFactory = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composerImpl, measurePolicy)
                    e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, composerImpl, materializedModifier)
                    val easing = z.A_2.b
                    val slideSpec = z.f_2.l(1000, 0, easing, 2)
                    composerImpl.Z(-1016688059)
                    var rememberedOffset = composerImpl.L()
                    // No key is checked here, so only the first pass builds OffsetLambda(24).
                    // Later passes reuse it.
                    if (rememberedOffset === empty) {
                        rememberedOffset = OffsetLambda(24)
                        composerImpl.k0(rememberedOffset)
                    }
                    val initialOffset = rememberedOffset as Function1<*, *>
                    composerImpl.p(false)
                    val enterTransition: y.H_2 = androidx.compose.animation.c_2.j(initialOffset, slideSpec)
                        .a(androidx.compose.animation.c_2.e(z.f_2.l(1000, 0, easing, 2), 2))
                    val animatedContent = ScreenSingletons.animatedContent
                    Transitions.animatedContent(visibleState, null, enterTransition, null, null, composerImpl, 196608)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as e0.o_2
                    composerImpl.Z(-1253496320)
                    composerImpl.Z(-871717490)
                    val viewModel = second as ScreenViewModel
                    val viewModelChanged = composerImpl.h(viewModel)
                    var rememberedCallback = composerImpl.L()
                    // The later blocks use permissionCallback as a key, so replacing the view
                    // model rebuilds them in turn.
                    if (viewModelChanged || rememberedCallback === empty) {
                        rememberedCallback = ViewModelLambda(viewModel, 0)
                        composerImpl.k0(rememberedCallback)
                    }
                    val permissionCallback = rememberedCallback as Function1<*, *>
                    composerImpl.p(false)
                    composerImpl.Z(151440417)
                    val permissionContract = i.a_2(3)
                    composerImpl.Z(-720723331)
                    val callbackChanged = composerImpl.f(permissionCallback)
                    var rememberedResult = composerImpl.L()
                    if (callbackChanged || rememberedResult === empty) {
                        rememberedResult = ResultLambda(1, permissionCallback)
                        composerImpl.k0(rememberedResult)
                    }
                    val onPermissionResult = rememberedResult as Function1<*, *>
                    composerImpl.p(false)
                    val permissionLauncher = wk.b_2.Q(permissionContract, onPermissionResult, composerImpl, 0)
                    val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
                    val settingsContract = i.a_2(4)
                    composerImpl.Z(-720716451)
                    // Unlike the permission result, the settings result also depends on context,
                    // so a new Context rebuilds it too.
                    val settingsChanged = composerImpl.f(permissionCallback) or composerImpl.h(context)
                    var rememberedSettingsResult = composerImpl.L()
                    if (settingsChanged || rememberedSettingsResult === empty) {
                        rememberedSettingsResult = PermissionResultLambda(permissionCallback, context, 0)
                        composerImpl.k0(rememberedSettingsResult)
                    }
                    val onSettingsResult = rememberedSettingsResult as Function1<*, *>
                    composerImpl.p(false)
                    val settingsLauncher = wk.b_2.Q(settingsContract, onSettingsResult, composerImpl, 0)
                    composerImpl.Z(-720711146)
                    // Rebuilt whenever either launcher or the shared callback changes, so the
                    // requester never keeps a launcher from an earlier pass.
                    val launchersChanged = composerImpl.f(permissionCallback) or
                        composerImpl.f(permissionLauncher) or composerImpl.f(settingsLauncher)
                    var rememberedRequester = composerImpl.L()
                    if (launchersChanged || rememberedRequester === empty) {
                        // Both launchers must already exist at this point, so this block has to
                        // stay after the two launcher blocks. permissionCallback fills both
                        // callback slots.
                        rememberedRequester = PermissionRequester(
                            permissionLauncher, settingsLauncher, permissionCallback, permissionCallback)
                        composerImpl.k0(rememberedRequester)
                    }
                    val requester = rememberedRequester as PermissionRequester
                    composerImpl.p(false)
                    composerImpl.Z(-720698839)
                    val requesterChanged = composerImpl.h(requester)
                    var rememberedEffect = composerImpl.L()
                    if (requesterChanged || rememberedEffect === empty) {
                        rememberedEffect = EffectLambda(requester, 4)
                        composerImpl.k0(rememberedEffect)
                    }
                    val onLifecycleEvent = rememberedEffect as Function1<*, *>
                    composerImpl.p(false)
                    // Called only after the requester and its lifecycle callback have been settled
                    // for this pass.
                    PermissionEffects.observePermission(requester, null, onLifecycleEvent, composerImpl, 8)
                    composerImpl.p(false)
                    // Read from the same uiState value that isReady came from above.
                    val prompt: PromptState = (uiState.value as ScreenUiState).prompt
                    composerImpl.Z(-871709104)
                    val viewModelChangedForPrompt = composerImpl.h(viewModel)
                    var rememberedDismiss = composerImpl.L()
                    if (viewModelChangedForPrompt || rememberedDismiss === empty) {
                        rememberedDismiss = ViewModelActionLambda(viewModel, 4)
                        composerImpl.k0(rememberedDismiss)
                    }
                    val onPromptDismiss = rememberedDismiss as Function0<*>
                    composerImpl.p(false)
                    composerImpl.Z(-871703501)
                    val requesterChangedForPrompt = composerImpl.h(requester)
                    val screenContext = third as Context
                    val promptChanged = requesterChangedForPrompt or composerImpl.h(screenContext)
                    var rememberedRequest = composerImpl.L()
                    if (promptChanged || rememberedRequest === empty) {
                        // Rebuilt when requester or screenContext changes, so the confirm action
                        // always uses the current requester.
                        rememberedRequest = RequestPermissionTask(requester, screenContext, null)
                        composerImpl.k0(rememberedRequest)
                    }
                    val onPromptConfirm = rememberedRequest as Function1<*, *>
                    composerImpl.p(false)
                    Dialogs.promptDialog(prompt, onPromptDismiss, onPromptConfirm, composerImpl, 0)
                    composerImpl.Z(-871699315)
                    val startupChanged = composerImpl.h(screenContext) or composerImpl.h(viewModel)
                    var rememberedStartup = composerImpl.L()
                    if (startupChanged || rememberedStartup === empty) {
                        // StartupTask is rebuilt only when screenContext or viewModel changes.
                        // Otherwise the stored task is passed on unchanged.
                        rememberedStartup = StartupTask(screenContext, viewModel, null)
                        composerImpl.k0(rememberedStartup)
                    }
                    val startup = rememberedStartup as Function2<*, *, *>
                    composerImpl.p(false)
                    e0.w_2.f(startup, composerImpl, true)
                    composerImpl.p(false)
                }
                // Runs after either branch, so the header is drawn whether or not the state is
                // ready.
                val headerModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), 0.0f, 48.0f, 0.0f, 0.0f, 13)
                Headers.header(fourth as HeaderState, headerModifier, ScreenSingletons.headerContent, composer, 432)
                return Unit
            }
            1 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val details = first as ItemDetails
                val title = details.title
                val itemContent = ItemSingletons.content
                val onPrimaryAction = fourth as Function0<*>
                val onSecondaryAction = fifth as Function0<*>
                // Both actions and the details go into one slot lambda, which titleBar receives as
                // its actions.
                val actions = m0.c_2.d(1316551279, SlotLambda(onPrimaryAction, details, onSecondaryAction, 2), composer)
                val behavior = third as AppBarBehavior
                TitleBars.titleBar(second as Function0<*>, actions, title, behavior, null, composer, 432)
                return Unit
            }
            2 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierRoot, first as G.x0_2)
                val composerImpl = composer as e0.o_2
                composerImpl.a0(1890788296)
                val owner: y2.s0_2 = C2.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: Wn.f_2 = lc.r_2.p(owner, composerImpl)
                composerImpl.a0(1729797275)
                // Owners that are y2.s_2 supply their own extras. Every other owner falls back to
                // B2.a_2.b.
                val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                val createdViewModel: y2.m0_2 = CommonComposables.obtainViewModel(
                    ChannelsViewModel::class.java, owner, null, factory, extras, composerImpl, 0)
                composerImpl.p(false)
                composerImpl.p(false)
                // obtainViewModel is typed as y2.m0_2, so if it produces any other type, this cast
                // throws ClassCastException.
                val channelsViewModel = createdViewModel as ChannelsViewModel
                FolderScreens.folderScreen(
                    second as Function1<*, *>, third as Function3<*, *, *, *>, fourth as Function0<*>,
                    fifth as Function1<*, *>, paddedModifier, false, channelsViewModel, composerImpl, 2293760, 0)
                return Unit
            }
            3 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val composerImpl = composer as e0.o_2
                composerImpl.Z(1100504142)
                var rememberedSemantics = composerImpl.L()
                // Like the offset in branch 0, this has no key, so only the first pass builds
                // SemanticsLambda(10).
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsLambda(10)
                    composerImpl.k0(rememberedSemantics)
                }
                val semanticsProperties = rememberedSemantics as Function1<*, *>
                composerImpl.p(false)
                // For kind 3, second holds the modifier placed there by the secondary constructor.
                val cardModifier = X0.n_2.b(second as r0.s_2, false, semanticsProperties)
                val elevation: a0.a0_2 = app.chat.navigation.G2_2.q(62, (composerImpl.j(ThemeLocals.localDimens) as AppDimens).cardElevation)
                val colors: app.chat.navigation.X = app.chat.navigation.G2_2.p((composerImpl.j(ThemeLocals.localColors) as AppColors).cardColor, composerImpl, 0)
                val outerContent = fifth as m0.b_2
                val scope = fourth as G.y0_2
                val innerContent = first as m0.b_2
                // The scope and both content lambdas go into one slot, which becomes the content
                // argument of G2_2.f.
                val cardContent = m0.c_2.d(-1405960309, SlotLambda(scope, innerContent, outerContent, 4), composerImpl)
                app.chat.navigation.G2_2.f(cardModifier, third as O.f_2, colors, elevation, null, cardContent, composerImpl, 196608, 16)
                return Unit
            }
            4 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val containerColor = Palette.background
                val onAction = second as Function1<*, *>
                val topBar = m0.c_2.d(-589555280, ActionLambda(1, onAction), composer)
                val controller = third as Controller
                val formState = fourth as FormState
                val onChange = fifth as Function1<*, *>
                // The controller, form state and both callbacks are captured together in the body
                // slot. onAction is shared with the top bar.
                val body = m0.c_2.d(920682181, ContentLambda(3, controller, formState, onAction, onChange), composer)
                app.chat.navigation.M2_2.a(first as r0.s_2, topBar, null, null, null, 0, containerColor, 0L, null, body, composer,
                    806879280, 444)
                return Unit
            }
            5 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val record = first as RecordState
                val title = m0.c_2.d(-29074578, TitleLambda(record, 11), composer)
                val onBack = second as Function0<*>
                val navigationIcon = m0.c_2.d(986434932, BackLambda(3, onBack), composer)
                val searchState = third as SearchState
                val snackbarHost = fourth as app.chat.navigation.Z2_2
                val onSearch = fifth as Function1<*, *>
                Bars.topBar(title, null, 0L, 0.0f, null, null, navigationIcon,
                    m0.c_2.d(62133277, SlotLambda(searchState, snackbarHost, onSearch, 8), composer), composer,
                    14155782, 62)
                return Unit
            }
            else -> {
                // Reached for kind 6 from the secondary constructor and for any other value
                // outside 0 to 5. If the fields do not hold these types, the casts throw
                // ClassCastException.
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as e0.o_2
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val composerImpl = composer as e0.o_2
                composerImpl.Z(540918990)
                val selectionState = fourth as SelectionState
                val selectionChanged = composerImpl.h(selectionState)
                val context = third as Context
                val contextChanged = selectionChanged or composerImpl.h(context)
                val onSelectionChange = fifth as Function1<*, *>
                val anyChanged = contextChanged or composerImpl.f(onSelectionChange)
                var rememberedSelection = composerImpl.L()
                // Rebuilt when the selection state, context or callback changes, so onSelect never
                // holds an earlier one.
                if (anyChanged || rememberedSelection === empty) {
                    rememberedSelection = SelectionLambda(selectionState, context, onSelectionChange, 16)
                    composerImpl.k0(rememberedSelection)
                }
                val onSelect = rememberedSelection as Function1<*, *>
                composerImpl.p(false)
                val onItemClick = second as Function1<*, *>
                CommonComposables.itemList(first as List<*>, onItemClick, onSelect, null, null, composerImpl, 8)
                return Unit
            }
        }
    }
}
