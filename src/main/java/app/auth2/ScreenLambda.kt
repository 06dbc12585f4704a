/*
 * Draws one of several Compose UI bodies from a single two-argument function object, where p1 is
 * the Composer and p2 the changed flags. The six-argument constructor and the two constructors
 * that delegate to it fill the five positional slots and set screen to false, so invoke picks a
 * body by kind from 0 to 5, and any other value goes to the item list. The remaining constructors
 * fill the named fields and set screen to true, so invokeScreen picks the main screen, pager,
 * language settings or class detail bar. kind therefore has two meanings: 0 is the splash-style
 * body for the five-slot constructor but the main screen for the view-model constructor. Every
 * body casts its fields to fixed types, so a caller must pair kind with matching values or a
 * ClassCastException follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.auth2

import accessibility.SemanticsLambda
import actions.BackLambda
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.TopAppBarScrollBehavior as AppBarBehavior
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import app.actions.Panels
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel as AttachmentsPickerViewModel
import app.background.session.PagerContent
import app.chat.events.QueryCallback
import app.chat.events.SearchCloseAction
import app.chat.ui2.ActionsContent
import app.chat.util3.SettingsItems
import app.chat.util4.RequestEffects
import app.classdetail.ClassDetailState
import app.compose.Groups
import app.compose.LayoutNodes
import app.documents.ui.BackNavigationContent
import app.documents.ui.FocusCallback
import app.forms2.TitleContent
import app.htmltext.TopBars
import app.language.LanguageOptions
import app.notes.SearchBars
import app.resources.Strings
import app.settings.CombinedAction
import app.settings.LanguageSelection
import app.snackbar.SnackbarController
import app.snackbar.SnackbarLocals

/**
 * Composable lambda shared by several screens; [kind] selects which body [invoke] renders.
 */
class ScreenLambda : (Any?, Any?) -> Any? {
    /**
     * Read only by the five-slot bodies in invoke. The named-field constructors leave all five
     * null, and those instances never reach the five-slot branches because screen is true and
     * invoke returns through invokeScreen first.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val kind: Int
    /**
     * Main input of the named-field bodies, with a type set by kind: MainViewModel for the main
     * screen, MutableIntState for the pager, LanguageOptions for language settings and
     * ClassDetailState for the class detail bar.
     */
    val receiver: Any?
    val onDismiss: Function0<Unit>
    /**
     * This field and the three below hold differently typed values per kind, and each render
     * method casts them to what it needs. For example, label is a Function0 for the main screen,
     * the picker view model for the pager, a String for language settings and a TextFieldValue for
     * the class detail bar.
     */
    val onRetry: Any?
    val label: Any?
    val handler: Any?
    val action: Any?

    constructor(
        viewModel: MainViewModel,
        onFirstResult: Function0<Unit>,
        onSecondResult: Function0<Unit>,
        onThirdResult: Function0<Unit>,
        state: MutableState<*>,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) {
        // Main-screen instance: kind 0 with screen true sends invoke to renderMainScreen, which
        // reads the view model, three result callbacks, the ViewState holder and the panel content
        // from the named fields.
        first = null
        second = null
        third = null
        fourth = null
        fifth = null
        // With screen set, invoke bypasses its when over kind, so kind 0 here selects
        // renderMainScreen rather than the five-slot splash body that shares the number.
        screen = true
        kind = 0
        receiver = viewModel
        onDismiss = onFirstResult
        // onSecondResult and onThirdResult are stored in onRetry and label, which renderMainScreen
        // casts back to Function0 for the language-picker and info-updated results.
        onRetry = onSecondResult
        label = onThirdResult
        handler = state
        action = content
    }

    /**
     * Pager instance (kind 1, screen true). items is stored in onRetry and the picker view model
     * in label, matching the casts in renderPager.
     */
    constructor(
        pageState: androidx.compose.runtime.MutableIntState,
        items: ArrayList<*>,
        pickerViewModel: AttachmentsPickerViewModel,
        onClose: Function0<Unit>,
        onSelect: Function1<*, *>,
        onOpen: Function1<*, *>,
    ) {
        first = null
        second = null
        third = null
        fourth = null
        fifth = null
        screen = true
        kind = 1
        receiver = pageState
        onRetry = items
        label = pickerViewModel
        onDismiss = onClose
        handler = onSelect
        action = onOpen
    }

    /**
     * This constructor is meant for kinds other than 0 and 1. Those branches cast receiver to
     * MainViewModel or androidx.compose.runtime.MutableIntState, which this constructor does not guarantee.
     */
    constructor(
        receiver: Any?,
        label: Any?,
        handler: Function1<*, *>,
        action: Any?,
        onDismiss: Function0<Unit>,
        onRetry: Function0<Unit>,
        kind: Int,
    ) {
        first = null
        second = null
        third = null
        fourth = null
        fifth = null
        screen = true
        // kind is stored as given. invokeScreen sends 2 to renderLanguageSettings and every value
        // other than 0, 1 and 2 to renderClassDetailBar, so kind 3 and kind 7 both render the
        // class detail bar.
        this.kind = kind
        this.receiver = receiver
        this.label = label
        this.handler = handler
        this.action = action
        this.onDismiss = onDismiss
        this.onRetry = onRetry
    }

