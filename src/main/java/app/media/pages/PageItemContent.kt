/*
 * Renders a page's form item content, using bodyLarge text when the item is selected and
 * titleSmall otherwise, through ProvideTextStyle.
 */
package app.media.pages

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import com.branelor.media.pages.provider.domain.models.Page

@Composable
internal fun PageItemContent(isSelected: Boolean, page: Page) {
    val textStyle = if (isSelected) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.titleSmall
    ProvideTextStyle(textStyle) { FormItemContent(page) }
}
