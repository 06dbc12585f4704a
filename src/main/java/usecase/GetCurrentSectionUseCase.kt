/*
 * Gives app.sections.GetCurrentSectionUseCase a second name in package usecase.
 */
package usecase

typealias GetCurrentSectionUseCase = app.sections.GetCurrentSectionUseCase
