/*
 * Bundles four composable bodies behind one constructor. Kind 0 draws a back button, kind 1 a
 * p3_2.a block with an optional action, and kind 2 a padded column with two texts and a button.
 * Any other kind draws a list action followed by a full-width element in the divider colour. All
 * of them route clicks to the same onClick, and each casts the three untyped arguments to the
 * scope, Composer and changed flags it expects.
 */
package app.messages.ui

import app.chat.navigation.G2_2
import app.chat.navigation.V3_2
import app.chat.navigation.h3
import app.chat.navigation.p3_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.ComposeBlockLambda
import app.actions.ComposeLambda
import app.callbacks.InvokeAction
import app.chat.composer.SheetButtonContent
import app.chat.util3.ChatUtilsKt
import app.ui.helpers.ComposeUtils
import app.theme.AppColors
import app.theme.Typography

/** Several composable content lambdas sharing one click callback; [kind] selects which one runs. */
class SwitchComposable(
    private val kind: Int,
    private val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // A wrong argument type for the chosen kind fails with ClassCastException at the cast.
        // Kind values above 2, including negatives, fall through to the last branch.
        when (kind) {
            0 -> {
                scope as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skipping needs the caller's changed bits to equal 16 within 0x11. For example,
                // 16 skips when the composer allows it, while 17 or 0 always redraw.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ChatUtilsKt.BackButton(onClick, null, composer, 0)
            }
            1 -> {
                val data = scope as h3
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Unlike the other kinds, this one also compares the h3 data. Flags 16 with
                // unchanged data give 18 and can skip, while changed data give 20 and always
                // redraw.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(data)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val actionLabel = data.a.b
                composer.startReplaceGroup(-101209889)
                // The action composable is built only when data.a.b is non-null; otherwise p3_2.a
                // receives null. The surrounding replace group keeps the slot table in step for
                // both outcomes.
                val action = if (actionLabel != null) {
                    m0.c_2.d(-1191196846, ComposeLambda(11, onClick, actionLabel), composer)
                } else {
                    null
                }
                composer.endReplaceGroup()
                p3_2.a(
                    null, action, null, null, 0L, 0L, 0L, 0L,
                    m0.c_2.d(-1916409937, ComposeBlockLambda(data, 13), composer),
                    composer, 805306368, 509,
                )
            }
            2 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                val spacing = 16.dp
                val columnModifier = modifier.padding(horizontal = spacing).fillMaxWidth(1.0f)
                // Column layout node, expanded inline
                val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = r0.a_2.d(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                // On first composition the composer is inserting, so a new layout node is created
                // from ComposeUiNode.Constructor. On later passes the existing node is reused and
                // only its properties are set again.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                e0.w_2.B(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                e0.w_2.B(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered value, which avoids redundant updates.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                e0.w_2.B(ComposeUiNode.SetModifier, composer, materialized)
                V3_2.b(
                    si.o_2.Z0(composer, 2132017749),
                    modifier.padding(start = spacing, bottom = spacing),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Typography.heading,
                    composer, 48, 1572864, 65532,
                )
                V3_2.b(
                    si.o_2.Z0(composer, 2132017750),
                    modifier.padding(start = spacing, end = spacing, bottom = 24.dp),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Typography.body,
                    composer, 48, 1572864, 65532,
                )
                val buttonModifier = modifier.fillMaxWidth(1.0f).padding(bottom = spacing)
                val colors = app.chat.navigation.P_2.a(
                    AppColors.primary,
                    MessagesColors.onPrimary,
                    MessagesColors.divider,
                    MessagesColors.disabledText,
                    composer,
                    0,
                )
                val shape = O.g_2.a(12)
                composer.startReplaceGroup(846815240)
                val callbackChanged = composer.changed(onClick)
                var callback = composer.rememberedValue()
                // The click wrapper is remembered and rebuilt only when onClick changes or nothing
                // is stored yet. This way the button receives the same callback instance across
                // recompositions.
                if (callbackChanged || callback === Composer.Empty) {
                    callback = InvokeAction(16, onClick)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                G2_2.n(
                    callback as () -> Unit, buttonModifier, false, shape, colors, null,
                    SheetButtonContent.content, composer, 805306416, 484,
                )
                // Closes the node opened by startReusableNode; both texts and the button are its
                // children.
                composer.endNode()
            }
            else -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-1155866559)
                val callbackChanged = composer.changed(onClick)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === Composer.Empty) {
                    // Same remember pattern as kind 2, but with InvokeAction kind 25 instead of
                    // 16.
                    callback = InvokeAction(25, onClick)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                ComposeUtils.ListAction(callback as () -> Unit, null, composer, 0)
                // Comes after the list action as a separate element. It receives a full-width
                // modifier combined with MessagesColors.divider and y0.m_2.a.
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(Modifier.fillMaxWidth(1.0f), 1f),
                        MessagesColors.divider,
                        y0.m_2.a,
                    ),
                    composer,
                    6,
                )
            }
        }
    }
}
