/*
 * The current-class use case under this package's name: it is classes.usecases.GetCurrentClassUseCase.
 */
package currentclass

typealias GetCurrentClassUseCase = classes.usecases.GetCurrentClassUseCase
