/*
 * The author header and the picture from a url of a stream item (kinds 0 and 6 of the first commit's merged lambda
 * app.announcement.details.MultipleChoiceListener restart them) in the raw call form, with the composer: the left-out
 * AnnouncementComposablesKt.kt holds the first commit's own (see the README); these show the card header
 * (cards.CardHeader) over the date, and the image that coil loads.
 */
package forms.list

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import cards.CardHeader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import stream.ui.AuthorUI2

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AuthorHeader(author: AuthorUI2, date: String, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier) {
            CardHeader.Header(author, false, false, Modifier, currentComposer, 0)
            Text(date, style = MaterialTheme.typography.caption)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun UrlImage(url: String, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        AsyncImage(url, null, SingletonImageLoader.get(LocalContext.current), modifier, contentScale = contentScale ?: ContentScale.Fit)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
