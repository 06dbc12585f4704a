/*
 * Rebuilds the details screen's argument from a Bundle, reading the "newsArticle" key that
 * ActionNewsFragmentToNewsDetailsFragment writes. fromBundle checks and casts the value before
 * wrapping it.
 */
package news.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.media.news.ui.model.NewsUI
import java.io.Serializable
import util.CommonUtils

class NewsDetailsFragmentArgs(val newsArticle: NewsUI) : NavArgs {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsDetailsFragmentArgs) return false
        if (newsArticle != other.newsArticle) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = newsArticle.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "NewsDetailsDialogFragmentArgs(newsArticle=$newsArticle)"
    }
    
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
            // The presence check runs first and goes through CommonUtils.hasBundleKey; a false
            // result ends here with IllegalArgumentException.
            if (!CommonUtils.hasBundleKey(bundle,"bundle",NewsDetailsFragmentArgs::class.java,"newsArticle")) {
                throw IllegalArgumentException("Required argument \"newsArticle\" is missing and does not have an android:defaultValue")
            }
            // Repeats the writer's type rule: NewsUI must be Parcelable or Serializable.
            if (!Parcelable::class.java.isAssignableFrom(NewsUI::class.java) && !Serializable::class.java.isAssignableFrom(NewsUI::class.java)) {
                throw UnsupportedOperationException(NewsUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get returns whatever sits under the key, so a stored null is rejected
            // explicitly.
            val newsArticle = bundle.get("newsArticle")
            if (newsArticle == null) {
                throw IllegalArgumentException("Argument \"newsArticle\" is marked as non-null but was passed a null value.")
            }
            // The cast assumes the stored value is a NewsUI; anything else throws
            // ClassCastException.
            return NewsDetailsFragmentArgs(newsArticle as NewsUI)
        }
    }
}
