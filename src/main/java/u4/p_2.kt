// AndroidX transition's Transition under its shrunk name (u4.p_2).
package u4

typealias p_2 = androidx.transition.Transition
