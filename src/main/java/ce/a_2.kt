// An announcement's publishing date as text (ce.a_2.a in the compiled call form): the server timestamp shown by
// the app's date helper (D1_2.M0, abbreviated) in the given style.
package ce

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.google.android.gms.internal.measurement.D1_2

object a_2 {
    @JvmStatic
    fun a(publishedAt: String, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(D1_2.M0(publishedAt, true), modifier ?: Modifier, style = style ?: TextStyle.Default)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
