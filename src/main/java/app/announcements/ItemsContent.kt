package app.announcements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2

/**
 * The lambda is built once and shared by every list that uses this object.
 */
object ItemsContent {

    /**
     * Content of each item of a lazy list; the item index is not used.
     */
    val item: @Composable LazyItemScope.(Int) -> Unit = {
        c_2.c(null)
    }
}
