package app.account

import app.model.Language
import app.trigger.OneShotEvent

/**
 * currentLanguage is held separately; nothing here requires it to appear in languages.
 */
data class LanguagePreferenceScreenState(
    val languages: List<Language>,
    val currentLanguage: Language,
    val closeLanguagePreference: OneShotEvent,
)
