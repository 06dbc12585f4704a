/*
 * Declares a location source with the last known fix, suspending start and stop calls, and handler
 * subscription as declared by d_2.
 */
package app.location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.location.Location;
import com.onesignal.common.events.IEventNotifier;

public interface LocationController extends IEventNotifier {
    Location getLastLocation();

    @Override
    boolean getHasSubscribers();

    Object start(Continuation<? super Boolean> continuation);

    Object stop(Continuation<? super Unit> continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
