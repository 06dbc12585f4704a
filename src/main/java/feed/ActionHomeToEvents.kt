/*
 * From the home screen to the events calendar, optionally at one event ("eventId"; -1 opens the
 * calendar without one).
 */
package feed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.app.R

data class ActionHomeToEvents(val eventId: Long = -1L) : NavDirections {
    override val actionId: Int = R.id.actionHomeFragmentToEventsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("eventId", eventId) }
}
