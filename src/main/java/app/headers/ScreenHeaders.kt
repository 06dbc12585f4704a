// The title slot of a documents screen's menu bar (app/documents/ui/ComposeContent.kt kind 17); its words are held
// nowhere, so it draws none.
package app.headers

import androidx.compose.runtime.Composable

object ScreenHeaders {
    val title: @Composable () -> Unit = {}
}
