/*
 * Which pages in the app's web views belong to the platform's sign-in: those served under its
 * oauth2 endpoints (authorize, logout and the pages they lead to).
 */
package app.account

import android.net.Uri

fun isAuthPage(url: String): Boolean =
    Uri.parse(url).pathSegments.contains("oauth2")
