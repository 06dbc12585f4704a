/*
 * Draws one entry of a preference screen, with the variant choosing which entry. Each entry sends
 * a fixed PreferenceScreenNavigation event to the supplied action when clicked. Variants 1, 2 and
 * 4 draw a full-width 56dp header row with an icon button followed by a title. Variant 3 draws a
 * fixed-size form item on a rounded primary-colored background. Variant 0, and every value not
 * otherwise matched, draws a lone icon button. Every click handler is wrapped in remember keyed on
 * action, so it keeps its identity across recompositions until the action changes.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.attachments.ui.FormItemUI
import app.colors.TextColors
import app.dialog.ButtonLabelContent
import app.media.MediaIconContent
import app.privacy.PrivacyHeaderIcon
import app.settings.BackupHeaderIcon
import app.settings.SettingsHeaderIcon
import app.typography.TextStyles

class PreferenceScreenContent(
    val variant: Int,
    val action: (ItemActionEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // Keyed on action, the same lambda instance is returned while the action object
                // stays the same. Passing a different action makes it rebuild, so clicks never
                // reach a stale callback.
                val lambda = remember(action) {
                    { action(ItemActionEvent.PreferenceScreenNavigation.AllowCopyGif) }
                }
                IconButton(onClick = lambda, content = AccountIconContent.content)
            }
            1 -> {
                // The end padding of 16dp is applied before the height and width, so it falls
                // inside the full-width row. Centering vertically lines the 56dp-high icon button
                // up with the title text.
                Row(
                    modifier   = Modifier
                        .padding(end = 16.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    verticalAlignment   = Alignment.CenterVertically,
                ) {
                    val lambda_0
                            = remember(action) { { action(ItemActionEvent.PreferenceScreenNavigation.AuthToSettings) } }
                    IconButton(onClick = lambda_0, content = SettingsHeaderIcon.content)

                    // The explicit header color takes precedence over any color set in the header
                    // style.
                    Text(
                        text       = stringResource(R.string.app_homeSetting_homepage_app),
                        color      = TextColors.header,
                        style      = TextStyles.header,
                    )
                }
            }
            2 -> {
                Row(
                    modifier   = Modifier
                        .padding(end = 16.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    verticalAlignment   = Alignment.CenterVertically,
                ) {
                    val lambda_0
                            = remember(action) { { action(ItemActionEvent.PreferenceScreenNavigation.ToBackup) } }
                    IconButton(onClick = lambda_0, content = BackupHeaderIcon.content)

                    Text(
                        text       = stringResource(R.string.app_homeSetting_homepage_backup),
                        color      = TextColors.header,
                        style      = TextStyles.header,
                    )
                }
            }
            3 -> {
                val lambda = remember(action) {
                    { action(ItemActionEvent.PreferenceScreenNavigation.ToEncryption) }
                }
                // The width and height come before background in the chain, so the primary fill
                // with 12dp corners covers exactly the 140 by 56dp area.
                FormItemUI(
                    onClick   = lambda,
                    modifier    = Modifier
                        .width(140.dp)
                        .height(56.dp)
                        .background(MaterialTheme.colors.primary, RoundedCornerShape(12.dp)),
                    content   = ButtonLabelContent.content,
                )
            }
            4 -> {
                Row(
                    modifier   = Modifier
                        .padding(end = 16.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    verticalAlignment   = Alignment.CenterVertically,
                ) {
                    // This is the same header pattern as variants 1 and 2, differing only in the
                    // event, icon and title string.
                    val lambda
                            = remember(action) { { action(ItemActionEvent.PreferenceScreenNavigation.ToPrivacy) } }
                    IconButton(onClick = lambda, content = PrivacyHeaderIcon.content)

                    Text(
                        text       = stringResource(R.string.app_homeSetting_homepage_privacy),
                        color      = TextColors.header,
                        style      = TextStyles.header,
                    )
                }
            }
            else -> {
                // The else branch covers 5 and any other value, including negatives, so an
                // unexpected variant still yields the compressing-images button.
                val lambda = remember(action) {
                    { action(ItemActionEvent.PreferenceScreenNavigation.AllowCompressingImages) }
                }
                IconButton(onClick = lambda, content = MediaIconContent.content)
            }
        }
    }
}
