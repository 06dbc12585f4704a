/*
 * Captures all arguments of one MessagingHelpers.renderInputField call, including its changed
 * flags and defaults mask. It replays them with a given composer, so the runtime can recompose the
 * input field on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composerinput

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import lambdas.LambdaBlock
import messaging.support.MessagingHelpers

/** Recomposes the composer's input field (MessagingHelpers.renderInputField). */
class InputFieldRestarter(
    private val value: String,
    private val onValueChange: Function1<Any?, Any?>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val border: BorderStroke?,
    private val innerPadding: PaddingValues?,
    private val keyboardOptions: KeyboardOptions?,
    private val decorationBox: LambdaBlock,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; the stored flags are used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed gets its low bit set to force the restart, while defaults passes through
        // unchanged, so parameters left at their defaults stay defaulted.
        MessagingHelpers.renderInputField(
            value, onValueChange, modifier, enabled, maxLines, border, innerPadding, keyboardOptions, decorationBox,
            composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}
