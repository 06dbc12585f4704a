/*
 * What the user asks of the language settings, such as choosing a language.
 */
package app.shared.utils

interface LanguageIntent
