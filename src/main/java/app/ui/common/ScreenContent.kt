package app.ui.common

import G.A_2
import G.C_2
import G.E0_2
import G.I0_2
import G.m_2
import app.chat.navigation.k3_2
import action.MessageAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import state.ScreenState
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class ScreenContent(@JvmField val state: k3_2, @JvmField val leadingItems: List<Any?>, @JvmField val leadingContent: ComposableLambda, @JvmField val trailingItems: List<Any?>, @JvmField val trailingContent: ComposableLambda, @JvmField val headerContent: ComposableLambda, @JvmField val screenState: ScreenState, @JvmField val footerContent: ComposableLambda, messageAction: MessageAction, @JvmField val titleContent: ComposableLambda, @JvmField val subtitleContent: ComposableLambda, @JvmField val showExtra: Boolean, @JvmField val extraContent: ComposableLambda, @JvmField val actionContent: ComposableLambda) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val paddedModifier = modifier.padding(vertical = 4.dp)
            val columnPolicy = A_2.a(m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            // Column node: header, row, footer
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            val columnScope = C_2.a
            headerContent.invoke(columnScope, screenState, composer, 70)
            // Row node: title, subtitle, optional extra, action
            val rowModifier = modifier.fillMaxWidth(1.0f)
            val verticalAlignment = androidx.compose.ui.Alignment.Bottom
            val rowPolicy = E0_2.a(m_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val resolvedRowModifier = composer.materialize(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(resolvedRowModifier, setModifier)
            val rowScope = I0_2.a
            composerImpl.startReplaceGroup(1845833609)
            titleContent.invoke(rowScope, screenState, composer, 70)
            composerImpl.endReplaceGroup()
            subtitleContent.invoke(rowScope, screenState, composer, 70)
            composerImpl.startReplaceGroup(1583572307)
            if (showExtra) {
                extraContent.invoke(rowScope, screenState, composer, 70)
            }
            composerImpl.endReplaceGroup()
            actionContent.invoke(screenState, composer, 8)
            composerImpl.endNode()
            footerContent.invoke(columnScope, screenState, composer, 70)
            composerImpl.endNode()
            composerImpl.startReplaceGroup(766585008)
            val snackbarState = state
            if (snackbarState.b.value != null) {
                messageSnackbar(snackbarState, composer, 6)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(766589365)
            val leading: Collection<Any?> = leadingItems
            if (!leading.isEmpty()) {
                leadingContent.invoke(leading, composer, 0)
            }
            composerImpl.endReplaceGroup()
            val trailing: Collection<Any?> = trailingItems
            if (!trailing.isEmpty()) {
                trailingContent.invoke(trailing, composer, 0)
            }
        }
    }
}
