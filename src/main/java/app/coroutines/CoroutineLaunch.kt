// The launch helper under the name the merged callbacks call it by (CoroutineLaunch.launch(scope, null, null, block, 3)).
package app.coroutines

typealias CoroutineLaunch = app.dispatch.CoroutineLaunchers
