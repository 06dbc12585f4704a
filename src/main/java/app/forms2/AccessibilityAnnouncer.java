/*
 * Speaks message through the given view's accessibility announcement, as a suspend lambda. invoke
 * builds a new instance with the same view and message, then runs its invokeSuspend with Unit at
 * once. The body makes one synchronous call and finishes with Unit.
 */
package app.forms2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.View;
import kotlin.jvm.functions.Function2;

public final class AccessibilityAnnouncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final String message;

    public AccessibilityAnnouncer(View view, String message, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored: the copy keeps only view and message.
        return new AccessibilityAnnouncer(view, message, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a CoroutineScope (or null), or the cast throws ClassCastException.
        AccessibilityAnnouncer announcer = (AccessibilityAnnouncer) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        announcer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is announced.
        kotlin.ResultKt.throwOnFailure(result);
        // View.announceForAccessibility is called with the stored message.
        view.announceForAccessibility(message);
        return Unit.INSTANCE;
    }
}
