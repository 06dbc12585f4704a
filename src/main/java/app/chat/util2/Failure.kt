package app.chat.util2

/** A Compose key event as key handlers receive it (MultiActionLambda kinds 26 and 28). */
typealias Failure = androidx.compose.ui.input.key.KeyEvent
