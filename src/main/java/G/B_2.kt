// Compose foundation-layout's column measure policy (what G.A_2.a returns) under its shrunk package (G).
@file:JvmName("MeasurePolicyAlias")

package G

typealias B_2 = androidx.compose.ui.layout.MeasurePolicy
