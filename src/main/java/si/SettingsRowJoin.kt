// A settings row under the shrunk holder's name (si.o_2.h), as the older account page draws its contact and students
// rows with its composer: the label of string resource [labelId] over [text] (a plain or styled string).
package si

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun o_2.h(text: CharSequence, modifier: Modifier, composer: Composer, labelId: Int, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
            Text(stringResource(labelId), style = MaterialTheme.typography.labelMedium)
            if (text is AnnotatedString) Text(text) else Text(text.toString())
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
