// The owner of a back-press dispatcher (androidx.activity.OnBackPressedDispatcherOwner) under its shrunk name.
package e

typealias A_2 = androidx.activity.OnBackPressedDispatcherOwner
