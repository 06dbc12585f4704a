/*
 * How far the web view's current load has come. StateWebViewClient sets progress 0 when a page
 * starts and ClassesMapper when it finishes; StateWebChromeClient reports the progress between.
 */
package app.webview3

sealed class LoadingState

/** No page has started loading yet. */
object Initializing : LoadingState()

/** A page is loading; progress runs from 0f to 1f. */
data class GetCurrentLocaleUseCase(val progress: Float) : LoadingState()

/** The last page finished loading. */
object ClassesMapper : LoadingState()
