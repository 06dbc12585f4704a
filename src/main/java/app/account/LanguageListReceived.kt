/*
 * Event that carries a language list and the current language; either one may be null.
 */
package app.account

import app.model.Language

data class LanguageListReceived(
    val languages: ArrayList<Language>?,
    val currentLanguage: Language?,
) : ItemActionEvent
