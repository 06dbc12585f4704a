/*
 * The body of EmailViewHolder.flow: fetch, then emit the success or failure result (label 0 calls
 * fetch, label 1 emits, label 2 ends).
 */
package app.data;

import app.core.send.SendResultFailure;
import app.core.send.SendResultSuccess;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

final class FetchOnceBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final EmailViewHolder source;
    /**
     * The FlowCollector of this collection, set by create; the block emits its one result to it.
     */
    private Object collector;
    /**
     * The resume point: 0 fetches, 1 emits the fetch's outcome, 2 finishes after a suspended emit.
     */
    private int label;

    FetchOnceBlock(EmailViewHolder source, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.source = source;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each collection gets a new block, so its label and collector belong to that collection
        // alone.
        FetchOnceBlock block = new FetchOnceBlock(source, completion);
        block.collector = value;
        return (Continuation<Unit>) (Continuation<?>) block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FetchOnceBlock) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector<Object> out = (FlowCollector<Object>) collector;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before fetch, so a fetch that suspends resumes straight into the emit step with
            // its outcome.
            label = 1;
            try {
                result = source.fetch(this);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                // A thrown failure is wrapped like one delivered on resume, so the next step
                // handles both the same way.
                result = ResultKt.createFailure(e);
            }
            if (result == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            Throwable cause = null;
            try {
                // Unwraps a failed fetch into cause; a cancellation is rethrown instead of
                // becoming a SendResultFailure.
                ResultKt.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                cause = e;
            }
            Object value = cause == null
                    ? new SendResultSuccess(source.transform(result))
                    : new SendResultFailure(0, 0, source.emptyResult(cause), cause);
            // Set before emit, so resuming after a suspended emit reaches the final step instead
            // of emitting again.
            label = 2;
            Object emitted = out.emit(value, this);
            if (emitted == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // Reached only on resume after emit suspended; a failed emit is rethrown here.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
