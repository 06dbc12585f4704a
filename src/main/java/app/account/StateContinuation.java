/*
 * Holds the state for ContactInfoViewModel.logoutAndClear: when invokeSuspend runs, it records the
 * result and calls that method again, passing itself back in.
 */
package app.account;

public final class StateContinuation extends Ss.c_2 {

    public ContactInfoViewModel L$0;
    public Object result;
    public int label;
    public final ContactInfoViewModel owner;

    public StateContinuation(final ContactInfoViewModel contactInfoViewModel,
                             final Ss.c_2 continuation) {
        super(continuation);
        this.owner = contactInfoViewModel;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the lower bits, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ContactInfoViewModel.logoutAndClear(this.owner, this);
    }
}
