/*
 * A form's row in a list to pick from (ListItemRenderer): its name and when it closes; a tap picks it. While a form is
 * still loading, a placeholder of the row's height stands in its place.
 */
package app.messages.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branelor.forms.ui.models.FormItemUI

@Composable
fun FormItem(formItemUi: FormItemUI, onItemClick: (Any) -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxWidth().clickable { onItemClick(formItemUi) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(formItemUi.attributes.name, style = MaterialTheme.typography.bodyLarge)
        if (formItemUi.attributes.closeDate.isNotEmpty()) {
            Text(formItemUi.attributes.closeDate, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun FormPlaceholder(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).height(40.dp).background(Color.LightGray))
}
