package app.settings

import app.language.LanguageOptions
import java.util.Locale

/** Picks a language option: 0 the default locale, 1 the alternative one. */
class LanguageSelection(
    private val onSelected: Function1<*, *>,
    private val languages: LanguageOptions,
    private val option: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelected as (Locale) -> Unit)(if (option == 0) languages.defaultLocale else languages.alternativeLocale)
    }
}
