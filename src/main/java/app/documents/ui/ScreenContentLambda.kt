/*
 * Builds the body of a documents screen as a three-argument function that receives the caller's
 * padding, the Composer and an Int of change flags. The branch number fixed at construction picks
 * one of two layouts. Branch 0 reads the query text and a DocumentsUiState from two state cells
 * and passes them, with two remembered callbacks, into a single padded content call. Every other
 * branch emits a column holding a sheet bound to a Hilt-provided DocumentsViewModel. Under that
 * sheet it places a pull-to-refresh box with the main content, an optional download icon and the
 * refresh indicator. The constructor values are untyped and each branch casts them to its own
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.documents.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.StateResetAction
import app.chat.organization.ChatSheetHelper
import app.editor.DelegatingFunctionRef
import app.services.servicesBindContent
import app.ui4.ChannelState
import com.google.android.gms.internal.measurement.w1_2
import forms.list.ComposeUiKt
import kotlin.reflect.KFunction
import network.DataProvider
import network.FeedSettings
import school2.DocumentsViewModel

/**
 * Lambda body for the documents screen, selected by [branch].
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    private val options: Any?,
    private val uploadListener: Any?,
    private val settings: Any?,
    private val viewState: State<*>,
    private val isRefreshing: State<*>,
    private val isVisible: State<*>,
    private val branch: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 must be PaddingValues, p2 the Composer and p3 the Int change flags, or the casts throw
     * ClassCastException. Branch 0 treats options as DocumentOptionsState, viewState as
     * MutableState<TextFieldValue> and isRefreshing as MutableState<DocumentsUiState>. Any other
     * branch treats options as PullRefreshState, uploadListener as DataProvider, settings as
     * FeedSettings and the three states as Booleans. A mismatch fails only when its branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val modifierCompanion = Modifier
        val state = viewState
        val refreshing = isRefreshing
        val visible = isVisible
        val dataProvider = uploadListener
        val opts = options
        val settingsValue = settings

        // Only 0 selects the first layout; any other value, negatives included, selects the
        // second.
        when (branch) {
            0 -> {
                val contentPadding = p1 as PaddingValues
                val intValue = p3 as Int
                // Skip when the padding is unchanged and the composer allows skipping.
                if (((if ((intValue and 6) == 0) intValue or (if (composer.changed(contentPadding)) 4 else 2) else intValue) and 0x13) == 18) {
                    // With p3 = 16 and the padding unchanged, 16 or 2 = 18, and 18 and 0x13 = 18,
                    // so the body is skipped when skipping is allowed. If the padding changed, 16
                    // or 4 = 20, which masks to 16, so the body runs. A p3 with bits in 6 already
                    // set bypasses the changed check entirely.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fill = c_2.c(modifierCompanion, 1.0f)
                val top = contentPadding.calculateTopPadding()
                val bottom = contentPadding.calculateBottomPadding()
                // Horizontal padding is a fixed 16.dp while top and bottom come from the caller; a
                // top of 56.dp with a bottom of 0.dp gives 16, 56, 16, 0.
                val padding = fill.padding(16.dp, top, 16.dp, bottom)
                val cell = state as MutableState<TextFieldValue>
                val query = cell.value.text
                val value = (refreshing as MutableState<DocumentsUiState>).value
                composer.startReplaceGroup(-103880621)
                val docState = opts as DocumentOptionsState
                val changed = composer.changed(docState)
                var rememberedValue = composer.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot with nothing remembered. The reference is therefore
                // built on first composition and rebuilt only when docState changes; otherwise one
                // instance survives recompositions.
                if (changed || rememberedValue == empty) {
                    rememberedValue = DelegatingFunctionRef(docState, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                val listAdder = rememberedValue as KFunction<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-103877769)
                var rememberedValue2 = composer.rememberedValue()
                // This action has no key, unlike the reference above. It is created once on first
                // composition and kept even if the cells passed to it are later different objects.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = StateResetAction(visible as MutableState<*>, cell, 2)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val action = rememberedValue2 as Function0<*>
                composer.endReplaceGroup()
                // uploadListener and settings must be one-argument functions here; they go in with
                // the UI state, the query, the remembered action and reference, and the padded
                // modifier.
                w1_2.d(value, query, action, listAdder as Function1<*, *>, dataProvider as Function1<*, *>, settingsValue as Function1<*, *>, padding, composer, 384, 0)

            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val intValue = p3 as Int
                // Skip when the padding is unchanged and the composer allows skipping.
                if (((if ((intValue and 6) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue) and 0x13) == 18) {
                    // Same skip test as branch 0, applied to paddingValues.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fill = c_2.c(modifierCompanion, 1.0f)
                // Children stack from the top and align to the start edge.
                val columnPolicy = columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0
                )
                // Each node emission keeps one order: start a reusable node, create it when
                // inserting or else reuse it, then set the measure policy, locals, key hash and
                // modifier. The column opened here stays open until the last endNode.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val contentModifier = composer.materialize(fill)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when it differs from the remembered
                // one, so an unchanged hash costs no apply on recomposition.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(contentModifier, setModifier)
                // The sheet gets a 16.dp horizontal inset and no vertical padding.
                val contentMod = modifierCompanion.padding(horizontal = 16.dp)
                val screenState = ChannelState.NOTIFICATION_CENTER
                composer.startReplaceableGroup(1890788296)
                // With no ViewModelStoreOwner in scope this throws instead of creating a view
                // model.
                val owner = app.auth2.ScreenComposables.viewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val holder = createHiltViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that supply defaults pass their creation extras; any other owner gets
                // empty extras.
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                // With a null key this returns the DocumentsViewModel already in the owner's
                // store, or builds one through the Hilt factory, so recompositions share one
                // instance.
                val vm = viewModel(
                    DocumentsViewModel::class.java,
                    owner,
                    null,
                    holder,
                    extras,
                    composer,
                    0
                )
                // Groups close in reverse order of opening: the extras group first, then the owner
                // group.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                ChatSheetHelper.showSourceSheet(screenState, contentMod, vm as DocumentsViewModel, composer, 54, 0)
                val fill2 = c_2.c(modifierCompanion, 1.0f)
                val toggle = opts as PullRefreshState
                // The same PullRefreshState feeds this gesture modifier and the indicator drawn
                // last, so drags on the box move that indicator.
                val fill3 = fill2.pullRefresh(toggle)
                // Box children start at the top-left, and false leaves minimum constraints
                // unpropagated to them.
                val boxPolicy = maybeCachedBoxMeasurePolicy(
                    Alignment.TopStart,
                    false
                )
                val currentCompositeKeyHash2 = composer.compoundKeyHash
                val localMap2 = composer.currentCompositionLocalMap
                val contentModifier2 = composer.materialize(fill3)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap2, setLocals)
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                    composer.updateRememberedValue(currentCompositeKeyHash2)
                    composer.apply(currentCompositeKeyHash2, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(contentModifier2, setModifier)
                val boxModifiers = BoxScopeInstance
                // Reading these values during composition ties this lambda to all three cells, so
                // a change to any of them recomposes it. A non-Boolean value throws. viewState's
                // value goes first and isRefreshing's third into the content call.
                val refreshNow = state.value as Boolean
                val visibleNow = refreshing.value as Boolean
                val bottomPadding = paddingValues.calculateBottomPadding()
                // The bottom comes from the caller and the other sides are 16.dp; a bottom of
                // 80.dp gives 16, 16, 16, 80.
                val insetsPadding = PaddingValues(16.dp, 16.dp, 16.dp, bottomPadding)
                servicesBindContent(refreshNow, dataProvider as DataProvider, visibleNow, insetsPadding, null, composer, 64)
                // Wrapping the conditional icon in its own group keeps the indicator's slots in
                // place when enabled flips.
                composer.startReplaceGroup(-1353427381)
                if ((settingsValue as FeedSettings).enabled) {
                    // The box scope supplies the alignment, placing the icon at the bottom-end
                    // corner.
                    val iconMod = with(boxModifiers) { modifierCompanion.align(Alignment.BottomEnd) }
                    // Pads the icon by whatever insets navigationBarsInsets returns.
                    val padded = iconMod.windowInsetsPadding(navigationBarsInsets(composer))
                    ComposeUiKt.DownloadIcon(2131231291, padded, null, 0L, composer, 0, 12)
                }
                composer.endReplaceGroup()
                // Emitted last, the indicator draws above the content and the icon, centred at the
                // top; its refreshing flag is isVisible's value.
                PullRefreshIndicator(visible.value as Boolean, toggle, with(boxModifiers) { modifierCompanion.align(Alignment.TopCenter) }, 0L, 0L, composer, 64, 56)
                // The first endNode closes the box and the second closes the column, matching the
                // two startReusableNode calls.
                composer.endNode()
                composer.endNode()

            }
        }
        return
    }
}
