/*
 * Another AppError variant with the same single error field as NoApplicationFound.
 */
package app.errors

data class UnknownError(override val error: String) : AppError()
