// The measure policy of a Row (RowKt.rowMeasurePolicy, G.E0_2.a) under its shrunk name: a Compose ui MeasurePolicy.
package G

typealias G0_2 = androidx.compose.ui.layout.MeasurePolicy
