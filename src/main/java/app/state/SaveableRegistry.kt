package app.state

/** The parent registry saved values go to. */
typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
