package app.focus

/** Moves focus on D-pad keys (MultiActionLambda kind 28); directions are FocusDirection's values (3 left .. 6 down). */
typealias FocusOwner = androidx.compose.ui.focus.FocusManager
