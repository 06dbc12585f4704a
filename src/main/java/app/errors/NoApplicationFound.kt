/*
 * AppError variant holding its error text; equal text means equal values.
 */
package app.errors

data class NoApplicationFound(override val error: String) : AppError()
