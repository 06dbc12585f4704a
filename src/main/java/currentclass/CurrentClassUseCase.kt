/*
 * Gives classes.usecases.GetCurrentClassUseCase the name CurrentClassUseCase in this package.
 */
package currentclass

typealias CurrentClassUseCase = classes.usecases.GetCurrentClassUseCase
