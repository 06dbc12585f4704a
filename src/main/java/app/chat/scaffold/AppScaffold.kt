// The profile's page: its content on the app's background, filling the screen.
package app.chat.scaffold

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AppScaffold(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = Color.White) { content() }
}
