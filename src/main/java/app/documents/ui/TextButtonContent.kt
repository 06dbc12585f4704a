/*
 * Draws a full-width row holding an icon and a label, both looked up from resource ids supplied at
 * construction. Because invoke is composable and takes a RowScope, the object can serve as content
 * for a row-scoped slot. The row it draws does not depend on that scope. The ids are open, so a
 * subclass can supply them differently.
 */
package app.documents.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal open class  TextButtonContent(
    open val iconResId: Int,
    open val labelResId: Int
) {
    @Composable
    open operator fun invoke(rowScope: RowScope) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative, so the label text carries the meaning. The icon is always drawn at
                // 32dp.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                // The text color and style come from the current MaterialTheme, so they follow the
                // active color scheme and typography.
                Text(
                    text = stringResource(labelResId),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
