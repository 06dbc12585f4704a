/*
 * The languages a user can pick from, read from the supported locales, as one immutable value for
 * the language screens' state.
 */
package app.languages

import androidx.compose.runtime.Immutable
import app.model.Language

@Immutable
data class LanguageList(val languages: List<Language>) : List<Language> by languages
