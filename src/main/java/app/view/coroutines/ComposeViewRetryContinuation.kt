/*
 * Forwards to another suspending call on the host's compose view and returns when it completes.
 */
package app.view.coroutines

internal suspend fun retryComposeView(host: ComposeController) {
    host.composeView.R.b()
}
