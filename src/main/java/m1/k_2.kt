// Compose's TextAlign under its shrunk name (m1.k_2); m1.k_2(value) is its constructor (1 Left ... 5 Start, 6 End).
package m1

typealias k_2 = androidx.compose.ui.text.style.TextAlign
