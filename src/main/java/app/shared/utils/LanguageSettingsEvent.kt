/*
 * The events of LanguageSettingsViewModel: EmailViewHolder, which the view model sends itself as
 * soon as it is created.
 */
package app.shared.utils

interface LanguageSettingsEvent

object EmailViewHolder : LanguageSettingsEvent
