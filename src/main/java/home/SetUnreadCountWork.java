/*
 * Suspend block that turns a count into a SetHasBadges event, using CommonUtils.isValidCode on the
 * count as the flag, and sends it to the FeedViewModel.
 */
package home;

import util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account.UiHelpers;

public final class SetUnreadCountWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final FeedViewModel viewModel;

    public SetUnreadCountWork(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SetUnreadCountWork work = new SetUnreadCountWork(this.viewModel, continuation);
        // The argument is read with Number.intValue, so a Long or Double is narrowed before the
        // check, with 3.9 becoming 3.
        work.count = ((Number) obj).intValue();
        return work;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        // invoke unboxes and reboxes the count before create, then runs the new instance
        // immediately and returns Unit.
        SetUnreadCountWork work = (SetUnreadCountWork) create(Integer.valueOf(i), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        work.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        this.viewModel.sendEvent(new SetHasBadges(CommonUtils.isValidCode(this.count)));
        return Unit.INSTANCE;
    }
}
