package app.account

import app.model.Language
import app.trigger.EmptyFilter
import app.trigger.OneShotEvent

/**
 * currentLanguage is held separately; nothing here requires it to appear in languages.
 */
data class LanguagePreferenceScreenState(
    val languages: List<Language>,
    val currentLanguage: Language,
    val closeLanguagePreference: OneShotEvent,
) {
    /** Nothing loaded yet: no languages, an empty current one, the close event at rest. */
    constructor() : this(emptyList(), Language(), EmptyFilter)
}
