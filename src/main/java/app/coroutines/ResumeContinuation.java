/*
 * Holds the state of one suspended checkVersion call on a VersionChecker; invokeSuspend saves the
 * delivered value, marks the label and calls checkVersion again with this object as the
 * continuation.
 */
package app.coroutines;

import Ss.c_2;
import session.SessionInfo;

public final class ResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final VersionChecker this$0;

    public ResumeContinuation(VersionChecker versionChecker, c_2 continuation) {
        super(continuation);
        this.this$0 = versionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.this$0.checkVersion((SessionInfo) null, this);
    }
}
