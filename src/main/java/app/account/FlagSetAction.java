/*
 * Each instance is bound to one kind and one state object when it is built and never changes
 * either, so the same object repeats the same action on every call. Writes go straight to the
 * state object passed in, so any other holder of that object sees them. Every kind except 3
 * returns Unit.
 */
package app.account;

import app.chat.composer.CloseReactionMenuEvent;
import app.reactions.ConfirmReactionMenuEvent;
import app.reactions.OpenReactionMenuEvent;
import app.reactions.ResetReactionMenuEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Zero-argument callbacks that set, toggle or read the held state, or pass an event to the held handler, chosen by kind.
public final class FlagSetAction implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own cases, and any other value,
     * including a negative one, runs the default, which writes TRUE.
     */
    public final int kind;
    public final e0.c0_2 state;

    /**
     * The first parameter is the kind despite its name. It comes first here, while LaunchActions
     * takes its kind last.
     */
    public FlagSetAction(int index, e0.c0_2 state) {
        this.kind = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1, 6, 7, 11, 13, 15, 16, 21 and 23 to 27 all write false. Cases that pass a
            // literal false autobox it to the same Boolean.FALSE the others use.
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 2, 8, 9, 10 and 14 write true, the same as the default.
            case 2:
                {
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    // Kind 3 writes nothing. It reads the long field a of the current value and
                    // returns a new x0.c_2 holding that number instead of Unit, so a caller of
                    // this kind gets a value back. A current value of another type throws
                    // ClassCastException.
                    final long j = ((x0.c_2) state.getValue()).a;
                    return new x0.c_2(j);
                }
            case 4:
                {
                    e0.c0_2 mutableState = state;
                    // Kinds 4, 5 and 12 toggle by reading and then writing: TRUE becomes FALSE and
                    // FALSE becomes TRUE. A null value fails with NullPointerException at
                    // booleanValue.
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    return unit;
                }
            case 5:
                {
                    e0.c0_2 mutableState2 = state;
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                    return unit;
                }
            case 6:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 7:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 8:
                {
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 9:
                {
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 10:
                {
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 11:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 12:
                {
                    e0.c0_2 mutableState3 = state;
                    mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                    return unit;
                }
            case 13:
                {
                    state.setValue(false);
                    return unit;
                }
            case 14:
                {
                    state.setValue(true);
                    return unit;
                }
            case 15:
                {
                    state.setValue(false);
                    return unit;
                }
            case 16:
                {
                    state.setValue(false);
                    return unit;
                }
            // Kinds 17 to 20 and 22 treat the state as holding a one-argument handler and call it
            // with a fixed event object. Kinds 17 and 22 both send OpenReactionMenuEvent. The
            // handler's result is dropped.
            case 17:
                {
                    ((Function1) state.getValue()).invoke(OpenReactionMenuEvent.INSTANCE);
                    return unit;
                }
            case 18:
                {
                    ((Function1) state.getValue()).invoke(CloseReactionMenuEvent.INSTANCE);
                    return unit;
                }
            case 19:
                {
                    ((Function1) state.getValue()).invoke(ConfirmReactionMenuEvent.INSTANCE);
                    return unit;
                }
            case 20:
                {
                    ((Function1) state.getValue()).invoke(ResetReactionMenuEvent.INSTANCE);
                    return unit;
                }
            case 21:
                {
                    state.setValue(false);
                    return unit;
                }
            case 22:
                {
                    ((Function1) state.getValue()).invoke(OpenReactionMenuEvent.INSTANCE);
                    return unit;
                }
            case 23:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 24:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 25:
                {
                    state.setValue(false);
                    return unit;
                }
            case 26:
                {
                    state.setValue(false);
                    return unit;
                }
            case 27:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 28:
                {
                    // Kind 28 is the only kind that writes a String, so the state given with this
                    // kind must accept a String where the others store Booleans.
                    state.setValue("");
                    return unit;
                }
            default:
                {
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
