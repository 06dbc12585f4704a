/*
 * Composable content that skips itself when Compose allows. Otherwise it gets two ComposableLambda
 * values from m0.c_2.d, each under a fixed integer key, and passes both to M_2.b with the flag
 * value 390. The first lambda carries the count inside a GetClassesListUseCase. The second carries
 * style, size, timeout and enabled inside a FeedSettings.
 */
package app.chat.badges;

import U.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeCounter implements Function2 {

    public final int count;
    public final boolean enabled;
    public final int style;
    public final int size;
    public final long timeoutMs;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) input;
        // This is the Compose skip check: when the low two bits of the changed mask equal 2 and
        // the composer reports skipping, the group is skipped and nothing is emitted.
        if ((((Number) changedValue).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer impl = comp;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        int countValue = this.count;
        androidx.compose.runtime.internal.ComposableLambda content = m0.c_2.d(-630552215, new GetClassesListUseCase(countValue, 0), comp);
        int sizeValue = this.size;
        long timeoutValue = this.timeoutMs;
        boolean enabledValue = this.enabled;
        int styleValue = this.style;
        // FeedSettings takes the values in the order style, size, timeout, enabled, which differs
        // from the constructor's order.
        M_2.b(content, null, m0.c_2.d(1901589355, new FeedSettings(styleValue, sizeValue, timeoutValue, enabledValue), comp), comp, 390);
        return Unit.INSTANCE;
    }

    public BadgeCounter(int count, boolean enabled, int style, int size, long timeoutMs) {
        this.count = count;
        this.enabled = enabled;
        this.style = style;
        this.size = size;
        this.timeoutMs = timeoutMs;
    }
}
