/*
 * Which loaded pages get their toolbar element removed by the web content client
 * (app.webview2.ContentWebViewClient): the platform's sign-in pages, the same rule the state web
 * view client (app.webview3.StateWebViewClient) runs its toolbar script on.
 */
package app.links

import app.account.isAuthPage

fun shouldHideToolbar(url: String): Boolean = isAuthPage(url)
