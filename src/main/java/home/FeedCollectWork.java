/*
 * Three-argument suspend block that feeds a Function1 a modified copy of the MenuCallback's
 * current OrganizationFeedState, with index choosing which copy. invoke ignores its first
 * argument, takes the second as block and the third as the continuation, and the work finishes
 * before invoke returns Unit.
 */
package home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.account.UiHelpers;
import de.palm.composestateevents.StateEventWithContentConsumed;

public final class FeedCollectWork extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Function1 block;
    public final int index;
    public final MenuCallback callback;

    public FeedCollectWork(MenuCallback menuCallback, Continuation continuation, int n) {
        super(3, continuation);
        this.index = n;
        this.callback = menuCallback;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // Each call builds a new instance, so block is never shared between invocations,
                // and the default branch always passes 1, which turns any nonzero index into 1 on
                // the copy.
                FeedCollectWork work = new FeedCollectWork(this.callback, (Continuation) obj3, 0);
                work.block = (Function1) obj2;
                Unit unit = Unit.INSTANCE;
                work.invokeSuspend(unit);
                return unit;
            default:
                FeedCollectWork work2 = new FeedCollectWork(this.callback, (Continuation) obj3, 1);
                work2.block = (Function1) obj2;
                Unit unit2 = Unit.INSTANCE;
                work2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        final MenuCallback menuCallback = this.callback;
        switch (this.index) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                // Index 0 hands block a copy made with mask 63; the current state itself is not
                // changed here.
                this.block.invoke(OrganizationFeedState.copy$default(MenuCallback.currentState(menuCallback), 0L, null, null, false, null, null, false, true, 63));
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 block = this.block;
                OrganizationFeedState state = MenuCallback.currentState(menuCallback);
                final StateEventWithContentConsumed emptyFilter = new StateEventWithContentConsumed();
                // Any other index passes EmptyFilter.EMPTY in two positions with mask 207, and
                // only block receives the resulting copy.
                block.invoke(OrganizationFeedState.copy$default(state, 0L, null, null, false, emptyFilter, emptyFilter, false, false, 207));
                return unit;
        }
    }
}
