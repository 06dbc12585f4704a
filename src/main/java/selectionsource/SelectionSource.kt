// Gives the school section the user has selected.
package selectionsource

typealias SelectionSource = app.sections.GetCurrentSectionUseCase
