/*
 * Reacts to one transform gesture event by updating three shared states: the scale in
 * progressState, a flag in visibleState and the pan offset in offsetState. Only the second and
 * third arguments are read, as the pan and the zoom factor.
 */
package app.globalmessages.ui;

import com.google.android.gms.internal.measurement.D1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SeekProgressHandler implements Function4 {
    public SeekProgressHandler(androidx.compose.runtime.MutableFloatState mutableFloatState, e0.c0_2 mutableState, e0.c0_2 mutableState2) {
        this.progressState = mutableFloatState;
        this.visibleState = mutableState;
        this.offsetState = mutableState2;
    }

    public final androidx.compose.runtime.MutableFloatState progressState;

    public final e0.c0_2 offsetState;

    public final e0.c0_2 visibleState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object pan = obj2;
        float zoom = (Float) obj3;
        androidx.compose.runtime.MutableFloatState floatState = this.progressState;
        // Scale is kept between 1x and 3x; the offset only moves while zoomed in.
        floatState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(floatState.getFloatValue() * zoom, 1.0f, 3.0f));
        // The test is strict, so a scale of exactly 1.0 counts as not zoomed. For example, a scale
        // of 2.0 with zoom 0.4 gives 0.8, which the 1x floor turns into 1.0, so the else branch
        // runs.
        if (floatState.getFloatValue() > 1.0f) {
            this.visibleState.setValue(Boolean.TRUE);
            e0.c0_2 mutableState = this.offsetState;
            // The stored offset's a value and the pan's a value are combined through Offset.h and
            // saved as a new Offset.
            Object newOffset = x0.OffsetJoins.plus(mutableState.getValue(), pan);
            mutableState.setValue(newOffset);
        } else {
            this.visibleState.setValue(Boolean.FALSE);
            // Leaving zoom drops any pan, so the next zoom starts from a zero offset.
            this.offsetState.setValue(x0.OffsetJoins.zero());
        }
        return Unit.INSTANCE;
    }
}
