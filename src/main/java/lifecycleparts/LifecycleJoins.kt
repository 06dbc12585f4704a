/* androidx.lifecycle's event and owner under the names app/chat/util3/ChatUtilsKt.kt's OnLifecycleEvent uses. */
package lifecycleparts

typealias LifecycleEvent = androidx.lifecycle.Lifecycle.Event

typealias LifecycleOwnerRef = androidx.lifecycle.LifecycleOwner
