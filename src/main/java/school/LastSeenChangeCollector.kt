package school

import app.locale2.Locale2
import app.locale3.LanguageOptions

class LastSeenChangeCollector (
    private val source: LanguageOptions,
    private val eventSink: MemberAddedState,
) {
    suspend operator fun invoke(previousLocale: Locale2) {
        val currentLocale = source.english()
        // Only language codes are compared; true means the language changed.
        eventSink(DateTimeViewHolder(state = currentLocale.language != previousLocale.language))
    }
}
