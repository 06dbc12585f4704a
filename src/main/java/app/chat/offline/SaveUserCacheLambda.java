/*
 * Publishes the repository's user cache to the repository's state flow. invoke builds a fresh
 * lambda bound to the same repository and runs its body at once. That body takes a snapshot of the
 * cache and hands it to the flow's updateState with a null first argument.
 */
package app.chat.offline;

import app.dispatch.CoroutineScope;

import app.account.UiHelpers;

import app.flow.MutableStateFlow;

import app.lang.Unit;

import app.coroutines.Continuation;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.jvm.ContinuationImpl;

import app.functions.Function2;

import java.util.LinkedHashMap;

public final class SaveUserCacheLambda extends ContinuationImpl implements Function2 {

    public final UserRepository repository;

    public SaveUserCacheLambda(UserRepository userRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = userRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUserCacheLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, so only the repository and the given continuation
        // carry into the new instance.
        SaveUserCacheLambda saveUserCacheLambda = (SaveUserCacheLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped and Unit is returned, since the body has no
        // suspension point.
        saveUserCacheLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Publish a snapshot of the user cache to the state flow.
        UserRepository userRepository = this.repository;
        MutableStateFlow mutableStateFlow = userRepository.flow;
        // The snapshot is read in the same step that publishes it, so the flow receives the cache
        // as it stands at this call.
        LinkedHashMap snapshot = userRepository.cache.snapshot();
        mutableStateFlow.updateState(null, snapshot);
        return Unit.INSTANCE;
    }
}
