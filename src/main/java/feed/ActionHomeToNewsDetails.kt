/*
 * Navigation directions that carry one news article from the home screen to the news details
 * screen. The navigation component reads actionId to pick the destination and arguments to build
 * the Bundle, which stores the article under the key "newsArticle" as Parcelable or Serializable
 * depending on which of them NewsUI implements.
 */
package feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.app.R
import com.branelor.media.news.ui.model.NewsUI
import java.io.Serializable

data class ActionHomeToNewsDetails(
    val newsArticle: NewsUI,
) : NavDirections {
    override val actionId: Int = R.id.actionHomeFragmentToNewsDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a NewsUI that implements both is
            // written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(NewsUI::class.java)) {
                result.putParcelable("newsArticle", this.newsArticle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NewsUI::class.java)) {
                result.putSerializable("newsArticle", this.newsArticle as Serializable)
            } else {
                // Reached only if NewsUI implements neither interface; the getter then throws on
                // every access instead of returning a partial Bundle.
                throw UnsupportedOperationException(
                    NewsUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionHomeFragmentToNewsDetailsFragment(newsArticle=$newsArticle)"
}
