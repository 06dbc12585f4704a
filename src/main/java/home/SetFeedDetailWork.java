/*
 * Suspend block that forwards a School to the FeedViewModel inside an OnCurrentSchoolChanged
 * event.
 */
package home;

import school.model.School;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account.UiHelpers;

public final class SetFeedDetailWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FeedViewModel viewModel;

    public SetFeedDetailWork(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SetFeedDetailWork work = new SetFeedDetailWork(this.viewModel, continuation);
        work.value = obj;
        return work;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a School; create keeps it in value, and the new instance runs
        // immediately with Unit always returned.
        SetFeedDetailWork work = (SetFeedDetailWork) create((School) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        work.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // The cast does not reject null, so a null value reaches the OnCurrentSchoolChanged
        // constructor as null.
        this.viewModel.sendEvent(new OnCurrentSchoolChanged((School) this.value));
        return Unit.INSTANCE;
    }
}
