// Material3's SnackbarHostState under the name the merged lambdas cast it to (app.actions.SwitchingInvoker).
package app.chat.navigation

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
