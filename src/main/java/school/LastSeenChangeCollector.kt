/*
 * Reads the current locale from LanguageOptions and sends the sink a DateTimeViewHolder whose
 * state is true when its code differs from the previous locale's code.
 */
package school

import app.locale2.Locale2
import app.locale3.LanguageOptions

class LastSeenChangeCollector (
    private val source: LanguageOptions,
    private val eventSink: MemberAddedState,
) : suspend (Locale2) -> Unit {
    override suspend fun invoke(previousLocale: Locale2) {
        val currentLocale = source.invoke()
        eventSink(DateTimeViewHolder(state = currentLocale.code != previousLocale.code))
    }
}
