/*
 * Exposes the app's sections use case under the school use-case package.
 */
package school.usecase

typealias GetCurrentSectionUseCase = app.sections.GetCurrentSectionUseCase
