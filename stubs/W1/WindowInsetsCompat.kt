// androidx.core's WindowInsetsCompat under its shrunk package (W1).
package W1

typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
