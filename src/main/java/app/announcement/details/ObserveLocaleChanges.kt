/*
 * Turns each preferred-locale emission into a FeedSettings event that tells AnnouncementRepository
 * whether the translate option should be shown.
 */
package app.announcement.details

import app.locale2.Locale2
import app.locale3.LanguageOptions

class ObserveLocaleChanges(
    private val getDefaultLocaleUseCase: LanguageOptions,
    private val viewModel: AnnouncementRepository,
) {
    suspend operator fun invoke(preferredLocale: Locale2) {
        // Matching codes give false.
        val default = getDefaultLocaleUseCase()
        val isTranslateVisible = default.code != preferredLocale.code
        viewModel.sendEvent(FeedSettings(isTranslateVisible))
    }
}
