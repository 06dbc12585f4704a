/*
 * The user's current locale: the locale use case, the mapper, the supported locales and the
 * locale repository, one change at a time under the locale lock (binding id 28).
 */
package locale

import app.locale3.LocaleUseCase
import core.CompositeSource
import kotlinx.coroutines.sync.Mutex

class GetCurrentLocaleUseCase(
    @JvmField val localeUseCase: LocaleUseCase,
    @JvmField val mapper: LocaleMapper,
    @JvmField val supportedLocales: LocaleUseCase,
    @JvmField val repository: CompositeSource,
    @JvmField val mutex: Mutex,
)
