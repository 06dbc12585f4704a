/*
 * Turns an integer badge count into an OnBadgesReceived action and hands it to the view model. It
 * is a two-argument suspend function that takes the count and a continuation. invoke builds a
 * fresh copy carrying the count and then runs its body, which never suspends.
 */
package app.announcements;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BadgesReceivedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument. Only copies built there carry a real count.
     */
    public int badgeCount;
    public final ClassAnnouncementsViewModel viewModel;

    public BadgesReceivedSuspendLambda(ClassAnnouncementsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BadgesReceivedSuspendLambda lambda = new BadgesReceivedSuspendLambda(this.viewModel, completion);
        // value must be a Number. For example, Integer 3 or Long 3 both give a badgeCount of 3.
        lambda.badgeCount = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation cont = (Continuation) obj2;
        BadgesReceivedSuspendLambda lambda = (BadgesReceivedSuspendLambda) create(Integer.valueOf(intValue), cont);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, and invoke returns Unit no matter what
        // invokeSuspend returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any action reaches the view
        // model.
        ResultKt.throwOnFailure(obj);
        int i = this.badgeCount;
        OnBadgesReceived action = new OnBadgesReceived(i);
        this.viewModel.onAction(action);
        return Unit.INSTANCE;
    }
}
