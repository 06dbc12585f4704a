/*
 * A page's tab label: its name, in the text style the caller provides.
 */
package app.media.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branelor.media.pages.provider.domain.models.Page

@Composable
internal fun FormItemContent(page: Page) {
    Text(page.name)
}
