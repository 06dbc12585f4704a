package app.forms2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.branelor.forms.ui.RoomsPendingFormsFragment;
import view.holder.RefreshViewHolderBinding;

public final class PendingFormsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RoomsPendingFormsFragment fragment;
    public final RefreshViewHolderBinding viewModel;

    /**
     * The fragment and binding are captured once and copied into every instance that create
     * builds.
     */
    public PendingFormsObserver(Continuation completion, RoomsPendingFormsFragment fragment, RefreshViewHolderBinding viewModel) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PendingFormsObserver observer = new PendingFormsObserver(completion, fragment, viewModel);
        observer.scope = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets its own instance, so scopes never mix; the body's return value is dropped
        // and unit is returned.
        PendingFormsObserver observer = (PendingFormsObserver) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RoomsPendingFormsFragment fragment;
        // The local fragment is assigned inside this call's arguments and read by the next launch,
        // so these two lines must stay in order.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingFormsCollector(fragment = this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingFormsDataCollector(null, fragment, viewModel));
        return Unit.INSTANCE;
    }
}
