/*
 * Renders one of two Compose screen bodies, chosen by the index that each secondary constructor
 * fixes: 0 for notification settings and 1 for class announcements. The settings body lays out a
 * column with an uppercase section title and a first switch row. A second row follows only while
 * flagState holds true, then announcement type settings whose handlers capture scope, user, the
 * snackbar host and the Android context. The announcements body lays out a pull-to-refresh box
 * with a paged list, an optional badge icon and a refresh indicator, plus an AnnouncementDetail
 * backed by a view model when an item is selected. Each handler lambda is stored between passes
 * and rebuilt only when one of its checked inputs changes.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.account

import G.a
import G.e
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.a0
import e0.d0
import e0.f
import e0.h
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p
import kotlinx.coroutines.CoroutineScope
import y2.i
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
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.windowInsetsPadding

/**
 * The shared fields change meaning with index. For 0, value is the NotificationSettingsState,
 * uiState is the U.y1_2 snackbar host and context is an Android Context. For 1, value is the
 * PullRefreshState, uiState is the ClassAnnouncementsState and context is the LazyPagingItems.
 * invoke casts each field back to the type its branch expects.
 */
class NotificationScreenLambda private constructor(
    private val index: Int,
    private val value: Any,
    private val scope: CoroutineScope,
    private val user: app.chat.navigation.Z2_2,
    private val uiState: Any,
    private val context: Any,
    private val onEvent: (Any?) -> Unit,
    private val flagState: State<*>,
    private val translatedFlagState: State<*>,
) : (G.x0_2, e0.k_2, Int) -> Unit {

    /**
     * Builds the settings variant with index 0, putting the snackbar host in uiState and the
     * Context in context to match the casts in the 0 branch.
     */
    constructor(
        state: NotificationSettingsState,
        scope: CoroutineScope,
        user: app.chat.navigation.Z2_2,
        snackbarHostState: U.y1_2,
        context: Context,
        onEvent: (Any?) -> Unit,
        flagState: State<*>,
        translatedFlagState: e0.c0_2<*>,
    ) : this(0, state, scope, user, snackbarHostState, context, onEvent, flagState, translatedFlagState)

    /**
     * Builds the announcements variant with index 1; the argument order differs from the primary
     * constructor, so refreshState becomes value, state becomes uiState and items becomes context.
     */
    constructor(
        refreshState: PullRefreshState,
        state: ClassAnnouncementsState,
        items: LazyPagingItems<*>,
        onEvent: (Any?) -> Unit,
        flagState: State<*>,
        translatedFlagState: State<*>,
        scope: CoroutineScope,
        user: app.chat.navigation.Z2_2,
    ) : this(1, refreshState, scope, user, state, items, onEvent, flagState, translatedFlagState)

    override fun invoke(padding: G.x0_2, composer: e0.k_2, changed: Int) {
        // Each remembered handler below is compared against this marker to tell that nothing has
        // been stored for its slot yet.
        val empty = Composer.Empty
        // Any index other than 0 takes the announcements branch, though the constructors only ever
        // set 0 or 1.
        when (index) {
            0 -> {
                // Skips recomposition when the padding did not change.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                // The skip path is tried only when dirty masked with 0x13 equals 18. For example,
                // changed = 16 has no bits in 6, so when the padding check reports no change dirty
                // becomes 16 or 2 = 18, the mask gives 18 and A() decides. With changed = 17,
                // dirty is 19, the mask gives 19 and the body always runs.
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer
                    if (skippingComposer.A()) {
                        skippingComposer.T()
                        return
                    }
                }
                // The padding argument is folded into the column modifier, so the settings rows
                // are laid out inside the insets the caller hands in.
                val columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f),
                    padding,
                )
                val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                val composerImpl = composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materializedModifier = r0.a_2.d(composer, columnModifier)
                // Emits the layout node that hosts the column content.
                val factory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setKeyHash = P0.k_2.g
                // updateCompositeKeyHash runs when O is true or when the value read back differs
                // from keyHash; an equal value skips the update.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                val horizontal = 24f
                // horizontal fills both side positions, giving the title 24 on each side, with 16
                // and 8 for the other two edges.
                val titleModifier = androidx.compose.foundation.layout.a_2.o(r0.p_2.b, horizontal, 16f, horizontal, 8f)
                // Locale.ROOT keeps the uppercasing the same on every device; under a Turkish
                // locale, for example, i would otherwise become a dotted capital.
                val title = stringOf(composer, 2132017279).uppercase(Locale.ROOT)
                U.H2_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.sectionTitle, composer, 0, 0, 65532)
                val firstTitle = stringOf(composer, 2132017369)
                val firstSubtitle = stringOf(composer, 2132017370)
                val state = value as NotificationSettingsState
                val firstEnabled = state.firstToggleEnabled
                composerImpl.Z(688552993)
                val firstChanged = composerImpl.f(onEvent)
                var firstToggle = composerImpl.L()
                // The toggle handler is rebuilt only when onEvent is reported changed or the
                // stored value is still Composer.Empty; otherwise the earlier instance is reused,
                // so the row gets the same callback across passes.
                if (firstChanged || firstToggle === empty) {
                    // The first and second toggle handlers differ only in the number given with
                    // onEvent: 2 here and 3 for the second row.
                    firstToggle = Bp.p0_2(2, onEvent)
                    composerImpl.k0(firstToggle)
                }
                val onFirstToggle = firstToggle as (Any?) -> Unit
                // CallbackLambda(9) captures no inputs, so it is built once, while the stored
                // value is Composer.Empty, and never replaced after that.
                var firstClick = ComposerHelpers.restartGroupRememberedValue(688557710, composerImpl, false)
                if (firstClick === empty) {
                    firstClick = CallbackLambda(9)
                    composerImpl.k0(firstClick)
                }
                val onFirstClick = firstClick as () -> Unit
                composerImpl.p(false)
                SettingsSwitchRow(firstTitle, firstSubtitle, firstEnabled, onFirstToggle, onFirstClick, null, null, null, composer, 24576, 224)
                composerImpl.Z(688559515)
                // The second row exists only while flagState holds true; a null or non-Boolean
                // value makes this cast throw.
                val flagEnabled = flagState.value as Boolean
                val sheet = user
                if (flagEnabled) {
                    val secondTitle = stringOf(composer, 2132018508)
                    val secondSubtitle = stringOf(composer, 2132018077)
                    val secondEnabled = state.secondToggleEnabled
                    composerImpl.Z(688572960)
                    val secondChanged = composerImpl.f(onEvent)
                    var secondToggle = composerImpl.L()
                    if (secondChanged || secondToggle === empty) {
                        secondToggle = Bp.p0_2(3, onEvent)
                        composerImpl.k0(secondToggle)
                    }
                    val onSecondToggle = secondToggle as (Any?) -> Unit
                    composerImpl.p(false)
                    composerImpl.Z(688577921)
                    val sheetChanged = composerImpl.h(scope) or composerImpl.f(sheet)
                    var secondClick = composerImpl.L()
                    if (sheetChanged || secondClick === empty) {
                        secondClick = SheetActionLambda(scope, sheet, 0)
                        composerImpl.k0(secondClick)
                    }
                    val onSecondClick = secondClick as () -> Unit
                    composerImpl.p(false)
                    SettingsSwitchRow(secondTitle, secondSubtitle, secondEnabled, onSecondToggle, onSecondClick, null, state.secondToggleDetail, null, composer, 0, 160)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                val type = NotificationType.ANNOUNCEMENTS
                composerImpl.Z(-1492586763)
                // The non-short-circuit or runs every check on each pass instead of stopping at
                // the first true result, so scope, user, the snackbar host and the context are all
                // examined.
                val scopeChanged = composerImpl.h(scope) or composerImpl.f(sheet)
                val snackbarHostState = uiState as U.y1_2
                val snackbarChanged = scopeChanged or composerImpl.f(snackbarHostState)
                val androidContext = context as Context
                val contextChanged = snackbarChanged or composerImpl.h(androidContext)
                var typeClick = composerImpl.L()
                if (contextChanged || typeClick === empty) {
                    // The cast to e0.c0_2 holds here because the index 0 constructor accepts only
                    // that type for translatedFlagState.
                    typeClick = SnackbarLambda(scope, user, snackbarHostState, androidContext, translatedFlagState as e0.c0_2<*>, 1)
                    composerImpl.k0(typeClick)
                }
                val onTypeClick = typeClick as () -> Unit
                composerImpl.p(false)
                composerImpl.Z(-1492613901)
                val selectChanged = composerImpl.h(androidContext) or composerImpl.h(scope) or composerImpl.f(sheet) or composerImpl.f(snackbarHostState)
                var select = composerImpl.L()
                if (selectChanged || select === empty) {
                    // Checks the same inputs as the type click handler but builds
                    // SheetResultLambda with last argument 0 instead of SnackbarLambda with 1.
                    select = SheetResultLambda(androidContext, scope, user, snackbarHostState, translatedFlagState as e0.c0_2<*>, 0)
                    composerImpl.k0(select)
                }
                val onSelect = select as (Any?) -> Unit
                composerImpl.p(false)
                composerImpl.Z(-1492575710)
                val closeChanged = composerImpl.h(scope) or composerImpl.f(sheet)
                var close = composerImpl.L()
                if (closeChanged || close === empty) {
                    // Uses the same SheetActionLambda class as the second row's click handler,
                    // with last argument 1 instead of 0.
                    close = SheetActionLambda(scope, sheet, 1)
                    composerImpl.k0(close)
                }
                val onClose = close as () -> Unit
                composerImpl.p(false)
                NotificationTypeSettings(type, state.typePreferences, onTypeClick, onSelect, onClose, null, user, null, composer, 6)
            }

            else -> {
                // Skips recomposition when the padding did not change.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer
                    if (skippingComposer.A()) {
                        skippingComposer.T()
                        return
                    }
                }
                // In this branch value holds the PullRefreshState, and the box modifier is built
                // from it.
                val refreshState = value as PullRefreshState
                val boxModifier = ct.a_2.N(androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0f), refreshState)
                val measurePolicy = G.t_2.d(r0.d_2.B, false)
                val composerImpl = composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materializedModifier = r0.a_2.d(composer, boxModifier)
                // Emits the layout node that hosts the box content.
                val factory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val listModifier = androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0f)
                val spacing = 16f
                val arrangement = G.m_2.g(spacing)
                val alignment = r0.d_2.N
                val bottom = padding.a()
                // The content padding is 16, 8 and 16, with the last edge taken from padding.a(),
                // so only that edge follows the caller's padding.
                val contentPadding = G.y0_2(spacing, 8f, spacing, bottom)
                composerImpl.Z(566599858)
                val items = context as LazyPagingItems<*>
                // The list content is rebuilt only when items or onEvent is reported changed, or
                // while nothing is stored yet.
                val contentChanged = composerImpl.h(items) or composerImpl.f(onEvent)
                var listContent = composerImpl.L()
                if (contentChanged || listContent === empty) {
                    listContent = Bp.n_2(items, flagState, onEvent, 19)
                    composerImpl.k0(listContent)
                }
                val content = listContent as (Any?) -> Unit
                composerImpl.p(false)
                d7.e_2.f(listModifier, null, contentPadding, false, arrangement, alignment, null, false, null, content, composer, 221190, 458)
                composerImpl.Z(566644155)
                val state = uiState as ClassAnnouncementsState
                // The badge icon is drawn only while isTranslatedByGoogleVisible is true.
                if (state.isTranslatedByGoogleVisible) {
                    val badgeModifier = boxScope.a(r0.p_2.b, r0.d_2.J)
                    ResourceIcon(2131231291, badgeModifier.windowInsetsPadding(G.c_2.e(composer).e), null, 0L, composer, 0, 12)
                }
                composerImpl.p(false)
                // The refresh indicator's flag is read from translatedFlagState; a null or
                // non-Boolean value makes this cast throw.
                val refreshing = translatedFlagState.value as Boolean
                val indicatorModifier = boxScope.a(r0.p_2.b, r0.d_2.C)
                Y.h_2.a(refreshing, refreshState, indicatorModifier, 0L, 0L, composer, 64, 56)
                composerImpl.p(true)
                val selectedItem = state.selectedItem
                // The detail view and its view model are requested only while an item is selected.
                if (selectedItem != null) {
                    val id = selectedItem.announcement.id
                    composerImpl.a0(1890788296)
                    // If the lookup returns null, this throws IllegalStateException and no detail
                    // is built.
                    val owner = C2.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factoryForViewModel = announcementViewModelFactory(owner, composer)
                    composerImpl.a0(1729797275)
                    // Owners of type y2.s_2 supply their own extras. All others use CreationExtras.Empty.
                    val extras = if (owner is y2.s_2) owner.i() else CreationExtras.Empty
                    // The AnnouncementDetailViewModel is obtained from
                    // announcementViewModelFactory and the chosen extras, then cast back to that
                    // type.
                    val loadedViewModel = Bp.c0_2.j0(AnnouncementDetailViewModel::class.java, owner, null, factoryForViewModel, extras, composer, 0)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    val detailViewModel = loadedViewModel as AnnouncementDetailViewModel
                    composerImpl.Z(566672841)
                    // The dismiss handler captures scope, onEvent and user, and a change to any of
                    // the three rebuilds it.
                    val dismissChanged = composerImpl.h(scope) or composerImpl.f(onEvent)
                    val sheet = user
                    val anyChanged = dismissChanged or composerImpl.f(sheet)
                    var dismiss = composerImpl.L()
                    if (anyChanged || dismiss === empty) {
                        dismiss = SheetCloseLambda(scope, onEvent, sheet)
                        composerImpl.k0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composerImpl.p(false)
                    val label = selectedItem.label
                    // The detail receives the announcement id, the item's content and label, the
                    // dismiss handler, user and the view model.
                    AnnouncementDetail(id, selectedItem.content, onDismiss, label, null, sheet, detailViewModel, composer, 2097152)
                }
            }
        }
    }
}
