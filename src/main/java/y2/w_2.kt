// lifecycle's Lifecycle.Event under its shrunk name (y2.w_2).
package y2

typealias w_2 = androidx.lifecycle.Lifecycle.Event
