/*
 * Language intent carrying the language the user chose.
 */
package app.shared.utils

import app.model.Language

data class UpdateLanguage(val language: Language) : LanguageIntent
