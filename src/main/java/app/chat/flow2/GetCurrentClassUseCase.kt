// The current class use case under the package the documents page imports it from.
package app.chat.flow2

typealias GetCurrentClassUseCase = classes.usecases.GetCurrentClassUseCase
