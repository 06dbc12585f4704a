/*
 * Item action event carrying a chosen language and the logged-in flag.
 */
package app.account

import app.model.Language

data class SaveLanguage(val language: Language, val isLoggedIn: Boolean) : ItemActionEvent
