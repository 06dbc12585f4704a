/*
 * Builds composable content lambdas for list rows: one draws a selection marker for an SMS option,
 * the other a captioned row with an action, an index-based subtitle and an animated toggle. Each
 * function only returns the lambda without composing it, so the caller decides where it runs, and
 * the arguments it captures stay fixed from creation.
 */
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.checklist.ChecklistCheckbox
import app.common.SmsOption
import app.row.TextActionRow
import app.toggle.ToggleItemContent
import chat.ui2.AnimatedToggleItemWithDefaults
import com.google.android.gms.internal.measurement.D1_2

// Marks the option as checked when it is the selected one, otherwise shows an empty checkbox.
internal fun ItemContentLambda(
    option: SmsOption,
    smsPreferences: SmsPreferences,
    labels: Array<String>,
    index: Int,
): @Composable () -> Unit = {
    Box {
        // Only the option equal to the selected one gets the filled icon, described by
        // labels[index], so index must lie within labels.
        if (option == smsPreferences.selected) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = labels[index],
                tint = MaterialTheme.colorScheme.h(),
            )
        } else {
            // remember keeps the same event instance across recompositions instead of creating a
            // new one on every redraw.
            ChecklistCheckbox(
                remember { MemberAddedEvent(1) },
                Modifier.size(24.dp),
            )
        }
    }
}

/**
 * Overload with the same name that lays out a captioned row; onClick reaches only the toggle
 * below.
 */
internal fun ItemContentLambda(
    index: Int,
    onClick: () -> Unit,
    caption: String,
    actionText: String,
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = D1_2.Y0(caption)
            val colorScheme = MaterialTheme.colorScheme

            TextActionRow(
                size = 48,
                label = label,
                showTopDivider = true,
                action = actionText,
                color = colorScheme.h().copy(alpha = 0.1f),
            )

            // The caption is cut to one line with an ellipsis, so long text cannot make the row
            // taller.
            Column {
                Text(
                    text = caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.d,
                )
                // The index is passed as the format argument of the string resource, so the
                // subtitle follows the row position.
                Text(
                    text = stringResource(2132018538, index),
                    style = MaterialTheme.typography.g,
                )
            }
        }

        AnimatedToggleItemWithDefaults(
            onToggle = onClick,
            modifier = Modifier,
            itemContent = ToggleItemContent,
        )
    }
}
