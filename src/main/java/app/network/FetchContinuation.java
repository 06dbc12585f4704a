/*
 * Holds the suspended state of GetNotificationsUseCase.fetch, so a resumed call re-enters fetch
 * with its saved result, label and the owner and stateHolder slots.
 */
package app.network;

import app.stream.StreamItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for invokeSuspend in [fetch].
 */
public final class FetchContinuation extends ContinuationImpl {
    public GetNotificationsUseCase owner;
    public final GetNotificationsUseCase useCase;
    public int label;
    public Object result;
    public StreamItem stateHolder;

    public FetchContinuation(GetNotificationsUseCase notificationsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = notificationsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before re-entering fetch; Kotlin suspend functions check this
        // bit to reuse this object as a resumed call instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return GetNotificationsUseCase.fetch(this.useCase, null, this);
    }
}
