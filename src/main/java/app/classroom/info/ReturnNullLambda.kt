/*
 * Ignores its argument and always returns null.
 */
package app.classroom.info

internal val ReturnNullLambda: Function1<Any?, Any?> = { null }
