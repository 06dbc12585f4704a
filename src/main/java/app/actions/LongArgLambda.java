/*
 * Re-runs TimeRangeLabel with the captured from and to values when invoked with a composer. It
 * ignores the Integer argument's value and passes the captured flags with the lowest bit set.
 */
package app.actions;

public final class LongArgLambda implements functions.Function2 {
    public final long from;
    public final long to;
    public final int flags;

    public LongArgLambda(int flags, long from, long to) {
        this.from = from;
        this.to = to;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object lhs, Object rhs) {
        runtime.Composer composer = (runtime.Composer) lhs;
        ((Integer) rhs).getClass();
        int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
        AttachmentUiHelper.TimeRangeLabel(from, to, composer, changed);
        return core.Unit.INSTANCE;
    }

}
