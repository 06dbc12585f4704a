// Composable contents captured with their data (r_2): kind 16, a contacts list header (W9.p0_2: its title resource
// and the count of contacts; a tap hands the header to the callback); kind 17, one attachment of the media files
// screen (an image shown whole, another file by its name); kind 19, the media gallery's attachments in a column.
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.branelor.global.messages.ui.models.BranelorAttachment

class r_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = when (kind) {
            16 -> { { header(first as W9.p0_2) } }
            17 -> { { attachment(second as BranelorAttachment?, Modifier.fillMaxSize()) } }
            else -> {
                {
                    @Suppress("UNCHECKED_CAST")
                    val items = (second as Array<BranelorAttachment>?).orEmpty()
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(items.size) { index -> attachment(items[index], Modifier.fillMaxWidth().padding(8.dp)) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun header(state: W9.p0_2) {
        @Suppress("UNCHECKED_CAST")
        val onClick = second as (Any?) -> Unit
        val title = if (state.u != 0) stringResource(state.u) else ""
        Text("$title (${state.o})", Modifier.fillMaxWidth().clickable { onClick(state) }.padding(16.dp))
    }

    @Composable
    private fun attachment(item: BranelorAttachment?, modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            if (item != null && item.type == "image" && item.url != null) {
                AsyncImage(
                    model = item.url,
                    contentDescription = item.contentDescription,
                    imageLoader = coil3.SingletonImageLoader.get(coil3.compose.LocalPlatformContext.current),
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                Text(item?.fileName.orEmpty())
            }
        }
    }
}
