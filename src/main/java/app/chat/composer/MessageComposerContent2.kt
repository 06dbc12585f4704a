/*
 * Renders the message composer row as a composable function object: it takes a row receiver and
 * the composer state, and passes the state, the enabled flag, two callbacks and two content
 * lambdas to T4.e_2.b. It first merges change flags to decide whether recomposition can be
 * skipped. It then picks a modifier by recording state and remembers callbacks keyed on
 * composerController.
 */
package app.chat.composer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import config.ChatConfig
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.viewmodel.messages.RecordingState

class MessageComposerContent2(
    val enabled: Boolean,
    val composerController: ChatConfig,
    val showCommands: Boolean,
    val isEditing: Boolean,
    val onAction: (Any?) -> Unit,
    val inputState: ComposerState,
    val onEvent: (Any?, Any?) -> Unit,
    val inThread: Boolean
) : Function4<RowScope, Nr.b_2, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        pair: RowScope,
        composerState: Nr.b_2,
        composer: Composer,
        changed: Int
    ): Unit {
        // Change flags: bits 1-3 track the receiver, bits 4-6 track composerState
        val receiverDirty = if ((changed and 6) == 0) {
            (if (composer.changed(pair)) 4 else 2) or changed
        } else {
            changed
        }
        // State bits are only computed when the caller left bits 0x30 clear; bit 0x40 chooses
        // instance comparison over equality.
        val dirty = if ((changed and 0x30) == 0) {
            val stateChanged = if ((changed and 0x40) == 0) {
                composer.changed(composerState)
            } else {
                composer.changedInstance(composerState)
            }
            receiverDirty or (if (stateChanged) 32 else 16)
        } else {
            receiverDirty
        }
        // Skips only when both arguments are known unchanged: with changed=128, an unchanged
        // receiver gives 130, an unchanged state gives 146, and 146 and 0x93 equals 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An Idle recording state gets the padded modifier (16, 8) run through the row
            // receiver with 1.0f and true; any other state uses a modifier built with 0.
            val modifier = if (composerState.n is RecordingState.Idle) {
                val padded = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f),
                    16,
                    8
                )
                pair.b(padded, 1.0f, true)
            } else {
                androidx.compose.foundation.layout.c_2.m(r0.p_2.b, 0)
            }
            // Each callback is rebuilt only on first composition (Composer.Empty) or when the
            // composerController instance changes, so recompositions reuse the same lambda.
            composer.startReplaceGroup(1069839445)
            val controllerChanged1 = composer.changedInstance(composerController)
            var rememberedLambda1 = composer.rememberedValue()
            if (controllerChanged1 || rememberedLambda1 == Composer.Empty) {
                rememberedLambda1 = Vp.c_2(composerController, 6)
                composer.updateRememberedValue(rememberedLambda1)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1069842014)
            val controllerChanged2 = composer.changedInstance(composerController)
            var rememberedLambda2 = composer.rememberedValue()
            if (controllerChanged2 || rememberedLambda2 == Composer.Empty) {
                rememberedLambda2 = Vp.c_2(composerController, 7)
                composer.updateRememberedValue(rememberedLambda2)
            }
            composer.endReplaceGroup()
            val composableLambda = m0.c_2.d(141218094, Fe.k_2(composerState, 12), composer)
            // Carries all input settings into MessageInputContent for the slot passed last before
            // the composer.
            val composableLambda2 = m0.c_2.d(-1908302345, MessageInputContent(composerState, showCommands, isEditing, onAction, inputState, composerController, onEvent, inThread), composer)
            // Shifting dirty right by 3 moves composerState's bits into the callee's
            // first-parameter slot, e.g. 32 becomes 4.
            T4.e_2.b(
                composerState,
                enabled,
                rememberedLambda1 as (Any?) -> Unit,
                rememberedLambda2 as (Any?) -> Unit,
                composableLambda,
                modifier,
                0,
                null,
                null,
                composableLambda2,
                composer,
                0x30006008 or ((dirty shr 3) and 0xe)
            )
        }
    }
}
