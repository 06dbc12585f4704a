/*
 * Short local names for the current-section use case and the CurrentSection type.
 */
package section

typealias GetCurrentSectionUseCase = app.sections.GetCurrentSectionUseCase
typealias SectionState = app.sections.CurrentSection
