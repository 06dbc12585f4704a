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
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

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
        modifier: androidx.compose.ui.Modifier,
        shape: O.f_2,
        scope: G.y0_2,
        innerContent: androidx.compose.runtime.internal.ComposableLambda,
        outerContent: androidx.compose.runtime.internal.ComposableLambda,
    ) : this(innerContent, modifier, shape, scope, outerContent, 3)

    /**
     * p1 is the composer and p2 carries the change bits. Each branch casts the five fields to the
     * types its kind expects and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierRoot = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Skip when the parameters are unchanged and the composer allows it.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                val uiState: androidx.compose.runtime.State<*> = fifth as androidx.compose.runtime.MutableState<*>
                // Only the ready branch builds the image and the animated content. Only the other
                // branch sets up the permission launchers, the prompt and the startup task.
                if ((uiState.value as ScreenUiState).isReady) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1255628097)
                    val animationKey = (uiState.value as ScreenUiState).animationKey
                    composerImpl.startReplaceGroup(-871783556)
                    val keyChanged = composerImpl.changed(animationKey)
                    var rememberedTransition = composerImpl.rememberedValue()
                    // Rebuilt when keyChanged is true or nothing was stored yet. Every other pass
                    // reuses the stored instance.
                    if (keyChanged || rememberedTransition === empty) {
                        val state = androidx.compose.animation.core.MutableTransitionState(false)
                        rememberedTransition = state
                        // Created with false and switched to true before it is stored, so each new
                        // instance starts from a changed value.
                        state.c.value = true
                        composerImpl.updateRememberedValue(rememberedTransition)
                    }
                    val visibleState = rememberedTransition as androidx.compose.animation.core.MutableTransitionState<*>
                    composerImpl.endReplaceGroup()
                    val imageModifier = modifierRoot.fillMaxSize(1.0f)
                    val contentScale = N0.j_2.a
                    H0.c_2.g(
                        com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231414, composerImpl, 0),
                        androidx.compose.ui.res.stringResource(2132017345, composerImpl, 0), imageModifier, null, contentScale, 0.0f, null,
                        composerImpl, 24960, 104)
                    val boxModifier = modifierRoot.fillMaxSize(1.0f)
                    val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.BottomCenter, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composerImpl.materialize(boxModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val easing = z.A_2.b
                    val slideSpec = androidx.compose.animation.core.tween(1000, 0, easing)
                    composerImpl.startReplaceGroup(-1016688059)
                    var rememberedOffset = composerImpl.rememberedValue()
                    // No key is checked here, so only the first pass builds OffsetLambda(24).
                    // Later passes reuse it.
                    if (rememberedOffset === empty) {
                        rememberedOffset = OffsetLambda(24)
                        composerImpl.updateRememberedValue(rememberedOffset)
                    }
                    val initialOffset = rememberedOffset as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val enterTransition: y.H_2 = androidx.compose.animation.c_2.j(initialOffset, slideSpec)
                        .a(androidx.compose.animation.c_2.e(androidx.compose.animation.core.tween(1000, 0, easing), 2))
                    val animatedContent = ScreenSingletons.animatedContent
                    Transitions.animatedContent(visibleState, null, enterTransition, null, null, composerImpl, 196608)
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1253496320)
                    composerImpl.startReplaceGroup(-871717490)
                    val viewModel = second as ScreenViewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var rememberedCallback = composerImpl.rememberedValue()
                    // The later blocks use permissionCallback as a key, so replacing the view
                    // model rebuilds them in turn.
                    if (viewModelChanged || rememberedCallback === empty) {
                        rememberedCallback = ViewModelLambda(viewModel, 0)
                        composerImpl.updateRememberedValue(rememberedCallback)
                    }
                    val permissionCallback = rememberedCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(151440417)
                    val permissionContract = i.a_2(3)
                    composerImpl.startReplaceGroup(-720723331)
                    val callbackChanged = composerImpl.changed(permissionCallback)
                    var rememberedResult = composerImpl.rememberedValue()
                    if (callbackChanged || rememberedResult === empty) {
                        rememberedResult = ResultLambda(1, permissionCallback)
                        composerImpl.updateRememberedValue(rememberedResult)
                    }
                    val onPermissionResult = rememberedResult as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val permissionLauncher = wk.b_2.Q(permissionContract, onPermissionResult, composerImpl, 0)
                    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val settingsContract = i.a_2(4)
                    composerImpl.startReplaceGroup(-720716451)
                    // Unlike the permission result, the settings result also depends on context,
                    // so a new Context rebuilds it too.
                    val settingsChanged = composerImpl.changed(permissionCallback) or composerImpl.changedInstance(context)
                    var rememberedSettingsResult = composerImpl.rememberedValue()
                    if (settingsChanged || rememberedSettingsResult === empty) {
                        rememberedSettingsResult = PermissionResultLambda(permissionCallback, context, 0)
                        composerImpl.updateRememberedValue(rememberedSettingsResult)
                    }
                    val onSettingsResult = rememberedSettingsResult as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val settingsLauncher = wk.b_2.Q(settingsContract, onSettingsResult, composerImpl, 0)
                    composerImpl.startReplaceGroup(-720711146)
                    // Rebuilt whenever either launcher or the shared callback changes, so the
                    // requester never keeps a launcher from an earlier pass.
                    val launchersChanged = composerImpl.changed(permissionCallback) or
                        composerImpl.changed(permissionLauncher) or composerImpl.changed(settingsLauncher)
                    var rememberedRequester = composerImpl.rememberedValue()
                    if (launchersChanged || rememberedRequester === empty) {
                        // Both launchers must already exist at this point, so this block has to
                        // stay after the two launcher blocks. permissionCallback fills both
                        // callback slots.
                        rememberedRequester = PermissionRequester(
                            permissionLauncher, settingsLauncher, permissionCallback, permissionCallback)
                        composerImpl.updateRememberedValue(rememberedRequester)
                    }
                    val requester = rememberedRequester as PermissionRequester
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-720698839)
                    val requesterChanged = composerImpl.changedInstance(requester)
                    var rememberedEffect = composerImpl.rememberedValue()
                    if (requesterChanged || rememberedEffect === empty) {
                        rememberedEffect = EffectLambda(requester, 4)
                        composerImpl.updateRememberedValue(rememberedEffect)
                    }
                    val onLifecycleEvent = rememberedEffect as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // Called only after the requester and its lifecycle callback have been settled
                    // for this pass.
                    PermissionEffects.observePermission(requester, null, onLifecycleEvent, composerImpl, 8)
                    composerImpl.endReplaceGroup()
                    // Read from the same uiState value that isReady came from above.
                    val prompt: PromptState = (uiState.value as ScreenUiState).prompt
                    composerImpl.startReplaceGroup(-871709104)
                    val viewModelChangedForPrompt = composerImpl.changedInstance(viewModel)
                    var rememberedDismiss = composerImpl.rememberedValue()
                    if (viewModelChangedForPrompt || rememberedDismiss === empty) {
                        rememberedDismiss = ViewModelActionLambda(viewModel, 4)
                        composerImpl.updateRememberedValue(rememberedDismiss)
                    }
                    val onPromptDismiss = rememberedDismiss as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-871703501)
                    val requesterChangedForPrompt = composerImpl.changedInstance(requester)
                    val screenContext = third as Context
                    val promptChanged = requesterChangedForPrompt or composerImpl.changedInstance(screenContext)
                    var rememberedRequest = composerImpl.rememberedValue()
                    if (promptChanged || rememberedRequest === empty) {
                        // Rebuilt when requester or screenContext changes, so the confirm action
                        // always uses the current requester.
                        rememberedRequest = RequestPermissionTask(requester, screenContext, null)
                        composerImpl.updateRememberedValue(rememberedRequest)
                    }
                    val onPromptConfirm = rememberedRequest as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    Dialogs.promptDialog(prompt, onPromptDismiss, onPromptConfirm, composerImpl, 0)
                    composerImpl.startReplaceGroup(-871699315)
                    val startupChanged = composerImpl.changedInstance(screenContext) or composerImpl.changedInstance(viewModel)
                    var rememberedStartup = composerImpl.rememberedValue()
                    if (startupChanged || rememberedStartup === empty) {
                        // StartupTask is rebuilt only when screenContext or viewModel changes.
                        // Otherwise the stored task is passed on unchanged.
                        rememberedStartup = StartupTask(screenContext, viewModel, null)
                        composerImpl.updateRememberedValue(rememberedStartup)
                    }
                    val startup = rememberedStartup as Function2<*, *, *>
                    composerImpl.endReplaceGroup()
                    e0.w_2.f(startup, composerImpl, true)
                    composerImpl.endReplaceGroup()
                }
                // Runs after either branch, so the header is drawn whether or not the state is
                // ready.
                val headerModifier = modifierRoot.fillMaxWidth(1.0f).padding(top = 48.0f.dp)
                Headers.header(fourth as HeaderState, headerModifier, ScreenSingletons.headerContent, composer, 432)
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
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
                val actions = androidx.compose.runtime.internal.composableLambda(composer, 1316551279, true, SlotLambda(onPrimaryAction, details, onSecondaryAction, 2))
                val behavior = third as AppBarBehavior
                TitleBars.titleBar(second as Function0<*>, actions, title, behavior, null, composer, 432)
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val paddedModifier = modifierRoot.padding(first as G.x0_2)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1890788296)
                val owner: androidx.lifecycle.ViewModelStoreOwner = C2.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: androidx.lifecycle.ViewModelProvider.Factory = androidx.hilt.navigation.compose.createHiltViewModelFactory(owner, composerImpl, 0)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that are androidx.lifecycle.HasDefaultViewModelProviderFactory supply their own extras. Every other owner falls back to
                // B2.a_2.b.
                val extras: B2.c_2 = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else B2.a_2.b
                val createdViewModel: androidx.lifecycle.ViewModel = CommonComposables.obtainViewModel(
                    ChannelsViewModel::class.java, owner, null, factory, extras, composerImpl, 0)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                // obtainViewModel is typed as androidx.lifecycle.ViewModel, so if it produces any other type, this cast
                // throws ClassCastException.
                val channelsViewModel = createdViewModel as ChannelsViewModel
                FolderScreens.folderScreen(
                    second as Function1<*, *>, third as Function3<*, *, *, *>, fourth as Function0<*>,
                    fifth as Function1<*, *>, paddedModifier, false, channelsViewModel, composerImpl, 2293760, 0)
                return Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1100504142)
                var rememberedSemantics = composerImpl.rememberedValue()
                // Like the offset in branch 0, this has no key, so only the first pass builds
                // SemanticsLambda(10).
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsLambda(10)
                    composerImpl.updateRememberedValue(rememberedSemantics)
                }
                val semanticsProperties = rememberedSemantics as Function1<*, *>
                composerImpl.endReplaceGroup()
                // For kind 3, second holds the modifier placed there by the secondary constructor.
                val cardModifier = X0.n_2.b(second as androidx.compose.ui.Modifier, false, semanticsProperties)
                val elevation: a0.a0_2 = app.chat.navigation.G2_2.q(62, (composerImpl.consume(ThemeLocals.localDimens) as AppDimens).cardElevation)
                val colors: app.chat.navigation.X = app.chat.navigation.G2_2.p((composerImpl.consume(ThemeLocals.localColors) as AppColors).cardColor, composerImpl, 0)
                val outerContent = fifth as androidx.compose.runtime.internal.ComposableLambda
                val scope = fourth as G.y0_2
                val innerContent = first as androidx.compose.runtime.internal.ComposableLambda
                // The scope and both content lambdas go into one slot, which becomes the content
                // argument of G2_2.f.
                val cardContent = androidx.compose.runtime.internal.composableLambda(composerImpl, -1405960309, true, SlotLambda(scope, innerContent, outerContent, 4))
                app.chat.navigation.G2_2.f(cardModifier, third as O.f_2, colors, elevation, null, cardContent, composerImpl, 196608, 16)
                return Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val containerColor = Palette.background
                val onAction = second as Function1<*, *>
                val topBar = androidx.compose.runtime.internal.composableLambda(composer, -589555280, true, ActionLambda(1, onAction))
                val controller = third as Controller
                val formState = fourth as FormState
                val onChange = fifth as Function1<*, *>
                // The controller, form state and both callbacks are captured together in the body
                // slot. onAction is shared with the top bar.
                val body = androidx.compose.runtime.internal.composableLambda(composer, 920682181, true, ContentLambda(3, controller, formState, onAction, onChange))
                app.chat.navigation.M2_2.a(first as androidx.compose.ui.Modifier, topBar, null, null, null, 0, containerColor, 0L, null, body, composer,
                    806879280, 444)
                return Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val record = first as RecordState
                val title = androidx.compose.runtime.internal.composableLambda(composer, -29074578, true, TitleLambda(record, 11))
                val onBack = second as Function0<*>
                val navigationIcon = androidx.compose.runtime.internal.composableLambda(composer, 986434932, true, BackLambda(3, onBack))
                val searchState = third as SearchState
                val snackbarHost = fourth as app.chat.navigation.Z2_2
                val onSearch = fifth as Function1<*, *>
                Bars.topBar(title, null, 0L, 0.0f, null, null, navigationIcon,
                    androidx.compose.runtime.internal.composableLambda(composer, 62133277, true, SlotLambda(searchState, snackbarHost, onSearch, 8)), composer,
                    14155782, 62)
                return Unit
            }
            else -> {
                // Reached for kind 6 from the secondary constructor and for any other value
                // outside 0 to 5. If the fields do not hold these types, the casts throw
                // ClassCastException.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(540918990)
                val selectionState = fourth as SelectionState
                val selectionChanged = composerImpl.changedInstance(selectionState)
                val context = third as Context
                val contextChanged = selectionChanged or composerImpl.changedInstance(context)
                val onSelectionChange = fifth as Function1<*, *>
                val anyChanged = contextChanged or composerImpl.changed(onSelectionChange)
                var rememberedSelection = composerImpl.rememberedValue()
                // Rebuilt when the selection state, context or callback changes, so onSelect never
                // holds an earlier one.
                if (anyChanged || rememberedSelection === empty) {
                    rememberedSelection = SelectionLambda(selectionState, context, onSelectionChange, 16)
                    composerImpl.updateRememberedValue(rememberedSelection)
                }
                val onSelect = rememberedSelection as Function1<*, *>
                composerImpl.endReplaceGroup()
                val onItemClick = second as Function1<*, *>
                CommonComposables.itemList(first as List<*>, onItemClick, onSelect, null, null, composerImpl, 8)
                return Unit
            }
        }
    }
}
