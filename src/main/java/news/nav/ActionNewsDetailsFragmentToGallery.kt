/*
 * Describes the navigation to the gallery, carrying an optional image array and a position that
 * NavController reads through actionId and arguments.
 */
package news.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.media.news.R

class ActionNewsDetailsFragmentToGallery(position: Int, images: Array<String>?) : NavDirections {
    val position: Int = position
    val images: Array<String>? = images
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNewsDetailsFragmentToGallery) return false
        // Arrays compare by content, so equal strings in the same order match, and two null arrays
        // also count as equal.
        if (!images.contentEquals(other.images)) return false
        if (position != other.position) return false
        return true
    }
    
    override fun hashCode(): Int {
        // Null images hash as 0, so position 3 gives 31 * 0 + 3 = 3.
        var result = images?.contentHashCode() ?: 0
        result = 31 * result + position.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "ActionNewsDetailsFragmentToGallery(images=${images.contentToString()}, position=$position)"
    }
    
    override val actionId: Int get() {
        return R.id.action_news_details_fragment_to_gallery
    }
    
    /**
     * Builds a new Bundle on each read, and the destination must read the same "images" and
     * "position" keys.
     */
    override val arguments: Bundle get() {
        val bundle: Bundle = Bundle()
        bundle.putStringArray(
            "images",
            images
        )
        bundle.putInt(
            "position",
            position
        )
        return bundle
    }
    
}
