// kotlinx's continuation that can be cancelled while it waits.
package app.dispatch

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