    /**
     * True for the bodies that read the named fields (main screen, pager, language settings, class
     * detail bar); false for the five-slot bodies below.
     */
    private val screen: Boolean

    /**
     * Five-slot constructor. kind picks a branch of the when in invoke from 0 to 5, and any other
     * value reaches the item-list branch. The named fields are cleared, and onDismiss gets a no-op
     * so that its non-null type holds.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.kind = kind
        receiver = null
        onDismiss = {}
        onRetry = null
        label = null
        handler = null
        action = null
        // False keeps invoke on its five-slot when, so the named-field render methods are never
        // reached from instances built here.
        screen = false
    }

    /**
     * Item-list instance. The arguments are reordered so that context lands in third and selection
     * in fourth, which is where the else branch of invoke casts them. Kind 6 falls into that else
     * branch.
     */
    constructor(
        list: List<*>,
        onItemClick: Function1<*, *>,
        selection: SelectionState,
        context: Context,
        onSelectionChange: Function1<*, *>,
    ) : this(list, onItemClick, context, selection, onSelectionChange, 6)

    /**
     * Card instance. innerContent goes to first, then modifier, shape and scope go to second,
     * third and fourth, and outerContent to fifth, matching the casts in branch 3.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        shape: androidx.compose.ui.graphics.Shape,
        scope: androidx.compose.foundation.layout.ColumnScope,
        innerContent: androidx.compose.runtime.internal.ComposableLambda,
        outerContent: androidx.compose.runtime.internal.ComposableLambda,
    ) : this(innerContent, modifier, shape, scope, outerContent, 3)

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags, otherwise the casts
     * throw. Named-field instances leave at once through invokeScreen, and the rest select a body
     * by kind. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (screen) return invokeScreen(p1 as Composer?, (p2 as Number).toInt())
        val modifierRoot = androidx.compose.ui.Modifier
        // rememberedValue returns this sentinel for a slot that has never been written. Each
        // remember block below compares against it, so its value is created on first composition
        // even when none of its inputs changed.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // Splash-style body. first is a composable, second the ScreenViewModel, third a
            // Context, fourth the HeaderState and fifth the MutableState of ScreenUiState. When
            // isReady it shows a full-size image under animated content; otherwise it sets up
            // permissions, the prompt and startup. The header follows in both cases.
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Skip when the parameters are unchanged and the composer allows it.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                val uiState: androidx.compose.runtime.State<*> = fifth as androidx.compose.runtime.MutableState<*>
                // Reading uiState.value during composition subscribes this body to the state, so a
                // change to isReady, animationKey or prompt recomposes it.
                if ((uiState.value as ScreenUiState).isReady) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1255628097)
                    val animationKey = (uiState.value as ScreenUiState).animationKey
                    composerImpl.startReplaceGroup(-871783556)
                    val keyChanged = composerImpl.changed(animationKey)
                    var rememberedTransition = composerImpl.rememberedValue()
                    // A changed animationKey forces a new MutableTransitionState(false) with
                    // target true, so the entrance plays again from hidden. When the key is the
                    // same, the remembered state is reused and nothing replays.
                    if (keyChanged || rememberedTransition === empty) {
                        val state = androidx.compose.animation.core.MutableTransitionState(false)
                        rememberedTransition = state
                        state.targetState = true
                        composerImpl.updateRememberedValue(rememberedTransition)
                    }
                    val visibleState = rememberedTransition as androidx.compose.animation.core.MutableTransitionState<*>
                    composerImpl.endReplaceGroup()
                    val imageModifier = modifierRoot.fillMaxSize(1.0f)
                    val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                    // The image fills the area and is scaled with Crop, so it covers the whole box
                    // and is clipped rather than letterboxed.
                    ScreenComposables.image(
                        ScreenComposables.painter(2131231414, composerImpl),
                        Strings.resolve(composerImpl, 2132017345), imageModifier, null, contentScale, 0.0f, null,
                        composerImpl, 24960, 104)
                    val boxModifier = modifierRoot.fillMaxSize(1.0f)
                    // The Box layout is emitted directly. Children are aligned at BottomCenter,
                    // and the false argument means minimum constraints are not passed on to
                    // children.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.BottomCenter, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composerImpl.materialize(boxModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // A node is created only while inserting, and on later compositions useNode
                    // reuses the existing one. The Updater set calls below write the measure
                    // policy, locals and modifier onto that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when the node is new or when the stored value
                    // differs from the current compoundKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        LayoutNodes.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val easing = androidx.compose.animation.core.FastOutSlowInEasing
                    // Slide and fade use the same 1000 ms FastOutSlowIn tween with no delay, so
                    // both start and finish together.
                    val slideSpec = androidx.compose.animation.core.tween<androidx.compose.ui.unit.IntOffset>(1000, 0, easing)
                    composerImpl.startReplaceGroup(-1016688059)
                    var rememberedOffset = composerImpl.rememberedValue()
                    // OffsetLambda(24) has no inputs that can change, so it is created once and
                    // kept for the life of this group. It supplies the initial vertical offset for
                    // slideInVertically.
                    if (rememberedOffset === empty) {
                        rememberedOffset = OffsetLambda(24)
                        composerImpl.updateRememberedValue(rememberedOffset)
                    }
                    val initialOffset = rememberedOffset as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val enterTransition: androidx.compose.animation.EnterTransition = androidx.compose.animation.slideInVertically(slideSpec, initialOffset as (Int) -> Int)
                        .plus(androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(1000, 0, easing)))
                    val animatedContent = ScreenSingletons.animatedContent
                    // Only an enter transition is passed, with the exit left null, and the
                    // displayed content is ScreenSingletons.animatedContent driven by
                    // visibleState.
                    Transitions.animatedContent(visibleState, null, enterTransition, null, null, animatedContent, composerImpl, 196608)
                    // Closes the box opened by startReusableNode; the animated content above is
                    // its child and the image precedes it.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    // Not ready: one ViewModelLambda callback feeds the permission launcher
                    // result, the activity-result handler and the requester, so every permission
                    // outcome reaches the same view model handler.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1253496320)
                    composerImpl.startReplaceGroup(-871717490)
                    val viewModel = second as ScreenViewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var rememberedCallback = composerImpl.rememberedValue()
                    if (viewModelChanged || rememberedCallback === empty) {
                        // Rebuilt only when the view model instance changes, so the launchers
                        // below receive a stable callback rather than a new one on every
                        // recomposition.
                        rememberedCallback = ViewModelLambda(viewModel, 0)
                        composerImpl.updateRememberedValue(rememberedCallback)
                    }
                    val permissionCallback = rememberedCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(151440417)
                    // A system runtime-permission request contract, with ResultLambda wrapping the
                    // callback as its result handler.
                    val permissionContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
                    composerImpl.startReplaceGroup(-720723331)
                    val callbackChanged = composerImpl.changed(permissionCallback)
                    var rememberedResult = composerImpl.rememberedValue()
                    if (callbackChanged || rememberedResult === empty) {
                        rememberedResult = ResultLambda(1, permissionCallback)
                        composerImpl.updateRememberedValue(rememberedResult)
                    }
                    val onPermissionResult = rememberedResult as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val permissionLauncher = ScreenComposables.launcher(permissionContract, onPermissionResult, composerImpl)
                    val context = composerImpl.consume(LocalContext)
                    // The second launcher starts an activity for a result, and its handler,
                    // PermissionResultLambda, gets the same callback plus the Context from
                    // LocalContext.
                    val settingsContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
                    composerImpl.startReplaceGroup(-720716451)
                    val settingsChanged = composerImpl.changed(permissionCallback) or composerImpl.changedInstance(context)
                    var rememberedSettingsResult = composerImpl.rememberedValue()
                    if (settingsChanged || rememberedSettingsResult === empty) {
                        rememberedSettingsResult = PermissionResultLambda(permissionCallback, context, 0)
                        composerImpl.updateRememberedValue(rememberedSettingsResult)
                    }
                    val onSettingsResult = rememberedSettingsResult as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val settingsLauncher = ScreenComposables.launcher(settingsContract, onSettingsResult, composerImpl)
                    composerImpl.startReplaceGroup(-720711146)
                    // The requester is rebuilt whenever the callback or either launcher changes,
                    // so it never keeps a launcher from an earlier composition.
                    val launchersChanged = composerImpl.changed(permissionCallback) or
                        composerImpl.changed(permissionLauncher) or composerImpl.changed(settingsLauncher)
                    var rememberedRequester = composerImpl.rememberedValue()
                    if (launchersChanged || rememberedRequester === empty) {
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
                    // The requester is observed together with an EffectLambda keyed on the same
                    // requester instance, so both change together.
                    PermissionEffects.observePermission(requester, null, onLifecycleEvent, composerImpl, 8)
                    composerImpl.endReplaceGroup()
                    // The prompt comes from the current ScreenUiState. Dismiss goes to a
                    // ViewModelActionLambda on the view model, and confirm goes to a
                    // RequestPermissionTask that uses the requester and the screen Context.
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
                    // third is the Context given at construction, not the LocalContext read above;
                    // both the prompt confirm and the startup task use this one.
                    val screenContext = third as Context
                    val promptChanged = requesterChangedForPrompt or composerImpl.changedInstance(screenContext)
                    var rememberedRequest = composerImpl.rememberedValue()
                    if (promptChanged || rememberedRequest === empty) {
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
                        rememberedStartup = StartupTask(screenContext, viewModel, null)
                        composerImpl.updateRememberedValue(rememberedStartup)
                    }
                    val startup = rememberedStartup as Function2<*, *, *>
                    composerImpl.endReplaceGroup()
                    // The effect key is the constant true, so it never changes between
                    // recompositions. A new StartupTask is remembered only when the screen Context
                    // or the view model changes.
                    ScreenComposables.launchedEffect(true, startup, composerImpl)
                    composerImpl.endReplaceGroup()
                }
                // The header is drawn after either branch, full width and 48 dp from the top, so
                // it is present whether or not the screen is ready.
                val headerModifier = modifierRoot.fillMaxWidth(1.0f).padding(top = 48.0f.dp)
                Headers.header(fourth as HeaderState, headerModifier, ScreenSingletons.headerContent, composer, 432)
                return Unit
            }
            // Item title bar. first is ItemDetails, second the first callback of titleBar, third
            // the TopAppBarScrollBehavior, and fourth and fifth two actions passed with the
            // details into the actions slot.
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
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
                // The actions slot is wrapped in a composableLambda with a fixed key and tracking
                // enabled, holding both callbacks and the details.
                val actions = androidx.compose.runtime.internal.composableLambda(composer, 1316551279, true, SlotLambda(onPrimaryAction, details, onSecondaryAction, 2))
                val behavior = third as AppBarBehavior
                // The title comes straight from the details, so a new title needs new ItemDetails
                // or recomposition with changed flags.
                TitleBars.titleBar(second as Function0<*>, actions, title, behavior, null, composer, 432)
                return Unit
            }
            // Folder list body. first is the PaddingValues applied to the screen, second to fifth
            // are four callbacks passed on unchanged, and the ChannelsViewModel is looked up from
            // the nearest ViewModelStoreOwner.
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val paddedModifier = modifierRoot.padding(first as androidx.compose.foundation.layout.PaddingValues)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1890788296)
                // Without an owner this throws IllegalStateException; there is no fallback view
                // model.
                val owner: androidx.lifecycle.ViewModelStoreOwner = ScreenComposables.viewModelStoreOwner(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: androidx.lifecycle.ViewModelProvider.Factory = ScreenComposables.hiltViewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that are androidx.lifecycle.HasDefaultViewModelProviderFactory supply their own extras. Every other owner falls back to
                // CreationExtras.Empty.
                val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                // The hilt factory built from the owner and the extras chosen above are both
                // passed in for the ChannelsViewModel class.
                val createdViewModel: androidx.lifecycle.ViewModel = CommonComposables.obtainViewModel(
                    ChannelsViewModel::class.java, owner, null, factory, extras, composerImpl, 0)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val channelsViewModel = createdViewModel as ChannelsViewModel
                // The folder screen receives the padded modifier, the view model and the four
                // callbacks. The false argument is passed as a constant.
                FolderScreens.folderScreen(
                    second as Function1<*, *>, third as Function3<*, *, *, *>, fourth as Function0<*>,
                    fifth as Function1<*, *>, paddedModifier, false, channelsViewModel, composerImpl, 2293760, 0)
                return Unit
            }
            // Card body. second is the modifier, third the shape, fourth a ColumnScope, and first
            // and fifth are two composable contents combined as the card content.
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                composerImpl.startReplaceGroup(1100504142)
                var rememberedSemantics = composerImpl.rememberedValue()
                // SemanticsLambda(10) depends on nothing, so it is built once and reused. It is
                // applied to the card modifier with mergeDescendants set to false.
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsLambda(10)
                    composerImpl.updateRememberedValue(rememberedSemantics)
                }
                val semanticsProperties = rememberedSemantics as Function1<*, *>
                composerImpl.endReplaceGroup()
                val cardModifier = (second as androidx.compose.ui.Modifier).semantics(false, semanticsProperties as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
                // Elevation and container colour are read from the theme locals on each
                // composition, so a change to those locals recomposes the card with the new
                // values.
                val elevation: androidx.compose.material3.CardElevation = ScreenComposables.cardElevation((composerImpl.consume(ThemeLocals.localDimens) as AppDimens).cardElevation, composerImpl)
                val colors: androidx.compose.material3.CardColors = ScreenComposables.cardColors((composerImpl.consume(ThemeLocals.localColors) as AppColors).cardColor, composerImpl)
                val outerContent = fifth as androidx.compose.runtime.internal.ComposableLambda
                val scope = fourth as androidx.compose.foundation.layout.ColumnScope
                val innerContent = first as androidx.compose.runtime.internal.ComposableLambda
                // Both contents and the scope are captured in one SlotLambda, so the card renders
                // inner and outer content in the given ColumnScope.
                val cardContent = androidx.compose.runtime.internal.composableLambda(composerImpl, -1405960309, true, SlotLambda(scope, innerContent, outerContent, 4))
                ScreenComposables.card(cardModifier, third as androidx.compose.ui.graphics.Shape, colors, elevation, null, cardContent, composerImpl)
                return Unit
            }
            // Form scaffold. first is the modifier, second an action callback, third a Controller,
            // fourth the FormState and fifth a change callback. The container colour is
            // Palette.background.
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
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
                // The body also receives onAction, so the same action callback reaches both the
                // top bar and the form content.
                val body = androidx.compose.runtime.internal.composableLambda(composer, 920682181, true, ContentLambda(3, controller, formState, onAction, onChange))
                ScreenComposables.scaffold(first as androidx.compose.ui.Modifier, topBar, null, null, null, 0, containerColor, 0L, null, body, composer,
                    806879280, 444)
                return Unit
            }
            // Record top bar. first is RecordState for the title, second the back callback, third
            // the SearchState, fourth a SnackbarHostState and fifth the search callback. The last
            // three are combined in the actions slot.
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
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
                val snackbarHost = fourth as androidx.compose.material3.SnackbarHostState
                val onSearch = fifth as Function1<*, *>
                Bars.topBar(title, null, 0L, 0.0f, null, null, navigationIcon,
                    androidx.compose.runtime.internal.composableLambda(composer, 62133277, true, SlotLambda(searchState, snackbarHost, onSearch, 8)), composer,
                    14155782, 62)
                return Unit
            }
            else -> {
                // Item list with selection, reached by kind 6 from the list constructor and by any
                // other unmatched kind. first is the list, second the click callback, third a
                // Context, fourth the SelectionState and fifth the selection-change callback.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                composerImpl.startReplaceGroup(540918990)
                val selectionState = fourth as SelectionState
                val selectionChanged = composerImpl.changedInstance(selectionState)
                val context = third as Context
                val contextChanged = selectionChanged or composerImpl.changedInstance(context)
                val onSelectionChange = fifth as Function1<*, *>
                // The SelectionLambda is rebuilt when any of its three inputs changes. A change
                // only to the list or the click callback keeps the remembered handler.
                val anyChanged = contextChanged or composerImpl.changed(onSelectionChange)
                var rememberedSelection = composerImpl.rememberedValue()
                if (anyChanged || rememberedSelection === empty) {
                    rememberedSelection = SelectionLambda(selectionState, context, onSelectionChange, 16)
                    composerImpl.updateRememberedValue(rememberedSelection)
                }
                val onSelect = rememberedSelection as Function1<*, *>
                composerImpl.endReplaceGroup()
                val onItemClick = second as Function1<*, *>
                // The list and click callback go straight to itemList; only the selection handler
                // is remembered here.
                CommonComposables.itemList(first as List<*>, onItemClick, onSelect, null, null, composerImpl, 8)
                return Unit
            }
        }
    }

    /**
     * Runs only for instances with screen true. Kinds 0, 1 and 2 select the main screen, pager and
     * language settings, and any other value, negative ones included, shows the class detail bar.
     */
    private fun invokeScreen(p1: Composer?, p2: Int): Unit {
        when (kind) {
            0 -> renderMainScreen(p1, p2)
            1 -> renderPager(p1, p2)
            2 -> renderLanguageSettings(p1, p2)
            else -> renderClassDetailBar(p1, p2)
        }
    }

