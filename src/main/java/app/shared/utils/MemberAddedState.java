package app.shared.utils;

import de.palm.composestateevents.StateEvent;

/**
 * The screen state of a ContentType view model: three values and a one-shot event, which ScreenEventSender copies
 * with the event triggered.
 */
public final class MemberAddedState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final StateEvent event;

    public MemberAddedState(Object first, Object second, Object third, StateEvent event) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.event = event;
    }

    /**
     * A copy of state: a field whose bit (1, 2, 4, 8 in order) is set in defaults keeps the state's own value
     * unless a value is given for it.
     */
    public static MemberAddedState copy$default(MemberAddedState state, Object first, Object second, Object third, StateEvent event, int defaults) {
        return new MemberAddedState(
                (defaults & 1) != 0 && first == null ? state.first : first,
                (defaults & 2) != 0 && second == null ? state.second : second,
                (defaults & 4) != 0 && third == null ? state.third : third,
                (defaults & 8) != 0 && event == null ? state.event : event);
    }
}
