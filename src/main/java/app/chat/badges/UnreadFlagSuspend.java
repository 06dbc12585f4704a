package app.chat.badges;

import app.account.UiHelpers;
import app.chat.organization.ScreenUtilsKt;
import app.data.ClassInfo;
import app.util2.CoreUtils;
import result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UnreadFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike the sibling collectors, this returns the Boolean from invokeSuspend rather than
        // Unit.
        return ((UnreadFlagSuspend) create((Result) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        // getOrNull may yield no ClassInfo. In that case null, not the unread flag, is handed to
        // orTrue.
        ClassInfo info = (ClassInfo) ScreenUtilsKt.getOrNull((Result) this.scope);
        return CoreUtils.orTrue(info != null ? Boolean.valueOf(info.unread) : null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies always get arity 2, whatever arity built this instance.
        UnreadFlagSuspend suspend = new UnreadFlagSuspend(2, completion);
        suspend.scope = value;
        return suspend;
    }

    public UnreadFlagSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
