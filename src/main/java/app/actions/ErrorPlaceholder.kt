/*
 * Draws a fixed-height error row with a scaled icon followed by an error message in the theme's
 * primary text color and body style.
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.chat.images.ChatIcon
import app.chat.navigation.ChatText
import app.shared.utils.ChatStyleColors
import app.shared.utils.ChatStyleTypography

public object ErrorPlaceholder {
    @Composable
    public operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so only the message text beside it conveys the
            // error to accessibility services.
            ChatIcon(
                painter = painterResource(id = R.drawable.error_icon),
                contentDescription = null,
                modifier = Modifier.size(35.dp, 40.dp),
                contentScale = ContentScale.Fit,
            )
            ChatText(
                text = stringResource(id = R.string.error_message),
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
                color = ChatStyleColors.current.primaryText,
                overflow = TextOverflow.Ellipsis,
                style = ChatStyleTypography.current.body,
            )
        }
    }
}
