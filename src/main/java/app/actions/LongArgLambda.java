package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LongArgLambda implements Function2 {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) lhs;
        ((Integer) rhs).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // from is passed before to, while the constructor takes flags first. Swapping the two
        // longs would still compile.
        AttachmentUiHelper.TimeRangeLabel(from, to, composer, changed);
        return Unit.INSTANCE;
    }

}
