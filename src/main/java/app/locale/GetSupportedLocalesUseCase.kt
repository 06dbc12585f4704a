/*
 * The locales a user can pick for the app, as the settings hub lists them: those of the locale use case's source.
 */
package app.locale

import app.locale2.Locale2
import app.locale3.LocaleSource
import app.locale3.LocaleUseCase
import kotlinx.coroutines.flow.Flow

class GetSupportedLocalesUseCase(private val useCase: LocaleUseCase) {
    operator fun invoke(): Flow<List<Locale2>> = (useCase.repository.source as LocaleSource).supportedLocales
}
