/*
 * The language-settings screen's state and view model under their shrunk names (d7.g0_2, d7.j0_2), as
 * util.Language_Settings / LanguageSettingsScreen read them: the state's a is the language the app shows, b the one
 * offered, d the signal to close the screen, e an error to show (its content a message or a string resource). The view
 * model's c is its state flow; add takes the screen's events: a picked language becomes the app's (AppCompat's
 * application locales) and closes the screen; the two Handled events mark the signals consumed.
 */
package d7

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.eventbus.EventViewModel
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import java.util.Locale

data class g0_2(
    @JvmField val a: Locale,
    @JvmField val b: Locale,
    @JvmField val d: StateEvent,
    @JvmField val e: StateEventWithContent<Any?>,
)

/** The user picked [locale] on the language-settings screen. */
data class LanguagePicked(val locale: Locale)

/** The screen closed after its close signal. */
object LanguageSettingsCloseHandled

/** The screen showed its error. */
object LanguageSettingsErrorHandled

class j0_2 : EventViewModel<g0_2, Any>() {
    override fun createInitialState(): g0_2 {
        val shown = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        return g0_2(shown, Locale.getDefault(), consumed, consumed())
    }

    init {
        subscribe(LanguagePicked::class.java) { event, setState ->
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(event.locale))
            setState(state.value.copy(a = event.locale, d = triggered))
        }
        subscribe(LanguageSettingsCloseHandled::class.java) { _, setState -> setState(state.value.copy(d = consumed)) }
        subscribe(LanguageSettingsErrorHandled::class.java) { _, setState -> setState(state.value.copy(e = consumed())) }
    }

    val c get() = stateFlow
}
