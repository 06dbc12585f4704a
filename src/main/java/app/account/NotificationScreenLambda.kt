package app.account

import android.content.Context
import app.announcements.AnnouncementDetail
import app.announcements.ResourceIcon
import app.announcements.announcementViewModelFactory
import app.announcements.detail.AnnouncementDetailViewModel
import app.callbacks.CallbackLambda
import app.components.SettingsSwitchRow
import app.preferences.ComposerHelpers
import app.sheet.SheetCloseLambda
import app.snackbar.SnackbarLambda
import app.strings.stringOf
import app.theme.TextStyles
import app.util2.NotificationTypeSettings
import com.branelor.notification.center.ui.ClassAnnouncementsState
import java.util.Locale
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * One class serves two composable bodies chosen by index. The fields change meaning per body:
 * value, uiState and context hold different types. A mismatched cast throws ClassCastException.
 */
class NotificationScreenLambda private constructor(
    private val index: Int,
    private val value: Any,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val user: app.chat.navigation.Z2_2,
    private val uiState: Any,
    private val context: Any,
    private val onEvent: (Any?) -> Unit,
    private val flagState: androidx.compose.runtime.State<*>,
    private val translatedFlagState: androidx.compose.runtime.State<*>,
) : (G.x0_2, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Builds body 0. The settings state goes into value, the snackbar host state into uiState and
     * the Context into context.
     */
    constructor(
        state: NotificationSettingsState,
        scope: kotlinx.coroutines.CoroutineScope,
        user: app.chat.navigation.Z2_2,
        snackbarHostState: U.y1_2,
        context: Context,
        onEvent: (Any?) -> Unit,
        flagState: androidx.compose.runtime.State<*>,
        translatedFlagState: androidx.compose.runtime.MutableState<*>,
    ) : this(0, state, scope, user, snackbarHostState, context, onEvent, flagState, translatedFlagState)

    /**
     * Builds body 1. The refresh state goes into value, the announcements state into uiState and
     * the item list into context.
     */
    constructor(
        refreshState: Y.m_2,
        state: ClassAnnouncementsState,
        items: S3.c_2<*>,
        onEvent: (Any?) -> Unit,
        flagState: androidx.compose.runtime.State<*>,
        translatedFlagState: androidx.compose.runtime.State<*>,
        scope: kotlinx.coroutines.CoroutineScope,
        user: app.chat.navigation.Z2_2,
    ) : this(1, refreshState, scope, user, state, items, onEvent, flagState, translatedFlagState)

    override fun invoke(padding: G.x0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Each remembered slot is compared with this value. A match means nothing is stored yet,
        // so a new lambda is created and kept.
        val empty = androidx.compose.runtime.Composer.Empty
        when (index) {
            0 -> {
                // Skips recomposition when the padding did not change.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(padding)
                val measurePolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(columnModifier)
                // Emits the layout node that hosts the column content.
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Creates the layout node on first insertion and reuses the existing node
                // otherwise.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the stored value differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val horizontal = 24f
                val titleModifier = androidx.compose.ui.Modifier.padding(horizontal.dp, 16f.dp, horizontal.dp, 8f.dp)
                // Locale.ROOT keeps the uppercase title the same on every device locale, for
                // example Turkish, where lowercase i would otherwise map to a dotted capital.
                val title = stringOf(composer, 2132017279).uppercase(Locale.ROOT)
                U.H2_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.sectionTitle, composer, 0, 0, 65532)
                val firstTitle = stringOf(composer, 2132017369)
                val firstSubtitle = stringOf(composer, 2132017370)
                val state = value as NotificationSettingsState
                val firstEnabled = state.firstToggleEnabled
                composerImpl.startReplaceGroup(688552993)
                // The toggle is rebuilt only when onEvent changes. Otherwise the stored instance
                // is reused, which keeps its identity stable.
                val firstChanged = composerImpl.changed(onEvent)
                var firstToggle = composerImpl.rememberedValue()
                if (firstChanged || firstToggle === empty) {
                    firstToggle = Bp.p0_2(2, onEvent)
                    composerImpl.updateRememberedValue(firstToggle)
                }
                val onFirstToggle = firstToggle as (Any?) -> Unit
                // This click handler captures nothing, so it is created once and then reused.
                var firstClick = ComposerHelpers.restartGroupRememberedValue(688557710, composerImpl, false)
                if (firstClick === empty) {
                    firstClick = CallbackLambda(9)
                    composerImpl.updateRememberedValue(firstClick)
                }
                val onFirstClick = firstClick as () -> Unit
                composerImpl.endReplaceGroup()
                SettingsSwitchRow(firstTitle, firstSubtitle, firstEnabled, onFirstToggle, onFirstClick, null, null, null, composer, 24576, 224)
                // This group wraps the flag check and is always closed below, whether the second
                // row is shown or not.
                composerImpl.startReplaceGroup(688559515)
                // flagState must hold a Boolean. Any other value throws here.
                val flagEnabled = flagState.value as Boolean
                val sheet = user
                if (flagEnabled) {
                    val secondTitle = stringOf(composer, 2132018508)
                    val secondSubtitle = stringOf(composer, 2132018077)
                    val secondEnabled = state.secondToggleEnabled
                    composerImpl.startReplaceGroup(688572960)
                    val secondChanged = composerImpl.changed(onEvent)
                    var secondToggle = composerImpl.rememberedValue()
                    if (secondChanged || secondToggle === empty) {
                        secondToggle = Bp.p0_2(3, onEvent)
                        composerImpl.updateRememberedValue(secondToggle)
                    }
                    val onSecondToggle = secondToggle as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(688577921)
                    // Both scope and sheet are compared. Skipping either would keep a lambda bound
                    // to an old value.
                    val sheetChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheet)
                    var secondClick = composerImpl.rememberedValue()
                    if (sheetChanged || secondClick === empty) {
                        secondClick = SheetActionLambda(scope, sheet, 0)
                        composerImpl.updateRememberedValue(secondClick)
                    }
                    val onSecondClick = secondClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    SettingsSwitchRow(secondTitle, secondSubtitle, secondEnabled, onSecondToggle, onSecondClick, null, state.secondToggleDetail, null, composer, 0, 160)
                }
                composerImpl.endReplaceGroup()
                // Closes the column node opened by d0 above. The type settings that follow are
                // emitted after it.
                composerImpl.endNode()
                val type = NotificationType.ANNOUNCEMENTS
                composerImpl.startReplaceGroup(-1492586763)
                val scopeChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheet)
                val snackbarHostState = uiState as U.y1_2
                // Each captured input is OR-ed into the change check, so a change in any of them
                // rebuilds the handler.
                val snackbarChanged = scopeChanged or composerImpl.changed(snackbarHostState)
                val androidContext = context as Context
                val contextChanged = snackbarChanged or composerImpl.changedInstance(androidContext)
                var typeClick = composerImpl.rememberedValue()
                if (contextChanged || typeClick === empty) {
                    // The cast to e0.c0_2 matches the type that constructor 0 accepts for
                    // translatedFlagState.
                    typeClick = SnackbarLambda(scope, user, snackbarHostState, androidContext, translatedFlagState as androidx.compose.runtime.MutableState<*>, 1)
                    composerImpl.updateRememberedValue(typeClick)
                }
                val onTypeClick = typeClick as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1492613901)
                val selectChanged = composerImpl.changedInstance(androidContext) or composerImpl.changedInstance(scope) or composerImpl.changed(sheet) or composerImpl.changed(snackbarHostState)
                var select = composerImpl.rememberedValue()
                if (selectChanged || select === empty) {
                    select = SheetResultLambda(androidContext, scope, user, snackbarHostState, translatedFlagState as androidx.compose.runtime.MutableState<*>, 0)
                    composerImpl.updateRememberedValue(select)
                }
                val onSelect = select as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1492575710)
                val closeChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheet)
                var close = composerImpl.rememberedValue()
                if (closeChanged || close === empty) {
                    close = SheetActionLambda(scope, sheet, 1)
                    composerImpl.updateRememberedValue(close)
                }
                val onClose = close as () -> Unit
                composerImpl.endReplaceGroup()
                // In this body the type settings always use ANNOUNCEMENTS.
                NotificationTypeSettings(type, state.typePreferences, onTypeClick, onSelect, onClose, null, user, null, composer, 6)
            }

            else -> {
                // Skips recomposition when the padding did not change.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val refreshState = value as Y.m_2
                // The box fills the screen and is tied to refreshState.
                val boxModifier = ct.a_2.N(androidx.compose.ui.Modifier.fillMaxSize(1.0f), refreshState)
                val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(boxModifier)
                // Emits the layout node that hosts the box content.
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val listModifier = androidx.compose.ui.Modifier.fillMaxSize(1.0f)
                val spacing = 16f
                val arrangement = G.m_2.g(spacing)
                val alignment = androidx.compose.ui.Alignment.Start
                val bottom = padding.a()
                // Horizontal padding is 16 and top padding is 8. The fourth value comes from
                // padding.a().
                val contentPadding = G.y0_2(spacing, 8f, spacing, bottom)
                composerImpl.startReplaceGroup(566599858)
                val items = context as S3.c_2<*>
                // The list content is rebuilt when items or onEvent change.
                val contentChanged = composerImpl.changedInstance(items) or composerImpl.changed(onEvent)
                var listContent = composerImpl.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = Bp.n_2(items, flagState, onEvent, 19)
                    composerImpl.updateRememberedValue(listContent)
                }
                val content = listContent as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                d7.e_2.f(listModifier, null, contentPadding, false, arrangement, alignment, null, false, null, content, composer, 221190, 458)
                // This group wraps the badge check and is always closed below.
                composerImpl.startReplaceGroup(566644155)
                val state = uiState as ClassAnnouncementsState
                // The badge appears only when isTranslatedByGoogleVisible is true.
                if (state.isTranslatedByGoogleVisible) {
                    val badgeModifier = boxScope.a(androidx.compose.ui.Modifier, androidx.compose.ui.Alignment.BottomEnd)
                    ResourceIcon(2131231291, G.T0_2.a(badgeModifier, G.c_2.e(composer).e), null, 0L, composer, 0, 12)
                }
                composerImpl.endReplaceGroup()
                // In this body translatedFlagState drives the refresh indicator and must hold a
                // Boolean.
                val refreshing = translatedFlagState.value as Boolean
                val indicatorModifier = boxScope.a(androidx.compose.ui.Modifier, androidx.compose.ui.Alignment.TopCenter)
                Y.h_2.a(refreshing, refreshState, indicatorModifier, 0L, 0L, composer, 64, 56)
                // Closes the box node, so the detail below is emitted outside the box.
                composerImpl.endNode()
                val selectedItem = state.selectedItem
                // The detail is emitted only while an item is selected. A null selection emits
                // nothing.
                if (selectedItem != null) {
                    val id = selectedItem.announcement.id
                    composerImpl.startReplaceableGroup(1890788296)
                    // Without a ViewModelStoreOwner in the composition this throws
                    // IllegalStateException.
                    val owner = C2.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factoryForViewModel = announcementViewModelFactory(owner, composer)
                    composerImpl.startReplaceableGroup(1729797275)
                    // Owners of type y2.s_2 supply their own extras. All others use B2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    val loadedViewModel = Bp.c0_2.j0(AnnouncementDetailViewModel::class.java, owner, null, factoryForViewModel, extras, composer, 0)
                    // Closes the two groups opened with a0, innermost first.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    val detailViewModel = loadedViewModel as AnnouncementDetailViewModel
                    composerImpl.startReplaceGroup(566672841)
                    // The dismiss handler is rebuilt when scope, onEvent or sheet changes.
                    val dismissChanged = composerImpl.changedInstance(scope) or composerImpl.changed(onEvent)
                    val sheet = user
                    val anyChanged = dismissChanged or composerImpl.changed(sheet)
                    var dismiss = composerImpl.rememberedValue()
                    if (anyChanged || dismiss === empty) {
                        dismiss = SheetCloseLambda(scope, onEvent, sheet)
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composerImpl.endReplaceGroup()
                    val label = selectedItem.label
                    AnnouncementDetail(id, selectedItem.content, onDismiss, label, null, sheet, detailViewModel, composer, 2097152)
                }
            }
        }
    }
}
