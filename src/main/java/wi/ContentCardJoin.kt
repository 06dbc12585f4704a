// The older account page's loaded content under the shrunk holder's name (wi.d0_2.e), drawn with its composer: the
// content's text [ha.t_2.a] and string [ha.t_2.b]; a tap on the text hands the content to [onClick], a button runs
// [onAction]. [onLongClick] is not used by this form.
package wi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun d0_2.e(
    content: ha.t_2,
    onLongClick: Function3<Any?, Any?, Any?, Unit>,
    onClick: Function1<Any?, Unit>,
    onAction: Function0<Unit>,
    modifier: Modifier?,
    extra: Any?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            Text(content.a.toString(), modifier = Modifier.clickable { onClick(content) })
            Text(content.b, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onAction) { Text(content.b) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
