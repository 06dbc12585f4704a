// androidx.core's WindowInsetsCompat under its shrunk name (W1.A0_2).
package W1

typealias A0_2 = androidx.core.view.WindowInsetsCompat
