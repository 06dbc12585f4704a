package app.state

/** The holder a lazy layout's saveable state holder wraps. */
typealias SaveableParent = androidx.compose.runtime.saveable.SaveableStateHolder
