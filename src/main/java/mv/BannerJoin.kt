// A tinted banner with a title and a text under its shrunk holder's name (mv.d_2.a), as the older account page shows
// it with its composer: the card in the packed [color]; a tap runs [onClick].
package mv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun d_2.a(title: String, text: String, color: Long, onClick: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Column(
            modifier.fillMaxWidth()
                .background(Color(color.toULong()), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .padding(16.dp),
        ) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
