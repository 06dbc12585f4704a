// The title slot of a document's top bar (Ua.d_2, kind 1): the document's name (empty while none is loaded).
package Ua

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import com.branelor.materials.documents.ui.models.DocumentDetail

class d_2(private val document: DocumentDetail?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(document?.name.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
