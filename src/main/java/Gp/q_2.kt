// A user row's center content under its shrunk name (Gp.q_2), as app.actions.AttachmentListItem builds it for
// ct.a_2.u: kind 2 is the user's name, one line.
package Gp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import io.getstream.chat.android.models.User

class q_2(@JvmField val value: Any?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val user = value as User
        val content: @Composable () -> Unit = {
            Text(user.name.ifEmpty { user.id }, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
