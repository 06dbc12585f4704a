package app.runtime

/** The composer as merged composable lambdas cast it (ComposerImpl, called through the Composer interface). */
typealias UiComposerImpl = androidx.compose.runtime.Composer
