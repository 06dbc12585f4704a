/*
 * Suspended state for GetNotificationsUseCase.fetchAll; StreamCollector.collect takes this type,
 * and each resumption routes the incoming value back into fetchAll.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for invokeSuspend in [fetchAll].
 */
public final class ProcessContinuation extends ContinuationImpl {
    /**
     * firstArg, secondArg and thirdArg are slots that let fetchAll keep values alive across a
     * suspension.
     */
    public Object firstArg;
    public final GetNotificationsUseCase useCase;
    public int label;
    public Object result;
    public Object secondArg;
    public Object thirdArg;

    public ProcessContinuation(GetNotificationsUseCase notificationsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = notificationsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Calls fetchAll again with three null arguments and this object; the sign bit set first
        // marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return GetNotificationsUseCase.fetchAll(this.useCase, null, null, null, this);
    }
}
