/*
 * Continuation tied to a SnackbarHostState: on resumption it re-enters show with itself, and its
 * fields carry values between calls.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrawerStateContinuation extends ContinuationImpl {
    public SnackbarHostState step;
    public String result;
    public String text;
    public ChatViewModel state;
    public Ju.a_2 callback;
    public Object flow;
    public int label;
    public final SnackbarHostState host;

    public DrawerStateContinuation(SnackbarHostState host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flow = obj;
        // The result is stored in flow first. The top bit is then set while the lower bits are
        // kept, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.host.show(null, null, null, this);
    }
}
