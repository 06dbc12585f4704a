/*
 * Composables the shrinker gathered under this holder name (a.a_2), in the compiled call form: l is a document's
 * detail panel in [modifier] (name, size or item count, shared groups, last change), u a titled section.
 */
package a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branelor.materials.documents.ui.models.DocumentDetail

object a_2 {
    @JvmStatic
    fun l(detail: DocumentDetail, modifier: Modifier, composer: Composer, changed: Int) =
        call(composer, changed) {
            Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(detail.name, style = MaterialTheme.typography.titleMedium)
                Text(if (detail.isFolder) "${detail.childrenCount}" else detail.size, style = MaterialTheme.typography.bodyMedium)
                if (detail.groups.isNotBlank()) Text(detail.groups, style = MaterialTheme.typography.bodyMedium)
                Text(detail.updatedAt.ifBlank { detail.createdAt }, style = MaterialTheme.typography.bodySmall)
            }
        }

    @JvmStatic
    fun u(section: Y9.r2_2, composer: Composer, changed: Int) =
        call(composer, changed) { Text(section.a, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }

    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
