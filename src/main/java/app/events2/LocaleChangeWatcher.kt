package app.events2

import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocaleChangeWatcher(
    private val getCurrentLocale: LocaleManager,
    private val getDefaultLocaleUseCase: LanguageOptions
) {
    // Emits true when the current locale differs from the default one.
    operator fun invoke(): Flow<Boolean> {
        // Cold flow: every collector reads both locales afresh and gets exactly one value, then
        // completes.
        return flow {
            emit(
                getCurrentLocale.getCurrentLocale().code != getDefaultLocaleUseCase().code
            )
        }
    }


}
