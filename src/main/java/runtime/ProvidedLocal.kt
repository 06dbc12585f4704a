package runtime

typealias ProvidedLocal = androidx.compose.runtime.ProvidedValue<*>
