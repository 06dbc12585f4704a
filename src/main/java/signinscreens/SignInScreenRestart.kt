@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of app/chat/util3/ChatUtilsKt.kt's SignInScreen (kind 8 of its merged lambda): composes the
// screen again with the modifier and view model it last resolved.
package signinscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import auth.SignInViewModel

fun SignInScreenRestart(modifier: Modifier?, viewModel: SignInViewModel?, changed: Int, defaults: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> app.chat.util3.SignInScreen(modifier, viewModel, composer, updateChangedFlags(changed or 1), defaults) }
