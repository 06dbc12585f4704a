package app.classwork.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of ClassworkLoader.load: keeps the resumed result and the state label.
 */
public final class ContinuationRun extends ContinuationImpl {

    public final ClassworkLoader owner;
    public ClassworkLoader pendingCall;
    public Object result;
    public int state;

    public ContinuationRun(ClassworkLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumed call while the low bits keep the state label.
        this.state |= Integer.MIN_VALUE;
        // Re-enters owner.load with this continuation so the call continues from the saved state.
        return this.owner.load(null, this);
    }
}