    /**
     * Main screen. For each of four ViewState flags it pairs a request action on the view model,
     * ViewModelAction with index 0 to 3, with a remembered result handler and registers both, then
     * draws the panel. The composer must be non-null, because the !! throws a NullPointerException
     * otherwise.
     */
    private fun renderMainScreen(composer: Composer?, changed: Int) {
        // Example: changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end.
        // changed = 1 or 3 never skips.
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val stateHolder = handler as MutableState<*>
            // The terms-of-use request pairs ViewModelAction index 0 with a SplashResultHandler
            // that wraps onDismiss.
            val splashRequest = (stateHolder.value as ViewState).showTermsOfUse
            composer!!.startReplaceGroup(1971352385)
            val viewModel = receiver as MainViewModel
            val splashViewModelChanged = composer.changedInstance(viewModel)
            var splashAction = composer.rememberedValue()
            val empty = Composer.Empty
            // Each request action is keyed only on the view model instance, and each handler only
            // on the callback it wraps, so both survive recompositions that keep those inputs.
            if (splashViewModelChanged || splashAction === empty) {
                splashAction = ViewModelAction(viewModel, 0)
                composer.updateRememberedValue(splashAction)
            }
            val onSplashRequest = splashAction as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1971356459)
            val onSplashResult = onDismiss
            val splashResultChanged = composer.changed(onSplashResult)
            var splashHandler = composer.rememberedValue()
            if (splashResultChanged || splashHandler === empty) {
                splashHandler = SplashResultHandler(onSplashResult, null)
                composer.updateRememberedValue(splashHandler)
            }
            val onSplashHandled = splashHandler as Function1<*, *>
            composer.endReplaceGroup()
            RequestEffects.register(splashRequest, onSplashRequest, onSplashHandled, composer)

