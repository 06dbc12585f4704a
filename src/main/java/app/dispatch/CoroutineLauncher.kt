// The launch helper under the name most of its callers use (CoroutineLauncher.launch(scope, null, null, block, 3)).
package app.dispatch

typealias CoroutineLauncher = CoroutineLaunchers
