/*
 * Navigation directions to the gallery graph that carry the image list and the starting position,
 * with equality over the array's contents.
 */
package app.livefeed.ui

import androidx.navigation.NavDirections as E_2
import android.os.Bundle
import com.branelor.media.livefeed.R

class LiveFeedToGalleryDirections(val position: Int, val images: Array<out String>?) : E_2 {
    override val actionId: Int = R.id.actionLiveFeedFragmentToGalleryNavGraph

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read; a null images array is stored as a null entry.
            return Bundle().apply {
                putStringArray("images", images)
                putInt("position", position)
            }
        }

    override fun equals(someObj: Any?): Boolean {
        if (this === someObj) return true
        if (someObj == null || this::class != someObj::class) return false

        val that = someObj as LiveFeedToGalleryDirections

        // Compares array contents, not references; two null arrays count as equal.
        if (!images.contentEquals(that.images)) return false
        return position == that.position
    }

    override fun hashCode(): Int {
        // contentHashCode gives 0 for null, so null images at position 3 hash to 3.
        var result = images.contentHashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "ActionLiveFeedFragmentToGalleryNavGraph(images=${images.contentToString()}, position=$position)"
    }
}