            // The language-picker request uses index 1, with a SecondaryResultHandler around
            // onRetry.
            val secondaryRequest = (stateHolder.value as ViewState).showLanguagePicker
            composer.startReplaceGroup(1971360133)
            val secondaryViewModelChanged = composer.changedInstance(viewModel)
            var secondaryAction = composer.rememberedValue()
            if (secondaryViewModelChanged || secondaryAction === empty) {
                secondaryAction = ViewModelAction(viewModel, 1)
                composer.updateRememberedValue(secondaryAction)
            }
            val onSecondaryRequest = secondaryAction as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1971364335)
            val onSecondaryResult = onRetry as Function0<*>
            val secondaryResultChanged = composer.changed(onSecondaryResult)
            var secondaryHandler = composer.rememberedValue()
            if (secondaryResultChanged || secondaryHandler === empty) {
                secondaryHandler = SecondaryResultHandler(onSecondaryResult, null)
                composer.updateRememberedValue(secondaryHandler)
            }
            val onSecondaryHandled = secondaryHandler as Function1<*, *>
            composer.endReplaceGroup()
            RequestEffects.register(secondaryRequest, onSecondaryRequest, onSecondaryHandled, composer)

            // The info-updated request uses index 2, with a TertiaryResultHandler around label.
            val tertiaryRequest = (stateHolder.value as ViewState).showInfoUpdated
            composer.startReplaceGroup(1971368034)
            val tertiaryViewModelChanged = composer.changedInstance(viewModel)
            var tertiaryAction = composer.rememberedValue()
            if (tertiaryViewModelChanged || tertiaryAction === empty) {
                tertiaryAction = ViewModelAction(viewModel, 2)
                composer.updateRememberedValue(tertiaryAction)
            }
            val onTertiaryRequest = tertiaryAction as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1971372145)
            val onTertiaryResult = label as Function0<*>
            val tertiaryResultChanged = composer.changed(onTertiaryResult)
            var tertiaryHandler = composer.rememberedValue()
            if (tertiaryResultChanged || tertiaryHandler === empty) {
                tertiaryHandler = TertiaryResultHandler(onTertiaryResult, null)
                composer.updateRememberedValue(tertiaryHandler)
            }
            val onTertiaryHandled = tertiaryHandler as Function1<*, *>
            composer.endReplaceGroup()
            RequestEffects.register(tertiaryRequest, onTertiaryRequest, onTertiaryHandled, composer)

            // The failure request differs from the other three. Its handler needs the Context, the
            // SnackbarController from SnackbarLocals and the view model, and it is registered
            // through SettingsItems.requestItem rather than RequestEffects.register.
            val snackbar = composer.consume(SnackbarLocals.controller) as SnackbarController
            val context: Context = composer.consume(LocalContext)
            val contextRequest = (stateHolder.value as ViewState).showFailure
            composer.startReplaceGroup(1971379072)
            val contextViewModelChanged = composer.changedInstance(viewModel)
            var contextAction = composer.rememberedValue()
            if (contextViewModelChanged || contextAction === empty) {
                contextAction = ViewModelAction(viewModel, 3)
                composer.updateRememberedValue(contextAction)
            }
            val onContextRequest = contextAction as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1971382676)
            // The handler is rebuilt when any of its three inputs changes, so it never keeps a
            // stale controller, context or view model.
            val contextInputsChanged =
                composer.changedInstance(context) or composer.changed(snackbar) or composer.changedInstance(viewModel)
            var contextHandler = composer.rememberedValue()
            if (contextInputsChanged || contextHandler === empty) {
                contextHandler = ContextResultHandler(context, snackbar, viewModel, null)
                composer.updateRememberedValue(contextHandler)
            }
            val onContextHandled = contextHandler as Function1<*, *>
            composer.endReplaceGroup()
            SettingsItems.requestItem(contextRequest, onContextRequest, onContextHandled, composer, 0)

            // The panel fills the screen. Its content, ScreenContent, receives the composable from
            // action along with the view model, Context, snackbar controller and state holder.
            val panelModifier = Modifier.fillMaxSize(1.0f)
            val content = action as androidx.compose.runtime.internal.ComposableLambda
            val screenViewModel = receiver as MainViewModel
            val screenState = handler as MutableState<*>
            Panels.panel(
                panelModifier, null, 0L, 0L, null, 0.0f,
                androidx.compose.runtime.internal.composableLambda(composer, -32991679, true, ScreenContent(content, screenViewModel, context, snackbar, screenState, 0)),
                composer, 1572870, 62,
            )
        }
    }

    /**
     * The current page from pageState.intValue is the target value handed to the animation call. Each
     * page is drawn by PagerContent with the same callbacks.
     */
    private fun renderPager(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading intValue here subscribes this body to the page state, so a page change
            // recomposes it and hands the new target to the animation.
            val currentPage = (receiver as androidx.compose.runtime.MutableIntState).intValue
            val items = onRetry as ArrayList<*>
            val onSelect = handler as Function1<*, *>
            val onOpen = action as Function1<*, *>
            val pickerViewModel = label as AttachmentsPickerViewModel
            val onClose = onDismiss
            // PagerContent is given the same items, picker view model and three callbacks for
            // whichever page is shown.
            ScreenComposables.animatedContent(
                currentPage, null, null, null, "", null,
                androidx.compose.runtime.internal.composableLambda(composer!!, 568153536, true, PagerContent(items, pickerViewModel, onClose, onSelect, onOpen)),
                composer, 1597440,
            )
        }
    }

    /**
     * Language settings: a column with a heading, one option for the default locale, an optional
     * option for the alternative locale, and a row holding a link. receiver must be
     * LanguageOptions, handler the selection callback, label and action the two option Strings,
     * and onDismiss and onRetry the two link actions.
     */
    private fun renderLanguageSettings(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Column holding the language options
            val columnPolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
            val columnKeyHash = composer!!.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // The column node stays open until the final endNode, so the heading, options and link
            // row below are all its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            // Heading text with 32 dp of bottom padding; the other arguments are zero or null.
            ScreenComposables.text(
                Strings.resolve(composer, 2132018544),
                modifier.padding(bottom = 32.0f.dp), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
            )
            val languages = receiver as LanguageOptions
            val currentLocale = languages.currentLocale
            val defaultLocale = languages.defaultLocale
            // Example: when currentLocale equals defaultLocale, the first option is shown
            // selected. The alternative is compared with currentLocale on its own and is skipped
            // entirely when it equals the default.
            val defaultSelected = currentLocale == defaultLocale
            val defaultTitle = Strings.resolve(composer, 2132017365)
            composer.startReplaceGroup(1675894267)
            val onLanguageSelected = handler as Function1<*, *>
            val defaultInputsChanged = composer.changed(onLanguageSelected) or composer.changedInstance(languages)
            var selectDefault = composer.rememberedValue()
            val empty = Composer.Empty
            if (defaultInputsChanged || selectDefault === empty) {
                selectDefault = LanguageSelection(onLanguageSelected, languages, 0)
                composer.updateRememberedValue(selectDefault)
            }
            val onSelectDefault = selectDefault as Function0<*>
            composer.endReplaceGroup()
            // label supplies the third argument of the first option and must be a String,
            // otherwise the cast throws.
            SettingsItems.optionItem(defaultSelected, defaultTitle, label as String, null, onSelectDefault, composer, 0)
            // The replace group opens whether or not the alternative is shown, so the slot
            // positions after it do not depend on that condition.
            composer.startReplaceGroup(1675901446)
            val alternativeLocale = languages.alternativeLocale
            // The second option is only offered when it differs from the default locale
            if (alternativeLocale != defaultLocale) {
                val alternativeSelected = alternativeLocale == languages.currentLocale
                val alternativeTitle = Strings.resolve(composer, 2132017363)
                composer.startReplaceGroup(1675911760)
                val alternativeInputsChanged =
                    composer.changed(onLanguageSelected) or composer.changedInstance(languages)
                var selectAlternative = composer.rememberedValue()
                if (alternativeInputsChanged || selectAlternative === empty) {
                    // Index 1 selects the alternative locale and index 0 above the default. Both
                    // are keyed on the same callback and the same LanguageOptions instance.
                    selectAlternative = LanguageSelection(onLanguageSelected, languages, 1)
                    composer.updateRememberedValue(selectAlternative)
                }
                val onSelectAlternative = selectAlternative as Function0<*>
                composer.endReplaceGroup()
                SettingsItems.optionItem(
                    alternativeSelected, alternativeTitle, action as String, null, onSelectAlternative, composer, 0,
                )
            }
            composer.endReplaceGroup()

            // Row holding the clickable link text
            val rowPolicy = androidx.compose.foundation.layout.RowMeasurePolicy(Arrangement.Start, Alignment.Top)
            // The row node opens inside the still-open column and reuses the column's node factory
            // and setter references.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                LayoutNodes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)
            val linkText = Strings.resolve(composer, 2132017950)
            val linkWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            // Color.value holds the packed colour bits, and toLong keeps those bits unchanged for
            // the text call.
            val linkColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary.value.toLong()
            val linkModifier = modifier.padding(vertical = 24.0f.dp)
            composer.startReplaceGroup(-1177106735)
            // The link runs a CombinedAction built from onDismiss and onRetry, rebuilt whenever
            // either callback changes.
            val onFirstAction = onDismiss
            val firstActionChanged = composer.changed(onFirstAction)
            val onSecondAction = onRetry as Function0<*>
            val actionsChanged = firstActionChanged or composer.changed(onSecondAction)
            var combinedAction = composer.rememberedValue()
            if (actionsChanged || combinedAction === empty) {
                combinedAction = CombinedAction(onFirstAction, onSecondAction, 0)
                composer.updateRememberedValue(combinedAction)
            }
            val onLinkClick = combinedAction as Function0<*>
            composer.endReplaceGroup()
            ScreenComposables.text(
                linkText, linkModifier.clickable(onClick = onLinkClick as () -> Unit), linkColor, 0L,
                linkWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032,
            )
            // The first endNode closes the row and the second closes the column. Removing either
            // would leave the node tree unbalanced.
            composer.endNode()
            composer.endNode()
        }
    }

    /**
     * Class detail bar: a search field when detailState.isSearchVisible is true, otherwise a top
     * bar. receiver must be ClassDetailState, action the query-change callback, handler the search
     * callback, label the TextFieldValue, onDismiss the back action and onRetry a further action.
     */
    private fun renderClassDetailBar(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val detailState = receiver as ClassDetailState
            val searchVisible = detailState.isSearchVisible
            val modifier = Modifier
            val onQueryChange = action as Function1<*, *>
            if (searchVisible) {
                // Each branch has its own replace group, so when visibility flips the composer
                // discards one branch's slots and inserts the other's.
                composer!!.startReplaceGroup(-1023379447)
                val focusManager = composer.consume(androidx.compose.ui.platform.LocalFocusManager) as androidx.compose.ui.focus.FocusManager
                val hint = Strings.resolve(composer, 2132017781)
                val fieldModifier = modifier.padding(8.0f.dp)
                composer.startReplaceGroup(1352466131)
                val onSearch = handler as Function1<*, *>
                val searchChanged = composer.changed(onSearch)
                var queryCallback = composer.rememberedValue()
                val empty = Composer.Empty
                if (searchChanged || queryCallback === empty) {
                    // QueryCallback wraps onSearch and is rebuilt only when onSearch changes.
                    queryCallback = QueryCallback(8, onSearch)
                    composer.updateRememberedValue(queryCallback)
                }
                val onQuery = queryCallback as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1352469559)
                val focusChanged = composer.changedInstance(focusManager)
                var focusCallback = composer.rememberedValue()
                if (focusChanged || focusCallback === empty) {
                    // FocusCallback holds the FocusManager from LocalFocusManager and is keyed on
                    // that instance.
                    focusCallback = FocusCallback(focusManager, 1)
                    composer.updateRememberedValue(focusCallback)
                }
                val onFocusChange = focusCallback as Function1<*, *>
                // The close action depends on onSearch, onQueryChange and the focus manager. If
                // any of them changed, a new SearchCloseAction replaces the remembered one.
                val closeInputsChanged = Groups.restartGroupChanged(composer, false, 1352478013, onSearch) or
                    composer.changed(onQueryChange) or composer.changedInstance(focusManager)
                var closeAction = composer.rememberedValue()
                if (closeInputsChanged || closeAction === empty) {
                    closeAction = SearchCloseAction(onSearch, onQueryChange, focusManager, 2)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composer.endReplaceGroup()
                // label must be a androidx.compose.ui.text.input.TextFieldValue in this kind, because it is passed straight to the search
                // bar.
                SearchBars.searchBar(
                    label as androidx.compose.ui.text.input.TextFieldValue, fieldModifier, 0L, 0.0f, hint, onQuery, onFocusChange, onClose, composer, 48, 12,
                )
                composer.endReplaceGroup()
            } else {
                composer!!.startReplaceGroup(-1022505743)
                val barModifier = modifier.fillMaxWidth(1.0f)
                // The title and the actions both read detailState, and the actions also receive
                // onQueryChange and the Function0 from onRetry.
                val title = androidx.compose.runtime.internal.composableLambda(composer, 268592883, true, TitleContent(detailState, 2))
                val onBack = onDismiss
                val navigation = androidx.compose.runtime.internal.composableLambda(composer, -290388179, true, BackNavigationContent(15, onBack))
                val onAction = onRetry as Function0<*>
                // The top bar spans the full width and takes the title, back navigation and
                // actions slots built above.
                TopBars.topBar(
                    title, barModifier, 0L, 0.0f, null, null, navigation,
                    androidx.compose.runtime.internal.composableLambda(composer, 1139750884, true, ActionsContent(detailState, onQueryChange, onAction, 18)),
                    composer, 14155830, 60,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
