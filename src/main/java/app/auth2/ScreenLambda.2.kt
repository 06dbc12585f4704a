package app.auth2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import app.actions.Panels
import app.attachments.AttachmentsPickerViewModel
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Composable content shared by several screens; [kind] selects which content is rendered.
 */
class ScreenLambda : Function2<Composer?, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 is the main screen, 1 is the pager, 2 is language settings,
     * and any other value is the class detail bar.
     */
    val kind: Int
    val receiver: Any?
    val onDismiss: Function0<Unit>
    /**
     * The meaning and runtime type of this field and the ones below depend on kind, and each
     * render method casts them to what its constructor stored. A value of the wrong type fails
     * with a ClassCastException at composition time.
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
        // This constructor stores onSecondResult in onRetry, onThirdResult in label, state in
        // handler and content in action. renderMainScreen reads them back in exactly these slots.
        kind = 0
        receiver = viewModel
        onDismiss = onFirstResult
        onRetry = onSecondResult
        label = onThirdResult
        handler = state
        action = content
    }

    constructor(
        pageState: e0.h0_2,
        items: ArrayList<*>,
        pickerViewModel: AttachmentsPickerViewModel,
        onClose: Function0<Unit>,
        onSelect: Function1<*, *>,
        onOpen: Function1<*, *>,
    ) {
        // Here onRetry holds the item list and label holds the picker view model, unlike the other
        // constructors. renderPager relies on this layout.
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
     * MainViewModel or e0.h0_2, which this constructor does not guarantee.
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
        this.kind = kind
        this.receiver = receiver
        this.label = label
        this.handler = handler
        this.action = action
        this.onDismiss = onDismiss
        this.onRetry = onRetry
    }

    override fun invoke(p1: Composer?, p2: Int): Unit {
        when (kind) {
            0 -> renderMainScreen(p1, p2)
            1 -> renderPager(p1, p2)
            2 -> renderLanguageSettings(p1, p2)
            else -> renderClassDetailBar(p1, p2)
        }
    }

    private fun renderMainScreen(composer: Composer?, changed: Int) {
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip. The !! is not reached when the first test fails, so the later !!
        // makes the same non-null assumption.
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each read of stateHolder.value during composition is a state read, so changes to
            // ScreenState trigger recomposition of this content.
            val stateHolder = handler as MutableState<*>
            val splashRequest = (stateHolder.value as ScreenState).isSplashScreenVisible
            // Every replace group key below is a fixed constant and the groups run in a fixed
            // order. Reordering or conditionally skipping one would misalign the remembered values
            // read back on recomposition.
            composer!!.startReplaceGroup(1971352385)
            val viewModel = receiver as MainViewModel
            val splashViewModelChanged = composer.changedInstance(viewModel)
            var splashAction = composer.rememberedValue()
            val empty = Composer.Empty
            // The action is rebuilt when the view model instance changes, or on first composition
            // when the slot still holds Composer.Empty. Otherwise the remembered instance is
            // reused, so the value passed down stays stable.
            if (splashViewModelChanged || splashAction === empty) {
                // The integer tells the four ViewModelAction instances apart: 0 splash, 1
                // secondary, 2 tertiary, 3 context.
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
            // The four request effects are registered in a fixed order: splash, secondary,
            // tertiary, then context.
            RequestEffects.register(splashRequest, onSplashRequest, onSplashHandled, composer)

            val secondaryRequest = (stateHolder.value as ScreenState).secondaryRequest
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

            val tertiaryRequest = (stateHolder.value as ScreenState).tertiaryRequest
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

            val snackbar = composer.consume(SnackbarLocals.controller) as SnackbarController
            val context: Context = composer.consume(LocalContext)
            val contextRequest = (stateHolder.value as ScreenState).contextRequest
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
            // Non-short-circuit `or` makes all three changed checks run on every pass. Each check
            // reads and updates its own slot, so `||` could skip one and shift the slots after it.
            // Context and viewModel are compared by instance; snackbar goes through changed.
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
     * The current page from pageState.j() is the target value handed to the animation call. Each
     * page is drawn by PagerContent with the same callbacks.
     */
    private fun renderPager(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentPage = (receiver as e0.h0_2).j()
            val items = onRetry as ArrayList<*>
            val onSelect = handler as Function1<*, *>
            val onOpen = action as Function1<*, *>
            val pickerViewModel = label as AttachmentsPickerViewModel
            val onClose = onDismiss
            androidx.compose.animation.a_2.a(
                currentPage, null, null, null, "", null,
                androidx.compose.runtime.internal.composableLambda(composer, 568153536, true, PagerContent(items, pickerViewModel, onClose, onSelect, onOpen)),
                composer, 1597440,
            )
        }
    }

    private fun renderLanguageSettings(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Column holding the language options
            val columnPolicy = G.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, locals and materialized modifier are captured before the node starts,
            // then applied as properties to the new or reused layout node.
            val columnKeyHash = composer!!.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused.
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
            // The key hash is written on insertion, or when the remembered hash differs, so
            // unchanged nodes are not rewritten.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            U.H2_2.b(
                Strings.resolve(composer, 2132018544),
                modifier.padding(bottom = 32.0f.dp), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
            )
            // label and action are cast to String here, as the subtitles of the default and
            // alternative options.
            val languages = receiver as LanguageOptions
            val currentLocale = languages.currentLocale
            val defaultLocale = languages.defaultLocale
            // If the current locale equals neither the default nor the alternative, no option is
            // shown as selected.
            val defaultSelected = currentLocale == defaultLocale
            val defaultTitle = Strings.resolve(composer, 2132017365)
            composer.startReplaceGroup(1675894267)
            val onLanguageSelected = handler as Function1<*, *>
            // Both checks run because of `or`. The selection lambda is rebuilt if either the
            // callback or the LanguageOptions instance changes.
            val defaultInputsChanged = composer.changed(onLanguageSelected) or composer.changedInstance(languages)
            var selectDefault = composer.rememberedValue()
            val empty = Composer.Empty
            if (defaultInputsChanged || selectDefault === empty) {
                selectDefault = LanguageSelection(onLanguageSelected, languages, 0)
                composer.updateRememberedValue(selectDefault)
            }
            val onSelectDefault = selectDefault as Function0<*>
            composer.endReplaceGroup()
            SettingsItems.optionItem(defaultSelected, defaultTitle, label as String, null, onSelectDefault, composer, 0)
            // This group wraps the conditional option, so the slot layout stays consistent whether
            // or not the alternative is shown.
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
                    // The last argument picks which locale is applied: 0 for the default, 1 for
                    // the alternative.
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
            val rowPolicy = G.E0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            // The row node starts before the column node ends, so the row is nested inside the
            // column. The two endNode calls at the end close the row, then the column.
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
            val linkWeight = e1.w_2.M
            val colorSchemeLocal = U.h0_2.a
            val linkColor = (composer.consume(colorSchemeLocal) as U.f0_2).h()
            val linkModifier = modifier.padding(vertical = 24.0f.dp)
            composer.startReplaceGroup(-1177106735)
            val onFirstAction = onDismiss
            val firstActionChanged = composer.changed(onFirstAction)
            val onSecondAction = onRetry as Function0<*>
            // Both changed checks are evaluated, and the click handler is rebuilt when either
            // callback changes.
            val actionsChanged = firstActionChanged or composer.changed(onSecondAction)
            var combinedAction = composer.rememberedValue()
            if (actionsChanged || combinedAction === empty) {
                combinedAction = CombinedAction(onFirstAction, onSecondAction, 0)
                composer.updateRememberedValue(combinedAction)
            }
            val onLinkClick = combinedAction as Function0<*>
            composer.endReplaceGroup()
            U.H2_2.b(
                linkText, androidx.compose.foundation.d_2.c(7, onLinkClick, null, linkModifier, false), linkColor, 0L,
                linkWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032,
            )
            composer.endNode()
            composer.endNode()
        }
    }

    private fun renderClassDetailBar(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val detailState = receiver as ClassDetailState
            val searchVisible = detailState.isSearchVisible
            val modifier = Modifier
            val onQueryChange = action as Function1<*, *>
            // The two branches use different replace group keys. Switching between the search bar
            // and the top bar therefore replaces the content instead of reusing the other branch's
            // slots.
            if (searchVisible) {
                composer!!.startReplaceGroup(-1023379447)
                val focusManager = composer.consume(Q0.s0_2.i) as w0.i_2
                val hint = Strings.resolve(composer, 2132017781)
                val fieldModifier = modifier.padding(8.0f.dp)
                composer.startReplaceGroup(1352466131)
                val onSearch = handler as Function1<*, *>
                val searchChanged = composer.changed(onSearch)
                var queryCallback = composer.rememberedValue()
                val empty = Composer.Empty
                if (searchChanged || queryCallback === empty) {
                    // The query callback is remembered against onSearch only.
                    queryCallback = QueryCallback(8, onSearch)
                    composer.updateRememberedValue(queryCallback)
                }
                val onQuery = queryCallback as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1352469559)
                val focusChanged = composer.changedInstance(focusManager)
                var focusCallback = composer.rememberedValue()
                // The focus callback is rebuilt only when a different focus manager instance is
                // provided.
                if (focusChanged || focusCallback === empty) {
                    focusCallback = FocusCallback(focusManager, 1)
                    composer.updateRememberedValue(focusCallback)
                }
                val onFocusChange = focusCallback as Function1<*, *>
                val closeInputsChanged = Groups.restartGroupChanged(composer, false, 1352478013, onSearch) or
                    composer.changed(onQueryChange) or composer.changedInstance(focusManager)
                var closeAction = composer.rememberedValue()
                if (closeInputsChanged || closeAction === empty) {
                    // The close action depends on onSearch, onQueryChange and the focus manager,
                    // and is rebuilt when any of them changes.
                    closeAction = SearchCloseAction(onSearch, onQueryChange, focusManager, 2)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composer.endReplaceGroup()
                // label must be a g1.w_2 in this kind, because it is passed straight to the search
                // bar.
                SearchBars.searchBar(
                    label as g1.w_2, fieldModifier, 0L, 0.0f, hint, onQuery, onFocusChange, onClose, composer, 48, 12,
                )
                composer.endReplaceGroup()
            } else {
                composer!!.startReplaceGroup(-1022505743)
                val barModifier = modifier.fillMaxWidth(1.0f)
                val title = androidx.compose.runtime.internal.composableLambda(composer, 268592883, true, TitleContent(detailState, 2))
                val onBack = onDismiss
                val navigation = androidx.compose.runtime.internal.composableLambda(composer, -290388179, true, BackNavigationContent(15, onBack))
                // onRetry is passed to the top bar actions, together with the detail state and
                // onQueryChange.
                val onAction = onRetry as Function0<*>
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
