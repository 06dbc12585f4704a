/*
 * Draws a confirmation prompt whose cancel and OK buttons call onDecreaseClick and
 * onIncreaseClick. The variant picks the layout. A value of 0 gives a full-size overlay box with a
 * centered rounded panel that shows a title and a message from string resources. Any other value
 * gives a white card that holds only the two buttons. The class keeps no state, so each call
 * recomposes from its constructor values, and callers decide what the two callbacks do.
 */
package chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PollOptionScreenContent(
    private val onDecreaseClick: () -> Unit,
    private val onIncreaseClick: () -> Unit,
    // 0 shows the full-screen overlay, any other value the card layout.
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Covers the whole parent with the overlay color, clipped to 16 dp corners.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(16.dp))
                            .background(AppTheme.colors.overlay),
                ) {
                    // The dialog panel has 34 dp side margins and is centered in the box with its
                    // own rounded background; padding comes before clip, so the margins stay
                    // outside the painted area.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 34.dp)
                                .align(Alignment.Center)
                                .clip(RoundedCornerShape(16.dp))
                                .background(AppTheme.colors.background),
                    ) {
                        // Inner padding keeps the title and message 16 dp from the sides and 32 dp
                        // from the top and from the buttons.
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                        ) {
                            // Bold title, with an 8 dp gap below it before the message.
                            Text(
                                text = stringResource(R.string.poll_option_dialog_title),
                                modifier = Modifier.padding(bottom = 8.dp),
                                color = AppTheme.colors.textPrimary,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = stringResource(R.string.poll_option_dialog_message),
                                color = AppTheme.colors.textPrimary,
                                fontSize = 17.sp,
                            )
                        }
                        // End arrangement right-aligns the buttons, and the 7 dp end and bottom
                        // padding insets them from the panel's corner.
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(end = 7.dp, bottom = 7.dp),
                            horizontalArrangement = Arrangement.End,
                        ) {
                            // remember keyed on the callback returns the same lambda until the
                            // callback changes, so the button keeps a stable onClick across
                            // recompositions.
                            TextButton(
                                onClick = remember(onDecreaseClick) { { onDecreaseClick() } },
                            ) {
                                Text(text = stringResource(android.R.string.cancel))
                            }
                            // Same caching as the cancel button, keyed on onIncreaseClick.
                            TextButton(
                                onClick = remember(onIncreaseClick) { { onIncreaseClick() } },
                            ) {
                                Text(text = stringResource(android.R.string.ok))
                            }
                        }
                    }
                }
            }
            else -> {
                // Full-width white card with 16 dp outer padding and 8 dp corners, showing no
                // title or message.
                Card(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                ) {
                    // Card content is laid out as a column, so cancel sits above OK; here the
                    // callbacks are passed directly without remember.
                    TextButton(onClick = onDecreaseClick) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    TextButton(onClick = onIncreaseClick) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
