package app.livefeed.ui

import kotlinx.coroutines.flow.FlowCollector
import app.locale3.LanguageOptions
import app.locale3.LocaleManager

/**
 * Emits whether the current locale differs from the default one.
 */
class LocaleChangeCollector(
    val getCurrentLocale: LocaleManager,
    val getDefaultLocaleUseCase: LanguageOptions,
) {

    /**
     * Emits exactly one value: true when the current locale code differs from the English code,
     * otherwise false.
     */
    suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        val locale = getCurrentLocale.getCurrentLocale().code

        flowCollector.emit(locale != LanguageOptions.english.code)
    }
}
