/*
 * An event the activity log sends to its view model.
 */
package app.activitylog

interface GetCurrentLocaleUseCase
