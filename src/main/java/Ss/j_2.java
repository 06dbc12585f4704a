// kotlin's SuspendLambda under its shrunk name (Ss.j_2): the base of the suspend lambdas written out as Java classes
// (create builds a fresh instance, invoke runs invokeSuspend). It extends ContinuationImpl, SuspendLambda's own base,
// as a Java class can't take SuspendLambda's FunctionBase<Object> together with the raw FunctionN its subclasses implement.
package Ss;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class j_2 extends ContinuationImpl {
    private final int arity;

    public j_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of parameters of the lambda, its continuation included. */
    public int getArity() {
        return arity;
    }
}
