// Compose runtime's ProvidableCompositionLocal under its shrunk name (e0.h1_2), as composables hold a local they read.
package e0

typealias h1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
