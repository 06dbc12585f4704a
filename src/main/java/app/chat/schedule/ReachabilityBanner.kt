/*
 * A user's reachability under the names InterpolatingCurve's profile uses: the status (app.messages.FormConfig) and a
 * banner with the away message that goes with it (paused: the pause message, after hours: the after-hours message;
 * nothing while reachable or with no message).
 */
package app.chat.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.theme.AppColors
import app.chat.typography.AppTypography
import app.messages.FormConfig

typealias ReachabilityStatus = FormConfig

@Composable
fun ReachabilityBanner(status: FormConfig, afterHoursAwayMessage: String, pauseAwayMessage: String, modifier: Modifier) {
    val message = when (status) {
        FormConfig.PAUSED -> pauseAwayMessage
        FormConfig.AFTER_HOURS -> afterHoursAwayMessage
        else -> ""
    }
    if (message.isEmpty()) return
    Text(
        message,
        modifier = modifier.background(AppColors.ChipBackground, RoundedCornerShape(8.dp)).padding(12.dp),
        color = AppColors.TextPrimary,
        style = AppTypography.Body,
    )
}
