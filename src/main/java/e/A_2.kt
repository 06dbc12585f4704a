// androidx.activity's OnBackPressedDispatcherOwner under its shrunk name (e.A_2).
package e

typealias A_2 = androidx.activity.OnBackPressedDispatcherOwner
