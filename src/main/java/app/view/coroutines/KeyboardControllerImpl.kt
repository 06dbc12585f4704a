package app.view.coroutines

/** Shows and hides the soft keyboard. */
typealias KeyboardControllerImpl = androidx.compose.ui.platform.SoftwareKeyboardController
