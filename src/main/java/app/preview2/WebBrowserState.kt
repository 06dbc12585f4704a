/*
 * Pairs a page title with the BrowserContent currently shown.
 */
package app.preview2

import app.preview2.BrowserContent as r_2

data class WebBrowserState(
    val title: String,
    val content: r_2,
)
