/*
 * The language picker's pick (LanguageSelectionContent kind 0, remembered against its ComposeView): makes the picked
 * language the app's language through AppCompat's per-app locales, on the view's thread; AppCompat then recreates
 * the running activities in it. [kind] 0 is the one body.
 */
package app.shared.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.LocaleListCompat
import app.model.Language

class MultipleChoiceViewHolder(private val view: ComposeView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(language: Any?) {
        val code = (language as Language).code
        view.post { AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code)) }
    }
}
