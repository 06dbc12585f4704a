/*
 * Describes the navigation from the news list to the details screen for one NewsUI article.
 * NavController takes the destination from actionId and the article from arguments, which packs it
 * as a Parcelable or a Serializable.
 */
package news.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.media.news.R
import com.branelor.media.news.ui.model.NewsUI
import java.io.Serializable

class ActionNewsFragmentToNewsDetailsFragment(newsArticle: NewsUI) : NavDirections {
    val newsArticle: NewsUI = newsArticle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNewsFragmentToNewsDetailsFragment) return false
        // Equality and hashCode defer entirely to NewsUI's own equals and hashCode.
        if (newsArticle != other.newsArticle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = newsArticle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNewsFragmentToNewsDetailsFragment(newsArticle=$newsArticle)"
    }

    override val actionId: Int get() {
        return R.id.action_news_fragment_to_news_details_fragment
    }

    override val arguments: Bundle get() {
        val bundle: Bundle = Bundle()
        // The check looks at the NewsUI class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, and if NewsUI is neither type, each read of arguments
        // throws before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(NewsUI::class.java)) {
            bundle.putParcelable(
                "newsArticle",
                newsArticle as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(NewsUI::class.java)) {
            bundle.putSerializable(
                "newsArticle",
                newsArticle as Serializable
            )
        } else {
            throw UnsupportedOperationException(NewsUI::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
