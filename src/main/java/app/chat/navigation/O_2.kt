/*
 * The colors of util.ConfirmationDialog under their shrunk names: O_2 holds them (a the dialog's background, b its
 * title, c its description, d its buttons' text), P_2.a makes them from four colors.
 */
package app.chat.navigation

import androidx.compose.runtime.Composer

class O_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

object P_2 {
    @JvmStatic
    fun a(background: Long, title: Long, description: Long, button: Long, composer: Composer, changed: Int): O_2 =
        O_2(background, title, description, button)
}
