// lifecycle's ViewModelStore under its shrunk name (y2.r0_2).
package y2

typealias r0_2 = androidx.lifecycle.ViewModelStore
