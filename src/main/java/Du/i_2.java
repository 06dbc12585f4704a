// kotlinx-coroutines' Flow under its shrunk name (Du.i_2), as the first commit's Java flows implement it: f is collect
// in its compiled form (the collector, then the caller's continuation as a Qs.c_2). collect hands a Kotlin caller's
// collector and continuation on to f.
package Du;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends Flow<Object> {
    Object f(j_2 collector, Qs.c_2 continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> completion) {
        final j_2 downstream = collector instanceof j_2 ? (j_2) collector : collector::emit;
        @SuppressWarnings("unchecked")
        final Continuation<Object> caller = (Continuation<Object>) completion;
        final Qs.c_2 continuation = caller instanceof Qs.c_2 ? (Qs.c_2) caller : new Qs.c_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                caller.resumeWith(result);
            }
        };
        return f(downstream, continuation);
    }
}
