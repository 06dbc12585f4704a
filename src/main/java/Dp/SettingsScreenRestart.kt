@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambda of app.chat.compose.ChatComposables.SettingsScreen (the main screen) under its shrunk name (Dp.q_2,
// kind 2), beside the staff screen's of the same name.
package Dp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass

fun q_2(
    onShowTermsOfUse: bt.a_2, onShowLanguagePicker: bt.a_2, onShowInfoUpdatedEvent: bt.a_2,
    viewModel: app.auth2.MainViewModel, view: ComposableLambda, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatComposablesClass.SettingsScreen(
        onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdatedEvent, viewModel, view, composer, updateChangedFlags(changed or 1),
    )
}
