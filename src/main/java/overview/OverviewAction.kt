package overview

import app.behavior.ClassFilter

/** What the rewards overview is told: the class or the filter changed, or a filter was picked. */
sealed interface OverviewAction {
    data class OnClassChanged(val classId: String) : OverviewAction

    data class OnFilterChanged(val filter: ClassFilter) : OverviewAction

    /** Stores the filter without reloading. */
    data class OnFilter(val filter: ClassFilter) : OverviewAction
}

/** Load the rewards overview again (the screen's pull to refresh, OverviewClosed). */
interface DefaultAction : OverviewAction
