// Compose's FocusRequester under the name the merged lambdas use (app.actions.SwitchingInvoker case 5: requestFocus()).
package focus

typealias FocusModifier = androidx.compose.ui.focus.FocusRequester
