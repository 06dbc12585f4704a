/*
 * Forwards to a suspending call on the host's compose view and returns when it completes.
 */
package app.view.coroutines

internal suspend fun awaitComposeView(host: ComposeController) {
    host.composeView.Q.l()
}
