package app.language

import java.util.Locale

/** The app's languages: the one in use, the default one and the one offered beside it. */
data class LanguageOptions(
    val currentLocale: Locale,
    val defaultLocale: Locale,
    val alternativeLocale: Locale,
)
