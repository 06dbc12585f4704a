/*
 * Holds a composable lambda taking a String that draws one fixed drawable resource as a decorative
 * icon tinted with the chat theme's iconTint.
 */
package app.chat.organization

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import chatstyle.LocalChatColors

val StatusIconRenderer: @Composable (String) -> Unit = {
    Icon(
        painter = painterResource(2131231481),
        contentDescription = null,
        tint = LocalChatColors.current.iconTint
    )
}
