// kotlin's ContinuationImpl under the name some Java continuation frames import (Ss.ContinuationImpl), beside its
// shrunk name Ss.c_2: the base of the frames of compiled suspend functions.
package Ss;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
