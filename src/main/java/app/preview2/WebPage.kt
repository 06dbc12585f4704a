/*
 * BrowserContent for a plain page; h returns its previewUrl unchanged.
 */
package app.preview2

import app.preview2.BrowserContent as r_2

data class WebPage(val previewUrl: String) : r_2() {

    override fun h(): String = previewUrl
}
