/*
 * Renders one of five composable bodies for the classrooms screen, picked by kind when the
 * instance is invoked as a three-argument function. Each branch casts state and callback to the
 * types it needs: a badge-aware action button, the main body (a text label or a column holding a
 * search bar and a lazy list), a pass-through to a stored composable lambda, a snackbar item, and
 * a selectable category row. The branches that draw the main body and the category row remember
 * values in composer slots through start/end group pairs, and those pairs must stay balanced and
 * in this order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.classdetail

import actions.ButtonScopeActions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import callbacks.ClassroomsTextChange
import categories.CategoryDivider
import categories.CategoryItem
import clicks.ClickLambda
import events.SearchEvent
import events.SkipMarker
import lambdas.StateLambda
import outlines.ComposeOutlines
import search.AdminAdapter
import app.snackbar.SnackbarData
import app.snackbar.SnackbarHostController
import snackbar.SnackbarItem
import theme.ThemeValuesHolder
import widgets.AndroidWidgets

/**
 * Composable lambdas of the classrooms screen; [kind] selects which one runs.
 */
class ClassroomsContent(
    val kind: Int,
    val state: Any?,
    val callback: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = b as Composer
                val changed = c as Int
                // Skips only when bit 0 is clear and bit 4 is set. For example, changed=16 gives
                // 16 and 17 = 16, so the body is skipped if the composer allows it. With
                // changed=17 the result is 17, so the body runs.
                if ((changed and 17) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(Modifier, O.g_2.a)
                val hasBadges = (state as ClassroomsState).hasBadges
                val content = ClassroomsComposables.actionContent
                ButtonScopeActions(hasBadges, callback as Function0<Unit>, modifier, false, content, composer, 196608)
                return Unit
            }
            1 -> {
                val contentPadding = a as PaddingValues
                val composer = b as Composer
                var changed = c as Int
                // A zero in bits 1–2 means the caller did not report whether contentPadding
                // changed. The composer is asked and ORs in 4 (changed) or 2 (same).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(contentPadding)) 4 else 2)
                }
                // For example, changed=16 with unchanged padding becomes 18, and 18 and 19 = 18,
                // so the body may skip. With changed padding it becomes 20, and 20 and 19 = 16, so
                // the body runs.
                if ((changed and 19) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The derived state is created only when the slot holds Composer.Empty, which
                // happens on the first composition. Later passes reuse the same instance, so its
                // value is recomputed only when the states it reads change.
                composer.startReplaceableGroup(598487645)
                var loadingState = composer.rememberedValue()
                val s = state as ClassroomsState
                if (loadingState === Composer.Empty) {
                    loadingState = derivedStateOf(StateLambda(s, 28))
                    composer.updateRememberedValue(loadingState)
                }
                composer.endReplaceableGroup()
                // This group is opened before the branch and closed exactly once on each path. The
                // else path closes it at once, so the column is emitted outside it.
                composer.startReplaceableGroup(598492544)
                val isLoading = (loadingState as State<*>).value as Boolean
                if (isLoading) {
                    val labelMod = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp)
                    // Guardians get a different string resource from other users for the same
                    // label.
                    val labelRes = if (s.isGuardian) R.string.activity_log_empty_guardian else 2132018581
                    val labelText = AndroidWidgets.stringResource(composer, labelRes)
                    val textStyle = (composer.consume(U.J2_2.b) as U.I2_2).i
                    U.H2_2.b(labelText, labelMod, ThemeValuesHolder.primary, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016)
                    composer.endReplaceableGroup()
                } else {
                    composer.endReplaceableGroup()
                    val modFilled = Modifier.padding(contentPadding).fillMaxSize()
                    val arrangeTop = Arrangement.Top
                    val alignStart = Alignment.Start
                    val columnPolicy = columnMeasurePolicy(arrangeTop, alignStart, composer, 0)
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, because the node setters below need them.
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modFinal = composer.materialize(modFilled)

                    // Column node: measure policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key-hash setter runs only on insertion or when the remembered hash
                    // differs, which avoids redundant updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modFinal, ComposeUiNode.SetModifier)
                    composer.startReplaceableGroup(403373270)
                    // The search text lives in a remembered mutable state that starts as an empty
                    // TextFieldValue. Edits survive recomposition of this slot.
                    var searchText = composer.rememberedValue()
                    if (searchText === Composer.Empty) {
                        searchText = mutableStateOf(TextFieldValue(""))
                        composer.updateRememberedValue(searchText)
                    }
                    composer.endReplaceableGroup()
                    val searchBarMod = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp).fillMaxWidth()
                    val searchValue = (searchText as MutableState<*>).value as TextFieldValue
                    val labelSearch = AndroidWidgets.stringResource(composer, 2132018166)
                    composer.startReplaceableGroup(403386482)
                    val onSearch = callback as Function1<Any?, Unit>
                    val searchChanged = composer.changed(onSearch)
                    var onValueChange = composer.rememberedValue()
                    // The change handler is rebuilt only when onSearch is a different instance or
                    // on first composition. Otherwise the search bar receives the same lambda
                    // object.
                    if (searchChanged || onValueChange === Composer.Empty) {
                        onValueChange = ClassroomsTextChange(onSearch, searchText, 5)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceableGroup()
                    AdminAdapter.searchBar(searchValue, onValueChange as Function1<Any?, Unit>, searchBarMod, null, labelSearch, null, null, composer, 384, 104)

                    val listMod = Modifier.fillMaxSize()
                    val listPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
                    val spacedBy16 = Arrangement.spacedBy(16.dp)

                    composer.startReplaceableGroup(403402738)
                    // The list builder is rebuilt when either the state instance or the callback
                    // changes. A new ClassroomsState, even an equal one, forces a new builder.
                    val listChanged = composer.changedInstance(s) or composer.changed(onSearch)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === Composer.Empty) {
                        listContent = ClassroomsListContent(1, onSearch, s)
                        composer.updateRememberedValue(listContent)
                    }
                    composer.endReplaceableGroup()
                    // The list gets 16 dp padding on every side and 16 dp between items, and fills
                    // the column below the search bar.
                    LazyColumn(listMod, null, listPadding, false, spacedBy16, alignStart, null, false, null, listContent as Function1<LazyListScope, Unit>, composer, 221574, 458)
                    // This closes the column node opened by startReusableNode. The search bar and
                    // the list are its children in that order.
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                val list = a as List<*>
                val composer = b as Composer
                val changed = c as Int
                (state as ComposableLambda).invoke(list, callback, composer, changed and 14)
                return Unit
            }
            3 -> {
                val snackbarData = a as U.H1_2
                val composer = b as Composer
                // Nothing is emitted while the controller holds no data. The incoming argument is
                // paired with the current data in SnackbarItem. This branch never checks the skip
                // flags.
                val data = (state as SnackbarHostController).data.value
                if (data != null) {
                    (callback as ComposableLambda).invoke(SnackbarItem(data, snackbarData), composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = b as Composer
                val changed = c as Int
                // This uses the same skip rule as kind 0.
                if ((changed and 17) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                G.d_2.b(composer, Modifier.height(24.dp))
                val modifier = Modifier.fillMaxWidth()
                val label = AndroidWidgets.stringResource(composer, 2132017214)
                // The row shows as selected only when the search event's mode equals
                // SkipMarker.Default.
                val selected = (state as SearchEvent).mode == SkipMarker.Default
                composer.startReplaceableGroup(1153661085)
                val onClick = callback as Function1<Any?, Unit>
                val clickChanged = composer.changed(onClick)
                var click = composer.rememberedValue()
                // The click wrapper is remembered and rebuilt only when onClick changes identity
                // or on first composition.
                if (clickChanged || click === Composer.Empty) {
                    click = ClickLambda(11, onClick)
                    composer.updateRememberedValue(click)
                }
                composer.endReplaceableGroup()
                // The row passes an empty second string. A divider and an 8 dp spacer follow the
                // row.
                CategoryItem(label, "", click as Function0<Unit>, selected, modifier, 0, composer, 24576, 32)
                CategoryDivider(null, composer, 0)
                G.d_2.b(composer, Modifier.height(8.dp))
                return Unit
            }
        }
    }
}
