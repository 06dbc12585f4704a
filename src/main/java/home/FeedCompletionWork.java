/*
 * Suspend block that builds a SetSelectedOrganization event from a School's name and schoolId and
 * sends it through the MenuCallback.
 */
package home;

import school.model.School;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account.UiHelpers;

public final class FeedCompletionWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuCallback callback;

    public FeedCompletionWork(MenuCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    public final Continuation create(Object obj, Continuation completion) {
        FeedCompletionWork work = new FeedCompletionWork(this.callback, completion);
        work.value = obj;
        return work;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a School; create stores it in value, and the new instance
        // runs at once with Unit returned.
        FeedCompletionWork work = (FeedCompletionWork) create((School) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        work.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        School school = (School) this.value;
        // A null value fails here with a NullPointerException when name is read.
        this.callback.send(new SetSelectedOrganization(school.getName(), school.getSchoolId()));
        return Unit.INSTANCE;
    }
}
