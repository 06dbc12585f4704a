/*
 * Suspend lambda that turns a Result into a Boolean unread flag. It reads the Result's value as a
 * ClassInfo through ScreenUtilsKt.getOrNull and hands either that object's unread field or, when
 * there is no ClassInfo, null to CoreUtils.orTrue, returning that call's result.
 */
package app.chat.badges;

import app.account.UiHelpers;
import app.chat.organization.ScreenUtilsKt;
import app.data.ClassInfo;
import app.util2.CoreUtils;
import result.Result;

public final class UnreadFlagSuspend extends Ss.SuspendLambda implements bt.Function2 {

    public Object scope;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike the other lambdas in this package, invoke returns what invokeSuspend produces,
        // the flag, rather than Unit.
        return ((UnreadFlagSuspend) create((Result) value, (Qs.Continuation) completion)).invokeSuspend(Ks.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        ClassInfo info = (ClassInfo) ScreenUtilsKt.getOrNull((Result) this.scope);
        // For example, a ClassInfo with unread=false passes Boolean.FALSE, and a Result yielding
        // null from getOrNull passes null.
        return CoreUtils.orTrue(info != null ? Boolean.valueOf(info.unread) : null);
    }

    @Override
    public final Qs.Continuation create(Object value, Qs.Continuation completion) {
        // Copies always use arity 2, whatever the arity given to this instance.
        UnreadFlagSuspend suspend = new UnreadFlagSuspend(2, completion);
        suspend.scope = value;
        return suspend;
    }

    public UnreadFlagSuspend(int arity, Qs.Continuation completion) {
        super(arity, completion);
    }
}
