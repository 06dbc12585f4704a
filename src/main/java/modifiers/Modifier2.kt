// Compose's Modifier under the name the merged lambdas cast it to (app.actions.SwitchingInvoker).
package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier
