package forms.list

import kotlinx.coroutines.flow.FlowCollector
import locale.GetCurrentLocaleUseCase
import locale.GetDefaultLocaleUseCase

/** Emits whether the current locale differs from the default one. */
internal fun localeChangeCheck(
    getCurrentLocale: GetCurrentLocaleUseCase,
    getDefaultLocaleUseCase: GetDefaultLocaleUseCase
): suspend FlowCollector<Boolean>.() -> Unit = {
    val currentCode = getCurrentLocale().code
    emit(currentCode != getDefaultLocaleUseCase().code)
}
