/*
 * Auth event that carries the current Language as its only value.
 */
package app.account

import app.model.Language

data class CurrentLanguageReceived(val currentLanguage: Language) : AuthEvent
