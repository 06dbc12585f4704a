// AndroidX transition's ChangeBounds under its shrunk name (u4.e_2).
package u4

typealias e_2 = androidx.transition.ChangeBounds
