// The chat theme's body text style as the channel rows read it off the shrunk typography (eq.F_2's d).
package eq

import androidx.compose.ui.text.TextStyle

val F_2.d: TextStyle get() = body
