/*
 * Adding an event to the device calendar is done by app.intents.ContextActions (addCalendarEvent).
 */
package calendar

typealias AddToCalendarUseCase = app.intents.ContextActions
