// The coroutine scope a screen launches its UI tasks in (sheet animations, one-shot effects).
package app.dispatch

typealias TaskScope = kotlinx.coroutines.CoroutineScope
