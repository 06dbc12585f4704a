/*
 * The in-app browser's view model: the page it shows and the actions the page sends it
 * (ReferenceInvoker kind 0). SetContentAsFile, sent when the page turns out to be a file, shows
 * that URL as a file to download in place of the page.
 */
package app.preview2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FeedSettings(title: String, url: String) : ViewModel() {

    val state = MutableStateFlow(WebBrowserState(title, WebPage(url)))

    fun onAction(action: GetCurrentLocaleUseCase) {
        if (action is SetContentAsFile) {
            state.update { it.copy(content = FilePreview(action.url, action.url, false)) }
        }
    }
}
