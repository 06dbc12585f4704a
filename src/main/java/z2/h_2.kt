// AndroidX LifecycleOwner under the shrunk name the merged lambdas use (z2).
package z2

typealias h_2 = androidx.lifecycle.LifecycleOwner
