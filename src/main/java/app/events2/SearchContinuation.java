/*
 * A three-argument suspend lambda that combines a query string and an integer into an EventsState,
 * together with the enabled flag fixed at construction. The integer is not kept as is: it becomes
 * whatever boolean CommonUtils.isValidCode returns for it.
 */
package app.events2;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import util.CommonUtils;

public final class SearchContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public String query;
    public int result;
    public final boolean enabled;

    public SearchContinuation(boolean z, Continuation continuation) {
        super(3, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        SearchContinuation searchContinuation = new SearchContinuation(this.enabled, (Continuation) obj3);
        searchContinuation.query = str;
        searchContinuation.result = intValue;
        // Unlike the two-argument collectors, invoke returns the body's value, which is the new
        // EventsState, not Unit.
        return searchContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        return new EventsState(this.query, this.enabled, CommonUtils.isValidCode(this.result));
    }
}
