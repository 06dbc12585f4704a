/*
 * The plain label text that TextButtonContentInvoker's animated variant draws with its composer.
 */
package app.account

import androidx.compose.runtime.Composer

/** Draws [label] as plain text. */
fun LabelText(label: String, composer: Composer, changed: Int) {
    U.H2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed and 14, 0, 131070)
}
