// A lifecycle owner (androidx.lifecycle.LifecycleOwner) under its shrunk name.
package y2

typealias D_2 = androidx.lifecycle.LifecycleOwner
