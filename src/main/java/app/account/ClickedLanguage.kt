/*
 * Item action event pairing the clicked language with the language currently in use.
 */
package app.account

import app.model.Language

data class ClickedLanguage(
    val language: Language,
    val currentLanguage: Language
) : ItemActionEvent
