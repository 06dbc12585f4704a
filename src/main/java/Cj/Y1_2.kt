// The add-to-calendar use case under its shrunk name (Cj.Y1_2), as app.events2.EventSaveCoroutine casts it.
package Cj

typealias Y1_2 = calendar.AddToCalendarUseCase
