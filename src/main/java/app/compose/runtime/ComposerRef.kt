package app.compose.runtime

/** The Compose composer, as the composable-method reflection code names its parameter type. */
typealias ComposerRef = androidx.compose.runtime.Composer
