// Compose foundation-layout's row measure policy (what G.E0_2.a returns) under its shrunk package (G).
@file:JvmName("RowMeasurePolicyAlias")

package G

typealias G0_2 = androidx.compose.ui.layout.MeasurePolicy
