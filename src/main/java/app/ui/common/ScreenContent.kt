/*
 * Lays out a screen as a column that holds a header, a row and a footer, then adds a message
 * snackbar and leading and trailing item content when each has something to show. Every slot is a
 * b_2 lambda from the caller, and the column and row slots receive a layout scope along with
 * screenState. The column and the row are each emitted as a node in the same order: read the key
 * hash and locals, resolve the modifier, create or reuse the node, then apply the measure policy,
 * locals, key hash and modifier. Each numbered Z call is followed by a p(false), and each node is
 * closed by a p(true), so that pairing has to stay intact when slots are added or moved.
 */
package app.ui.common

import G.A_2
import G.ColumnScopeHolder
import G.E0_2
import G.I0_2
import G.m_2
import app.chat.navigation.k3_2
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import e0.k_2
import e0.o_2
import e0.w_2
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d0
import e0.k
import e0.l
import e0.n0
import e0.p
import m0.b_2
import state.ScreenState

/**
 * The messageAction argument is accepted but not stored.
 */
internal class ScreenContent(@JvmField val state: k3_2, @JvmField val leadingItems: List<Any?>, @JvmField val leadingContent: b_2, @JvmField val trailingItems: List<Any?>, @JvmField val trailingContent: b_2, @JvmField val headerContent: b_2, @JvmField val screenState: ScreenState, @JvmField val footerContent: b_2, messageAction: MessageAction, @JvmField val titleContent: b_2, @JvmField val subtitleContent: b_2, @JvmField val showExtra: Boolean, @JvmField val extraContent: b_2, @JvmField val actionContent: b_2) :
    Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // Only the value 2 in the low two bits takes the skip path: changed 2 gives 2, while
        // changed 3 gives 3 and renders.
        if (changed and 3 == 2 && composer.A()) {
            composer.T()
        } else {
            val modifier = r0.p_2.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 4, 1)
            val columnPolicy = A_2.a(m_2.c, r0.d_2.N, composer, 0)
            val composerImpl = composer
            // Column node: header, row, footer
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.l()
            val columnModifier = r0.a_2.d(composer, paddedModifier)
            val nodeConstructor = P0.k_2.b
            composerImpl.d0()
            // O chooses between building a new node with nodeConstructor and calling n0(); the row
            // below repeats this choice.
            if (composerImpl.O) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = P0.k_2.f
            w_2.B(setMeasurePolicy, composer, columnPolicy)
            val setLocals = P0.k_2.e
            w_2.B(setLocals, composer, columnLocals)
            val setCompositeKeyHash = P0.k_2.g
            // The key hash is written when O is set or when L() differs from the hash read before
            // the node started.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = P0.k_2.d
            w_2.B(setModifier, composer, columnModifier)
            val columnScope = ColumnScopeHolder.a
            // The header and the other scoped slots all get the flag value 70 and the column
            // scope, or the row scope for the row's slots.
            headerContent.invoke(columnScope, screenState, composer, 70)
            // Row node: title, subtitle, optional extra, action
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val verticalAlignment = r0.d_2.M
            val rowPolicy = E0_2.a(m_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.l()
            val resolvedRowModifier = r0.a_2.d(composer, rowModifier)
            composerImpl.d0()
            if (composerImpl.O) {
                // The row reuses the column's node constructor and the same four setters.
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            w_2.B(setMeasurePolicy, composer, rowPolicy)
            w_2.B(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            w_2.B(setModifier, composer, resolvedRowModifier)
            val rowScope = I0_2.a
            composerImpl.Z(1845833609)
            titleContent.invoke(rowScope, screenState, composer, 70)
            composerImpl.p(false)
            subtitleContent.invoke(rowScope, screenState, composer, 70)
            // The group wraps the showExtra check, so it is opened and closed even when the extra
            // content is left out.
            composerImpl.Z(1583572307)
            if (showExtra) {
                extraContent.invoke(rowScope, screenState, composer, 70)
            }
            composerImpl.p(false)
            // actionContent gets no row scope, only screenState and the flag 8.
            actionContent.invoke(screenState, composer, 8)
            // Closes the row node; the next p(true) closes the column after the footer.
            composerImpl.p(true)
            footerContent.invoke(columnScope, screenState, composer, 70)
            composerImpl.p(true)
            composerImpl.Z(766585008)
            val snackbarState = state
            // The snackbar is drawn only while state.b holds a non-null value.
            if (snackbarState.b.value != null) {
                messageSnackbar(snackbarState, composer, 6)
            }
            composerImpl.p(false)
            composerImpl.Z(766589365)
            val leading: Collection<Any?> = leadingItems
            // Leading content runs inside its own group and only for a non-empty list; trailing
            // content below has the same check but no group.
            if (!leading.isEmpty()) {
                leadingContent.invoke(leading, composer, 0)
            }
            composerImpl.p(false)
            val trailing: Collection<Any?> = trailingItems
            if (!trailing.isEmpty()) {
                trailingContent.invoke(trailing, composer, 0)
            }
        }
    }
}
