/*
 * Holds composable icon and text lambdas for composer error and restriction states, built from app
 * resources, the chat palette and the app typography.
 */
package app.chat.composer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.palette.ChatColors
import app.theme.Typography

object ErrorStateEvent {
    /**
     * Lock icon tinted with the palette color; its accessibility description names the blocked
     * email address case.
     */
    val blockedIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(app.R.drawable.email_template_material_lock_dark),
            contentDescription = stringResource(app.R.string.content_text_message_blocked_email_address),
            tint = ChatColors.iconTint
        )
    }

    /**
     * Color.Unspecified leaves the drawable's own colors untinted, and the null description makes
     * screen readers skip it.
     */
    val pinIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(app.R.drawable.email_template_material_pin_dark),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

    /**
     * The accessibility description here is the still-uploading-files error string, not an add
     * label.
     */
    val addIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Add,
            contentDescription = stringResource(app.R.string.message_composer_still_uploading_files_error),
            tint = ChatColors.iconTint
        )
    }

    /**
     * Shows the default file-picking error message in the palette text color.
     */
    val pickFilesErrorText: @Composable () -> Unit = {
        Text(
            text = stringResource(app.R.string.message_composer_default_pick_files_error),
            color = ChatColors.textColor,
            style = Typography.bodyMedium
        )
    }
}
