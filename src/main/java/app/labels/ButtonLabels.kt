// The label slots of the documents screens' primary and secondary buttons (app/documents/ui/ComposeContent.kt kinds
// 4, 5); their words are held nowhere, so they draw none.
package app.labels

import androidx.compose.runtime.Composable

object ButtonLabels {
    val primary: @Composable () -> Unit = {}
    val secondary: @Composable () -> Unit = {}
}
