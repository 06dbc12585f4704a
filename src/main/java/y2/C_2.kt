// Lifecycle's LifecycleEventObserver under the shrunk name the merged lambdas use.
package y2

typealias C_2 = androidx.lifecycle.LifecycleEventObserver
