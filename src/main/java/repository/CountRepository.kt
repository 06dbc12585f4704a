/*
 * Lets callers refer to the section-setting use case as CountRepository.
 */
package repository

typealias CountRepository = app.sections.SetCurrentSectionUseCase
