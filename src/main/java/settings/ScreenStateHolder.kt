/*
 * View model of the consult-terms-of-use screen (settings). It loads the platform's terms of use
 * once and publishes them as text (termsOfUse) and as a data URL the screen's WebView loads; a failed load publishes
 * nothing, so the WebView stays empty. eventSender carries the screen's navigation events.
 */
package settings

import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.db.TermsOfUse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import result.Success
import usecase.PreferenceUseCase

class ScreenStateHolder(getTermsOfUse: PreferenceUseCase) : ViewModel() {

    sealed interface Event {
        /** Open the in-app web screen. */
        data object ShowWebScreen : Event
    }

    private val mutableTermsOfUse = MutableStateFlow("")
    /** The terms' text as loaded: empty until the load succeeds, and after a failed one. */
    val termsOfUse: StateFlow<String> = mutableTermsOfUse

    private val mutableTermsOfUseUrl = MutableStateFlow<String?>(null)
    val termsOfUseUrl: Flow<String> = mutableTermsOfUseUrl.filterNotNull()

    private val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val eventSender: Flow<Event> = mutableEvents

    init {
        viewModelScope.launch {
            val outcome = getTermsOfUse.run()
            val terms = (outcome as? Success<*>)?.result as? TermsOfUse ?: return@launch
            mutableTermsOfUse.value = terms.content
            mutableTermsOfUseUrl.value = toDataUrl(terms.content)
        }
    }

    private fun toDataUrl(html: String): String =
        "data:text/html;charset=utf-8;base64," +
            Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
