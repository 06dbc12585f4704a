// A dialog's title slot (kind 28, invoked with its composer): the organization list's title, schools or organizations
// as the header state (qd.f_2) says, the texts app.classroom.info.ScreenContentLambda's case 20 shows for it.
package app.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class ContentLambda(private val model: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(stringResource(if ((model as qd.f_2).c) 2132018178 else 2132018177)) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
