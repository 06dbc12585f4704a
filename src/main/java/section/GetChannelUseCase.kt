/*
 * Lets code in this package name app.sections.SetCurrentSectionUseCase as GetChannelUseCase.
 */
package section

typealias GetChannelUseCase = app.sections.SetCurrentSectionUseCase
