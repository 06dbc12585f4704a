package clicks

import android.view.View

/**
 * A list item's click: the item goes to the callback. kind names the list (9: the dining menus).
 */
class ClickListener(
    @JvmField val kind: Int,
    private val callback: (Any?) -> Any,
    private val item: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback(item)
    }
}
