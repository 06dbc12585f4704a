/*
 * Resumption object for MainViewModel.loadSchoolsAndLogin: on resume it stores the result, sets
 * the top bit of label and calls that static method again with null and itself.
 */
package app.auth2;

import app.dispatch.FlowHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendContinuation extends ContinuationImpl {
    public MainViewModel capturedViewModel;
    public FlowHandle capturedFlow;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ViewModelSuspendContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit, leaving the rest of label unchanged.
        this.label |= 0x80000000;

        return MainViewModel.loadSchoolsAndLogin(this.viewModel, null, this);
    }
}
