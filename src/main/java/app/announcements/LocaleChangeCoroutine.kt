package app.announcements

import app.locale3.LanguageOptions
import app.locale2.Locale2

class LocaleChangeCoroutine(
    private val getDefaultLocaleUseCase: LanguageOptions,
    private val viewModel: ClassAnnouncementsViewModel
) {
    /**
     * Shows translated content whenever the new locale differs from the default one.
     */
    suspend fun invoke(newLocale: Locale2) {
        val defaultLocale = getDefaultLocaleUseCase()
        // Locales are compared only by code, so equal codes mean the content is shown
        // untranslated.
        viewModel.sendEvent(SetTranslated(defaultLocale.code != newLocale.code))
    }
}
