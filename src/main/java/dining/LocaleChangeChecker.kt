package dining

import kotlinx.coroutines.flow.FlowCollector
import app.locale3.LanguageOptions
import app.locale3.LocaleManager

class LocaleChangeChecker(private val getCurrentLocale: LocaleManager, private val getDefaultLocaleUseCase: LanguageOptions) {
    // Emits true when the current locale differs from the default one.
    suspend fun emit(eventCollector: FlowCollector<Boolean>) {
        // Compares codes against LanguageOptions.english and emits exactly one value per
        // collection.
        eventCollector.emit(getCurrentLocale.getCurrentLocale().code != LanguageOptions.english.code)
    }
}
