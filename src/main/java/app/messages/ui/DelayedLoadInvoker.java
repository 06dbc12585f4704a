/*
 * Function2 that, when called with a Composer as its first argument, calls c_2.a again with the
 * stored action, modifier and the two long times unchanged.
 */
package app.messages.ui;

import com.bumptech.glide.c_2;

import kotlin.jvm.functions.Function2;
import modifiers.ModifierCompanion;
import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DelayedLoadInvoker implements Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier provider;
    public final long startTime;
    public final long endTime;

    public DelayedLoadInvoker(
        kotlin.jvm.functions.Function0 action,
        androidx.compose.ui.Modifier provider,
        long startTime,
        long endTime,
        int flags
    ) {
        this.action = action;
        this.provider = provider;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Object invoke(Object a, Object p1) {
        // The changed flags are computed fresh as ComposeFlags.update(1) on each call.
        int changedFlag =
            ComposeFlags.update(0 | 1);

        c_2.a(
            this.action,
            this.provider,
            this.startTime,
            this.endTime,
            (Composer) a,
            changedFlag
        );

        return Unit.INSTANCE;
    }
}
