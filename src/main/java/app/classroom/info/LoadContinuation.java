/*
 * Continuation object for ClassInfoViewModel.loadClassInfo. When the suspended call resumes,
 * invokeSuspend records the outcome and calls loadClassInfo again with this same object, so that
 * the function can continue from the step recorded in label.
 */
package app.classroom.info;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import result.Result;

public final class LoadContinuation extends ContinuationImpl {
    public ClassInfoViewModel cachedOwner;
    public Result cachedSource;
    public int label;
    /**
     * The view model that is passed back into loadClassInfo on every resume.
     */
    public final ClassInfoViewModel owner;
    public Object result;

    public LoadContinuation(ClassInfoViewModel viewModel, ContinuationImpl parent) {
        super(parent);
        this.owner = viewModel;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object ob) {
        this.result = ob;
        this.label |= Integer.MIN_VALUE;
        return ClassInfoViewModel.loadClassInfo(owner, this);
    }
}
