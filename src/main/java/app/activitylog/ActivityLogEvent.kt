/*
 * ActivityLogEvent and GetCurrentLocaleUseCase name one interface, so either name types the same
 * events.
 */
package app.activitylog

typealias ActivityLogEvent = GetCurrentLocaleUseCase
