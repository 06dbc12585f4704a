// The title slot of a documents screen's menu bar (app/documents/ui/ComposeContent.kt kind 7); its words are held
// nowhere, so it draws none.
package app.titles

import androidx.compose.runtime.Composable

object MenuTitles {
    val title: @Composable () -> Unit = {}
}
