package app.lists.actions

import app.lists.ListController

/** A remembered call on a [ListController]; [kind] 6 tells it that an item was placed again. */
class ListControllerAction(private val controller: ListController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 6) controller.layoutChanged()
    }
}
