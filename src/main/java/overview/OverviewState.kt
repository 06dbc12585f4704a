/*
 * Immutable holder of the overview fields; because every property is a val, changes must go
 * through copy().
 */
package overview

import app.trigger.Trigger

data class OverviewState(
    val classId: String,
    val isLoading: Boolean,
    val onError: Trigger,
    val showOnlyThisClass: Boolean,
    val overviewInfo: OverviewInfo,
)
