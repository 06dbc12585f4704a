// The coroutine scope the dispatch helpers launch in.
package app.dispatch

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
