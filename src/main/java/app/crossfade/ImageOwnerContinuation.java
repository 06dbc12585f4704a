/*
 * Continuation frame for ImageOwner.resolve. It keeps parent and flow across suspensions and
 * stores the resumed result. Setting label's sign bit marks the next resolve call as a resumption
 * of this frame.
 */
package app.crossfade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageOwnerContinuation extends ContinuationImpl {
    public final ImageOwner owner;
    public ImageOwner parent;
    public Qs.j_2 flow;
    public Object result;
    public int label;
    public ImageOwnerContinuation(ImageOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }
}
