package app.dispatch

/** A coroutine scope bound to a composition (ComposeOps.createScope). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
