// A string resource read by a decompiled composable that passes its composer (app.account.NotificationScreenLambda).
package app.strings

import androidx.compose.runtime.Composer

fun stringOf(composer: Composer, id: Int): String = strings.resolveString(composer, id)
