/*
 * One suspend lambda serving three tabs, chosen by mode: 0 is FeedTab, 1 is EventsTab and any
 * other value is RoomsTab. invoke builds a new instance with the same owner and mode, stores the
 * callback block on it, and runs its invokeSuspend at once. invokeSuspend reads the owner's
 * current ComposerStateHolder, copies it with one filter position changed, and passes the copy to
 * the callback.
 */
package app.chat.badges;

import app.account.UiHelpers;
import app.trigger.EmptyFilter;

public final class BadgeUpdater extends Ss.SuspendLambda implements bt.Function3 {

    /**
     * invoke sets this on the fresh copy before invokeSuspend runs; an instance made only by the
     * constructor has it null.
     */
    public bt.Function1 callback;
    public final int mode;
    public final MediaListener owner;

    @Override
    public final Object invoke(Object value, Object block, Object completion) {
        // The branches differ only in the type the value is cast to and the mode given to the
        // copy.
        switch (mode) {
            case 0: {
                FeedTab tab = (FeedTab) value;
                bt.Function1 fn = (bt.Function1) block;
                Qs.Continuation cont = (Qs.Continuation) completion;
                // The callback is stored on a new instance, so this receiver's own callback field
                // is never overwritten.
                BadgeUpdater copy = new BadgeUpdater(owner, cont, 0);
                copy.callback = fn;
                Ks.Unit unit = Ks.Unit.a;
                copy.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                EventsTab tab = (EventsTab) value;
                bt.Function1 fn = (bt.Function1) block;
                Qs.Continuation cont = (Qs.Continuation) completion;
                BadgeUpdater copy = new BadgeUpdater(owner, cont, 1);
                copy.callback = fn;
                Ks.Unit unit = Ks.Unit.a;
                copy.invokeSuspend(unit);
                return unit;
            }
            default: {
                RoomsTab tab = (RoomsTab) value;
                bt.Function1 fn = (bt.Function1) block;
                Qs.Continuation cont = (Qs.Continuation) completion;
                BadgeUpdater copy = new BadgeUpdater(owner, cont, 2);
                copy.callback = fn;
                Ks.Unit unit = Ks.Unit.a;
                copy.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ks.Unit unit = Ks.Unit.a;
        MediaListener model = owner;
        switch (mode) {
            case 0: {
                Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Only the fourth argument is non-null here, REQUESTED, and mask 23 (binary 10111)
                // leaves clear only bit 3, the bit for that position.
                callback.invoke(ComposerStateHolder.copy(MediaListener.currentState(model), null, null, null, EmptyFilter.REQUESTED, null, 23));
                return unit;
            }
            case 1: {
                Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Here only the fifth argument is set, PENDING, and mask 15 (binary 01111) leaves
                // clear only bit 4.
                callback.invoke(ComposerStateHolder.copy(MediaListener.currentState(model), null, null, null, null, EmptyFilter.PENDING, 15));
                return unit;
            }
            default: {
                Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                bt.Function1 fn = callback;
                ComposerStateHolder state = MediaListener.currentState(model);
                // The list state is read from state.getValue() rather than from currentState. When
                // it is null, null is passed instead of a copied list.
                ListState listState = ((ComposerStateHolder) model.state.getValue()).listState;
                // ListState.copy gets mask 3 (binary 011), which leaves bit 2 clear for its third
                // argument, PENDING. The outer mask 27 (binary 11011) leaves bit 2 clear for the
                // list state.
                fn.invoke(ComposerStateHolder.copy(state, null, null, listState != null ? ListState.copy(listState, null, null, EmptyFilter.PENDING, 3) : null, null, null, 27));
                return unit;
            }
        }
    }

    public BadgeUpdater(MediaListener owner, Qs.Continuation completion, int mode) {
        super(3, completion);
        this.mode = mode;
        this.owner = owner;
    }
}
