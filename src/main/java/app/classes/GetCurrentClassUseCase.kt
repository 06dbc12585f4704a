/*
 * The current-class use case under this package's name: it is classes.usecases.GetCurrentClassUseCase.
 */
package app.classes

typealias GetCurrentClassUseCase = classes.usecases.GetCurrentClassUseCase
