/*
 * Two suspend callbacks over a LanguagesViewModel, selected by index, each marking one event of
 * the current state as consumed. invoke builds a fresh instance with the same view model and
 * index, stores the second argument as the collector and runs invokeSuspend at once with Unit.
 * Index 0 hands the collector a copy of the state whose close-screen event is Consumed; any other
 * index consumes the show-error event instead. Neither path suspends.
 */
package app.shared.utils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import de.palm.composestateevents.StateEvent;

import app.account.UiHelpers;

public final class SuspendStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Function1 collector;
    public final int index;
    public final LanguagesViewModel viewModel;

    public SuspendStateCollector(LanguagesViewModel viewModel, Continuation completion, int index) {
        super(3, completion);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0:
                SuspendStateCollector suspendStateCollector = new SuspendStateCollector(viewModel, (Continuation) p3, 0);
                // Must be set before invokeSuspend runs, since both branches call this.collector
                // without a null check; the first argument of invoke is ignored.
                suspendStateCollector.collector = (Function1) p2;
                Unit unit = Unit.INSTANCE;
                return suspendStateCollector.invokeSuspend(unit);
            default:
                SuspendStateCollector suspendStateCollector2 = new SuspendStateCollector(viewModel, (Continuation) p3, 1);
                suspendStateCollector2.collector = (Function1) p2;
                Unit unit2 = Unit.INSTANCE;
                return suspendStateCollector2.invokeSuspend(unit2);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (index) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 transform = this.collector;
                // Every other field is copied from one read of getState().getValue(); the value
                // returned by the collector is ignored and Unit is returned.
                State state = this.viewModel.getState().getValue(); transform.invoke(state.copy(state.isLoading(), state.getCurrentLanguage(), state.getLanguages(), StateEvent.Consumed.INSTANCE, state.getShowErrorEvent()));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 stateCollector = this.collector;
                // Same as index 0 but keeps getCloseScreenEvent and replaces the fifth argument,
                // the show-error event, with Consumed.
                State current = this.viewModel.getState().getValue(); stateCollector.invoke(current.copy(current.isLoading(), current.getCurrentLanguage(), current.getLanguages(), current.getCloseScreenEvent(), StateEvent.Consumed.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
