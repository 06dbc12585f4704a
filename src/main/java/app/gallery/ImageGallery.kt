/*
 * An article's images side by side; a tap on one hands on the images and its index.
 */
package app.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.NetworkImage

@Composable
fun ImageGallery(images: List<String>, modifier: Modifier, onElementClick: (List<String>, Int) -> Unit) {
    // An empty list draws nothing, not even an empty row.
    if (images.isEmpty()) return
    // Images sit 8 dp apart, and the row scrolls sideways once they are wider than it.
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each image fills the row's height as a cropped square. A tap hands on the whole list and
        // that image's index, so tapping the third image gives index 2.
        itemsIndexed(images) { index, image ->
            NetworkImage(
                image,
                null,
                Modifier.fillMaxHeight().aspectRatio(1f).clickable { onElementClick(images, index) },
                ContentScale.Crop,
            )
        }
    }
}
