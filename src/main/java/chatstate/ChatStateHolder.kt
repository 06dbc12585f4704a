// A language picker's model: the tracker told of each pick and the picker state it updates.
package chatstate

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow

interface ChatStateHolder {
    val tracker: AnalyticsTracker

    fun stateFlow(): MutableStateFlow<ScreenState>
}
