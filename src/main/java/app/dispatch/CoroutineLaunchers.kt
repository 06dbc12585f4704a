// The launch helper (CoroutineLauncher.launch(scope, null, null, block, 3), also from Java) under the name some
// callers and extensions use for it.
package app.dispatch

typealias CoroutineLaunchers = CoroutineLauncher
