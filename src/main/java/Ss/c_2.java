// kotlin's ContinuationImpl under its shrunk name (Ss.c_2): the base of the Java continuation frames of compiled
// suspend functions (they keep the resumed result and label, and call the suspend function again with themselves).
package Ss;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
