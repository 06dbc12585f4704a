/*
 * A person's row in a contacts list: their avatar of [avatarSize], name and role, a check box while [showCheckbox]
 * (checked when [selected] holds them, a tap on it calls [onCheckedChange]), and a trailing arrow while [showStatus].
 * A tap on the row calls [onClick] while [showName] (the people's profiles open) and [showStatus] hold; [onExpand]
 * is for rows with wards to unfold.
 */
package app.chat.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.avatar.AvatarImage
import app.chat.theme.AppColors
import app.chat.theme.AvatarTextSize
import app.chat.typography.AppTypography
import androidx.compose.ui.unit.sp
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import java.util.Locale

@Composable
fun ContactListItem(
    locale: Locale,
    selected: List<ContactItemUI>,
    item: ContactsSectionItemUI,
    isExpanded: Boolean,
    onCheckedChange: () -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
    showCheckbox: Boolean = true,
    onClick: () -> Unit = {},
    showName: Boolean = true,
    showStatus: Boolean = true,
    avatarSize: Dp = 40.dp,
) {
    val contact = item.contact ?: return
    Row(
        modifier.fillMaxWidth().clickable(enabled = showName && showStatus, onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showCheckbox) Checkbox(checked = selected.any { it.id == contact.id }, onCheckedChange = { onCheckedChange() })
        AvatarImage(contact.image, contact.name, size = avatarSize, textStyle = AppTypography.Caption, textSize = AvatarTextSize(12.sp, 16.sp))
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(contact.name, color = AppColors.TextPrimary, style = AppTypography.SectionTitle)
            if (contact.role.isNotEmpty()) {
                Text(contact.role.lowercase(locale).replaceFirstChar { it.titlecase(locale) }, color = AppColors.TextSecondary, style = AppTypography.Caption)
            }
        }
        if (showStatus) Text("\u203A", color = AppColors.TextSecondary, style = AppTypography.Body)
    }
}
