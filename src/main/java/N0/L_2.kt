// Compose ui's MeasurePolicy under its shrunk package (N0): how a layout measures and places its children.
package N0

typealias L_2 = androidx.compose.ui.layout.MeasurePolicy
