@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of app/chat/util3/ChatUtilsKt.kt's SignInButton (kind 15 of its merged lambda): composes the
// button again with the arguments it was last given.
package signinrestarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

fun SignInButtonRestart(changed: Int, kind: Int, onSignInClick: () -> Unit, modifier: Modifier?): (Composer, Int) -> Unit =
    { composer, _ -> app.chat.util3.SignInButton(onSignInClick, modifier, composer, updateChangedFlags(changed or 1)) }
