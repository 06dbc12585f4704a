/*
 * What the in-app browser shows: a web page or a file preview. h() gives the URL to load.
 */
package app.preview2

sealed class BrowserContent {
    abstract fun h(): String
}
