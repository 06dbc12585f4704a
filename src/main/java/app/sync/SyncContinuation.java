package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat4.AdapterFactory;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public final AdapterFactory repository;
    public Object result;

    public SyncContinuation(AdapterFactory factory, ContinuationImpl continuation) {
        super(continuation);
        this.repository = factory;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit is added without clearing the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // sync is re-entered with a null first argument on every resume.
        return repository.sync(null, this);
    }
}
