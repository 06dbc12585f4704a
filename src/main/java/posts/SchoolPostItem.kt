package posts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import post.Post
import school.PlaceholderRowsContent

/** A row of the school's posts list: the post's text. */
@Composable
fun SchoolPostItem(post: Post) {
    Text(
        post.message,
        Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        style = MaterialTheme.typography.bodyLarge
    )
}

/** Stands in for a post that is not loaded yet: the two placeholder bars of a row. */
@Composable
fun PostPlaceholder(modifier: Modifier) {
    Box(modifier) {
        PlaceholderRowsContent()
    }
}
