/*
 * Suspend lambda that records a timestamp on the live feed view model and then hands a FeedLoader
 * to I_2.C. create ignores its scope argument and copies the captured model and Long, and
 * invokeSuspend does its work without suspending.
 */
package feed;

import Au.I_2;

import helpers.ChatUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import y2.e0_2;

public final class HomeRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveFeedViewModel viewModel;
    public final Long timestamp;

    public HomeRefreshContinuation(LiveFeedViewModel liveFeedViewModel, Long l, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveFeedViewModel;
        this.timestamp = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeRefreshContinuation(this.viewModel, this.timestamp, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveFeedViewModel liveFeedViewModel = this.viewModel;
        // The Long goes through unboxLongOrZero before being stored in params, and it is stored
        // before the FeedLoader is built.
        liveFeedViewModel.params.timestamp = ChatUtils.unboxLongOrZero(this.timestamp);
        // The FeedLoader gets the same view model and a null continuation, and is passed to I_2.C
        // together with e0_2.k of the model.
        I_2.C(e0_2.k(liveFeedViewModel), null, null, new FeedLoader(liveFeedViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
