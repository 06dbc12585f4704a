/*
 * Resumption object for AssignmentMessageThreadWorker.doWork. It holds the worker, stores the
 * value it is resumed with in result, and re-enters doWork with itself as the only argument.
 */
package chat.worker;

import com.branelor.submit.assignment.worker.AssignmentMessageThreadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation of AssignmentMessageThreadWorker.doWork. */
public final class DoWorkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssignmentMessageThreadWorker worker;

    public DoWorkContinuation(AssignmentMessageThreadWorker assignmentMessageThreadWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = assignmentMessageThreadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
