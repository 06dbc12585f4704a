// A failed share (ContextActions.shareText), under the package the shared click listener imports it from.
package app.results

typealias ErrorResult = app.errors.AppError
