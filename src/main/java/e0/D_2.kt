// Compose runtime's ControlledComposition (a composition the Recomposer drives) under its shrunk package (e0).
@file:JvmName("ControlledCompositionAlias")

package e0

typealias D_2 = androidx.compose.runtime.ControlledComposition
