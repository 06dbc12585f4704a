/*
 * Members ChatComposables calls on shrunk holder objects that other files define (A.A_2), as extensions: kept apart
 * from ShrunkComposeNames.kt so a change in those holders touches only this file.
 */
package app.chat.compose

/** Three strings joined (A.A_2.f). */
internal fun A.A_2.f(first: String?, second: String?, third: String?): String = first + second + third
