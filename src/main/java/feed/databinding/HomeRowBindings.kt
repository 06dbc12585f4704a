/*
 * The views of the home screen's list rows, found by id name when the row is inflated (a missing
 * view fails then, naming its id): a news entry (text, image), an event post (image, text), an
 * upcoming event (dates, time, title, subtitle) and the "all events" footer.
 */
package feed.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import feed.R

/**
 * Resolves the id from its name at run time; an id of 0 means the package has no such id, so the
 * lookup is skipped, and either an unknown id or a view absent under this root throws, naming the
 * id.
 */
private fun <T : View> View.requireView(idName: String): T {
    val id = resources.getIdentifier(idName, "id", context.packageName)
    return (if (id != 0) findViewById<T>(id) else null)
        ?: throw NullPointerException("Missing required view with ID: $idName")
}

class ItemNewsBinding(
    @JvmField val rootGroup: ViewGroup,
    @JvmField val secondView: TextView,
    @JvmField val thirdView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootGroup

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNewsBinding {
            // The layout's root must be a ViewGroup or the cast throws; with attachToParent true,
            // inflate returns the parent, so the parent becomes rootGroup and the views are looked
            // up under it.
            val root = inflater.inflate(R.layout.item_news, parent, attachToParent) as ViewGroup
            // The text comes before the image here, as the constructor takes them.
            return ItemNewsBinding(root, root.requireView("newsText"), root.requireView("newsImage"))
        }
    }
}

class ItemEventBinding(
    @JvmField val rootGroup: ViewGroup,
    @JvmField val secondView: ImageView,
    @JvmField val thirdView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootGroup

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemEventBinding {
            val root = inflater.inflate(R.layout.item_event, parent, attachToParent) as ViewGroup
            // Unlike the news row, the image comes first here, matching this binding's field
            // order.
            return ItemEventBinding(root, root.requireView("eventImage"), root.requireView("eventText"))
        }
    }
}

class ListItemEventBinding(
    @JvmField val container: ViewGroup,
    @JvmField val startDate: TextView,
    @JvmField val endDate: TextView,
    @JvmField val time: TextView,
    @JvmField val title: TextView,
    @JvmField val subtitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemEventBinding {
            val root = inflater.inflate(R.layout.list_item_event, parent, attachToParent) as ViewGroup
            // The five text views are passed in the constructor's order (start date, end date,
            // time, title, subtitle); one missing view stops the whole inflation.
            return ListItemEventBinding(
                root,
                root.requireView("startDate"),
                root.requireView("endDate"),
                root.requireView("time"),
                root.requireView("title"),
                root.requireView("subtitle"),
            )
        }
    }
}

/**
 * The footer binds no child views, so its root is kept as a plain View with no cast and no id
 * lookups.
 */
class ListItemHomeSectionBinding(@JvmField val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemHomeSectionBinding =
            ListItemHomeSectionBinding(inflater.inflate(R.layout.list_item_home_section, parent, attachToParent))
    }
}
