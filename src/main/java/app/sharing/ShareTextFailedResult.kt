// A share that found no app or failed, with its message: the app's share errors.
package app.sharing

typealias ShareTextFailedResult = app.errors.AppError
