/*
 * A one-line text input in the compiled call form (composer, changed flags) that the merged composable lambdas
 * re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt's last branch): [value] with each edit to
 * [onValueChange]; the keyboard's action hands the text to [onDone].
 */
package app.inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.keyboard.KeyboardConfig
import app.runtime.composeWith

object InputComposables {
    @JvmStatic
    fun textInput(
        onValueChange: (Any?) -> Unit, modifier: Modifier?, onDone: (Any?) -> Unit, value: String,
        keyboard: KeyboardConfig, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        OutlinedTextField(
            value, { onValueChange(it) }, modifier ?: Modifier, singleLine = true,
            keyboardOptions = keyboard, keyboardActions = KeyboardActions(onAny = { onDone(value) }),
        )
    }
}
