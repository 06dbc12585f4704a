package app.modifier

/** The focus state a focus-changed modifier compares with the last one it reported (MultiActionLambda kind 25). */
typealias ComposedModifier = androidx.compose.ui.focus.FocusState
