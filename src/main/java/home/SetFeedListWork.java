/*
 * Suspend block that wraps a List in a SetRoomsBadges event and sends it to the FeedViewModel; the
 * list reference is passed as it is, and no copy is made here.
 */
package home;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account.UiHelpers;

public final class SetFeedListWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FeedViewModel viewModel;

    public SetFeedListWork(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SetFeedListWork work = new SetFeedListWork(this.viewModel, continuation);
        work.value = obj;
        return work;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List or the cast fails; create stores it in value, and the
        // fresh instance runs before invoke returns Unit.
        SetFeedListWork work = (SetFeedListWork) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        work.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailure gets the resumed result first, so the event is sent only after that call
        // returns.
        UiHelpers.throwIfFailure(obj);
        List list = (List) this.value;
        this.viewModel.sendEvent(new SetRoomsBadges(list));
        return Unit.INSTANCE;
    }
}
