/*
 * A tappable box with its content centred (the button of app.account.PreferenceScreenContent); the modifier gives
 * its size and fill.
 */
package app.attachments.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FormItemUI(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) { content() }
}
