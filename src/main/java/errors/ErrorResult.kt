package errors

/** A failed call's error, as the flows that pass errors on test for it (app.results names it the same). */
typealias ErrorResult = app.errors.AppError
