/*
 * Continuation frame for ImagePainterStep.execute. On resume it stores the result and sets label's
 * sign bit to mark re-entry. It then calls execute with null arguments, so the step continues from
 * its saved label and state.
 */
package app.crossfade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public  final class ImagePainterContinuation extends ContinuationImpl {
    public final ImagePainterStep owner;
    public p5.g_2 state;
    public Object result;
    public int label;
    public ImagePainterContinuation(ImagePainterStep stage, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
