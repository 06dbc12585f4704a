// The main screen's sign-in slot under its shrunk holder (K6.b_2.a): util.ScreenContent only tells a changed one; it draws nothing of its own.
package K6

import androidx.compose.runtime.Composer

object b_2 {
    @JvmField
    val a: (Composer, Int) -> Unit = { _, _ -> }
}
