/*
 * Sends the user to the support screen, passing the event's channel state as the source argument,
 * and wraps that call as a collector function for a flow of such events.
 */
package app.auth2

import android.os.Bundle
import app.media.DataEvent
import app.ui4.ChannelState
import com.branelor.app.main.activity.MainActivity
import java.util.Locale
import kotlin.coroutines.Continuation

fun navigateToSource(
    activity: MainActivity,
    dataEvent: DataEvent<ChannelState?>
) {
    // An event whose value is null is dropped without navigating.
    val channelState = dataEvent.value ?: return
    val navController = activity.navController

    val bundle = Bundle()

    // Locale.ROOT keeps the lowercased argument the same whatever the device language is.
    bundle.putString("source", channelState.name.lowercase(Locale.ROOT))
    navController.navigate(R.id.action_global_to_support, bundle, null)
}

/**
 * The collector SwitchLambda hands to D1_2.f1 for sourceEvents: each event goes to
 * navigateToSource, which does not suspend.
 */
class NavigationSourceCoroutine(
    private val activity: MainActivity,
    completion: Continuation<Unit>?
) : (DataEvent<ChannelState?>, Continuation<Unit>) -> Any? {
    override fun invoke(dataEvent: DataEvent<ChannelState?>, completion: Continuation<Unit>): Any? {
        navigateToSource(activity, dataEvent)
        // Returning Unit rather than a suspension marker tells the caller the step finished at
        // once.
        return Unit
    }
}
