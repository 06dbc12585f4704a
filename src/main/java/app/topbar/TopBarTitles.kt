// The title slot of a documents screen's top bar (app/documents/ui/ComposeContent.kt kind 11); its words are held
// nowhere, so it draws none.
package app.topbar

import androidx.compose.runtime.Composable

object TopBarTitles {
    val title: @Composable () -> Unit = {}
}
