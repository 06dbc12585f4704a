package app.forms2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.branelor.forms.ui.RoomsCompleteFormsFragment;
import view.holder.RefreshViewHolderBinding;

public final class CompleteFormsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RoomsCompleteFormsFragment fragment;
    public final RefreshViewHolderBinding viewModel;

    /**
     * The fragment and binding are captured once and copied into every instance that create
     * builds.
     */
    public CompleteFormsObserver(Continuation completion, RoomsCompleteFormsFragment fragment, RefreshViewHolderBinding viewModel) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CompleteFormsObserver observer = new CompleteFormsObserver(completion, fragment, viewModel);
        observer.scope = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets its own instance, so scopes never mix; the body's return value is dropped
        // and unit is returned.
        CompleteFormsObserver observer = (CompleteFormsObserver) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RoomsCompleteFormsFragment fragment;
        // The local fragment is assigned inside this call's arguments and read by the next launch,
        // so these two lines must keep their order.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FormsStateCollector(fragment = this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FormsAdapterCollector(null, fragment, viewModel));
        return Unit.INSTANCE;
    }
}
